// Stand-in for PictureSelector (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.entity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import java.io.File;

/** A picked (or app-made) local media file: its paths, type, size and, for images, its pixel size. */
public class LocalMedia implements Parcelable {
    private long id;
    private String path;
    private String realPath;
    private String fileName;
    private String mimeType;
    private long size;
    private long duration;
    private int width;
    private int height;

    public LocalMedia() {
    }

    /** Describes the file at path: name, size, mime type and, for an image, its width and height. */
    public static LocalMedia generateLocalMedia(Context context, String path) {
        LocalMedia media = new LocalMedia();
        // This stub reads the path only as a plain file and fills width and height only for
        // images, never duration, unlike PictureSelector, whose generateLocalMedia also resolves
        // content URIs and reads the size and duration of videos.
        File file = new File(path);
        media.path = path;
        media.realPath = path;
        media.fileName = file.getName();
        media.size = file.length();
        media.id = file.lastModified();
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        media.mimeType = mime != null ? mime : "image/jpeg";
        if (media.mimeType.startsWith("image")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            media.width = Math.max(0, options.outWidth);
            media.height = Math.max(0, options.outHeight);
        }
        return media;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Length of a video or audio file, in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    protected LocalMedia(Parcel in) {
        id = in.readLong();
        path = in.readString();
        realPath = in.readString();
        fileName = in.readString();
        mimeType = in.readString();
        size = in.readLong();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(fileName);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}

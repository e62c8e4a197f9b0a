/*
 * Model for one catalogue item that extends the stored Book reading state with server metadata,
 * local file paths, download progress and playback flags. bookType selects between ordinary book,
 * policy, audio and PDF through the is* checks, and getLimitTime turns isFree and trialSeconds
 * into a trial length. Items with an audio address also serve as a Music source through IMusic.
 * The Parcelable form writes Book's fields first and then this class's fields in a fixed order
 * that the Parcel constructor reads back.
 */
package com.zaldaza.android.book.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

import com.zaldaza.cloudclass.TimeUtils;

public class EBook extends Book implements Parcelable, IMusic {

    /**
     * Codes compared against bookType by isPolicy, isAudio and isPDF; a null or unknown bookType
     * makes all three false.
     */
    public static final String BOOK_TYPE_BOOK = "0";
    public static final String BOOK_TYPE_POLICY = "1";
    public static final String BOOK_TYPE_AUDIO = "2";
    public static final String BOOK_TYPE_PDF = "3";

    //    0: none未下载
    //   1: 完成
    //   2: 等待下载
    //   3: 失败
    //   4：电子书下载中
    //   5: 音频下载中
    public static final int STATUS_DOWNLOAD_NONE = 0;
    public static final int STATUS_DOWNLOAD_COMPL = 1;
    public static final int STATUS_DOWNLOAD_PENDING = 2;
    public static final int STATUS_DOWNLOAD_FAIL = 3;
    public static final int STATUS_EBOOK_DOWNLOADING = 4;
    public static final int STATUS_AUDIO_DOWNLOADING = 5;

    private int fileSize;
    private String url;
    private String type;
    private String audio;
    private String bookType;
    private String cover;
    private String isFree;
    private String trialSeconds;
    private long publishTime;
    private String knowId;
    private String title;
    private String chapterName;
    private String knowName;
    private String name;
    private String vid;
    private String resType;
    /**
     * Starts at STATUS_DOWNLOAD_NONE; only setDownloadStatus and unparcelling change it.
     */
    private int downloadStatus = STATUS_DOWNLOAD_NONE;
    /**
     * Four slots at construction; resetDownload zeroes them in place, while setDownloadBytes and
     * unparcelling swap in a different array of whatever length it has.
     */
    private int[] downloadBytes = new int[4];
    private int downloadSpeed;
    private int bookTaskId;
    private int audioTaskId;
    private int itemType;
    private String audioFilePath;
    private String bookFilePath;
    private String descUrl;
    private boolean isPlay;

    public EBook() {

    }

    public String getAudio() {
        return audio;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public int getAudioTaskId() {
        return audioTaskId;
    }

    public String getBookFilePath() {
        return bookFilePath;
    }

    public int getBookTaskId() {
        return bookTaskId;
    }

    public String getBookType() {
        return bookType;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCover() {
        return cover;
    }

    public String getDescUrl() {
        return descUrl;
    }

    /**
     * Returns the live array, so a caller's writes change this object's progress directly.
     */
    public int[] getDownloadBytes() {
        return downloadBytes;
    }

    public int getDownloadSpeed() {
        return downloadSpeed;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getIsFree() {
        return isFree;
    }

    public int getItemType() {
        return itemType;
    }

    public String getKnowId() {
        return knowId;
    }

    public String getKnowName() {
        return knowName;
    }

    public int getLimitTime() {
        // A trial limit applies only when isFree is not exactly "1"; otherwise, or for a
        // non-positive value, -1 means no limit. For example isFree "0" with trialSeconds
        // converting to 300 gives 300, while isFree "1" gives -1 whatever trialSeconds holds.
        if (!"1".equals(getIsFree())) {
            Integer time = TimeUtils.toInteger(trialSeconds);
            if (time > 0) {
                return time;
            }
        }
        return -1;
    }

    @Override
    public Music getMusic() {
        // TextUtils.isEmpty covers both null and empty audio, which yield null rather than a
        // Music.
        if (!TextUtils.isEmpty(audio)) {
            // The Music carries the id, audio address, display name, the position from
            // getCurrentTime and the local audio path, which stays null until a path is set.
            return new Music(getId(), audio, getName(), getCurrentTime(), audioFilePath);
        }
        return null;
    }

    public String getName() {
        // Only a null name falls back to title; an empty name is returned as it is.
        return name == null ? getTitle() : name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getResType() {
        return resType;
    }

    public String getTitle() {
        return title;
    }

    public String getTrialSeconds() {
        return trialSeconds;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVid() {
        return vid;
    }

    public boolean isAudio() {
        return BOOK_TYPE_AUDIO.equals(bookType);
    }

    public boolean isFree() {
        // Only the exact string "1" counts as free; null or any other value is not free.
        return "1".equals(isFree);
    }

    public boolean isPDF() {
        return BOOK_TYPE_PDF.equals(bookType);
    }

    public boolean isPlay() {
        return isPlay;
    }

    public boolean isPolicy() {
        return BOOK_TYPE_POLICY.equals(bookType);
    }

    public void resetDownload() {
        // Clears progress and speed but leaves downloadStatus and the task ids unchanged.
        Arrays.fill(downloadBytes, 0);
        downloadSpeed = 0;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public void setAudioTaskId(int audioTaskId) {
        this.audioTaskId = audioTaskId;
    }

    public void setBookFilePath(String bookFilePath) {
        this.bookFilePath = bookFilePath;
    }

    public void setBookTaskId(int bookTaskId) {
        this.bookTaskId = bookTaskId;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    /**
     * Stores the given reference, so later writes by the caller show up here; a null array is
     * written to the parcel as null.
     */
    public void setDownloadBytes(int[] downloadBytes) {
        this.downloadBytes = downloadBytes;
    }

    public void setDownloadSpeed(int downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setKnowName(String knowName) {
        this.knowName = knowName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Local playback flag; it travels in the parcel as a single byte.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrialSeconds(String trialSeconds) {
        this.trialSeconds = trialSeconds;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Book's fields go first, matching the super(in) call that starts the Parcel constructor.
        super.writeToParcel(dest, flags);
        // Each write below must keep the exact order and type of the reads in EBook(Parcel);
        // swapping two lines would shift every later field.
        dest.writeInt(fileSize);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(audio);
        dest.writeString(bookType);
        dest.writeString(cover);
        dest.writeString(isFree);
        dest.writeString(trialSeconds);
        dest.writeLong(publishTime);
        dest.writeString(knowId);
        dest.writeString(title);
        dest.writeString(chapterName);
        dest.writeString(knowName);
        dest.writeString(name);
        dest.writeString(vid);
        dest.writeString(resType);
        dest.writeInt(downloadStatus);
        dest.writeIntArray(downloadBytes);
        dest.writeInt(downloadSpeed);
        dest.writeInt(bookTaskId);
        dest.writeInt(audioTaskId);
        dest.writeInt(itemType);
        dest.writeString(audioFilePath);
        dest.writeString(bookFilePath);
        dest.writeString(descUrl);
        // Booleans are stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(isPlay ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    protected EBook(Parcel in) {
        // Reads Book's fields first so the stream position matches where writeToParcel started
        // this class's fields.
        super(in);
        fileSize = in.readInt();
        url = in.readString();
        type = in.readString();
        audio = in.readString();
        bookType = in.readString();
        cover = in.readString();
        isFree = in.readString();
        trialSeconds = in.readString();
        publishTime = in.readLong();
        knowId = in.readString();
        title = in.readString();
        chapterName = in.readString();
        knowName = in.readString();
        name = in.readString();
        vid = in.readString();
        resType = in.readString();
        downloadStatus = in.readInt();
        downloadBytes = in.createIntArray();
        downloadSpeed = in.readInt();
        bookTaskId = in.readInt();
        audioTaskId = in.readInt();
        itemType = in.readInt();
        audioFilePath = in.readString();
        bookFilePath = in.readString();
        descUrl = in.readString();
        isPlay = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild EBook objects and typed arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<EBook> CREATOR = new Parcelable.Creator<EBook>() {
        @Override
        public EBook createFromParcel(Parcel source) {
            return new EBook(source);
        }

        @Override
        public EBook[] newArray(int size) {
            return new EBook[size];
        }
    };
}

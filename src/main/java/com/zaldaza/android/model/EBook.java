/*
 * Models an e-book entry with its location fields, optional audio, reading position and live
 * download state, and passes all of it between Android components as a Parcelable. Download state
 * is a status code from the STATUS_ constants, plus a four-slot progress array and a speed, which
 * resetDownload clears together. Equality and hashing rest on id alone. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, because a Parcel holds values
 * without field names.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EBook implements Parcelable {

    private String id;

    private String classesId;

    private String ChapterId;

    private String knowId;

    private String localUrl;

    private String url;

    private int fileSize;

    private String account;

    private String audio;

    private String audioLocalUrl;

    private String bookType;

    private long publishTime;

    private String chapterName;

    private String knowName;

    private String name;

    /**
     * Holds one of the STATUS_ codes below. Both constructors start it at STATUS_DOWNLOAD_NONE,
     * and the Parcel constructor then replaces it with the written value.
     */
    private int downloadStatus;

    public static final int STATUS_DOWNLOAD_NONE = 0;// 未开始下载

    public static final int STATUS_DOWNLOAD_COMPL = 1;// 下载完成

    public static final int STATUS_DOWNLOAD_PENDING = 2;// 等待下载

    public static final int STATUS_DOWNLOAD_FAIL = 3;// 下载失败

    public static final int STATUS_EBOOK_DOWNLOADING = 4;//电子书下载中

    public static final int STATUS_AUDIO_DOWNLOADING = 5;// 音频下载中

    private boolean cancelAll = false;

    /**
     * Allocated with four slots so resetDownload can index 0 to 3, but setDownloadBytes and the
     * Parcel constructor can swap in an array of another length.
     */
    private int[] downloadBytes = new int[4];//0:总进度-total,1:部分进度-section,2:总量-total,3:部分总量-section

    private int downloadSpeed;

    private int bookTaskId;

    private int audioTaskId;

    private int lastPage;

    private int lastVoiceTime;

    private int lastReadTime;

    private int totalPage;

    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isCancelAll() {
        return cancelAll;
    }

    public void setCancelAll(boolean cancelAll) {
        this.cancelAll = cancelAll;
    }

    public int getBookTaskId() {
        return bookTaskId;
    }

    public void setBookTaskId(int bookTaskId) {
        this.bookTaskId = bookTaskId;
    }

    public int getAudioTaskId() {
        return audioTaskId;
    }

    public void setAudioTaskId(int audioTaskId) {
        this.audioTaskId = audioTaskId;
    }

    public int getDownloadSpeed() {
        return downloadSpeed;
    }

    /**
     * Returns the array itself, not a copy, so a caller writing into it changes this book's
     * progress directly.
     */
    public int[] getDownloadBytes() {
        return downloadBytes;
    }

    /**
     * The chained assignment sets the four progress slots and downloadSpeed to 0 in one statement.
     * It requires downloadBytes to be non-null with at least four elements.
     */
    public void resetDownload() {
        this.downloadBytes[0] = this.downloadBytes[1] = this.downloadBytes[2] = this.downloadBytes[3] = this.downloadSpeed = 0;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setDownloadBytes(int[] downloadBytes) {
        this.downloadBytes = downloadBytes;
    }

    public void setDownloadSpeed(int downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudioLocalUrl() {
        return audioLocalUrl;
    }

    public void setAudioLocalUrl(String audioLocalUrl) {
        this.audioLocalUrl = audioLocalUrl;
    }

    public String getChapterId() {
        return ChapterId;
    }

    public void setChapterId(String chapterId) {
        ChapterId = chapterId;
    }

    public String getKnowId() {
        return knowId;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getAudio() {
        return audio;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getKnowName() {
        return knowName;
    }

    public void setKnowName(String knowName) {
        this.knowName = knowName;
    }

    /**
     * Gives an empty string instead of null, so callers can display or concatenate the name
     * without a null check.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getLastVoiceTime() {
        return lastVoiceTime;
    }

    public void setLastVoiceTime(int lastVoiceTime) {
        this.lastVoiceTime = lastVoiceTime;
    }

    public int getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(int lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Two books are equal when they are the same class and have equal ids, including when both ids
     * are null. Every other field, download state included, is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EBook eBook = (EBook) o;
        return id != null ? id.equals(eBook.id) : eBook.id == null;
    }

    /**
     * Hashes only id, matching equals, so a book's hash stays the same while its progress or
     * status changes.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * True only when bookType is exactly "1"; null or any other string gives false.
     */
    public boolean isPolicy() {
        return "1".equals(bookType);
    }

    public EBook() {
        downloadStatus = STATUS_DOWNLOAD_NONE;
    }

    /**
     * Rebuilds a book in the same order writeToParcel used: strings, then fileSize as an int and
     * publishTime as a long, then status, a byte for cancelAll, the progress array and the
     * remaining ints.
     */
    protected EBook(Parcel in) {
        downloadStatus = STATUS_DOWNLOAD_NONE;
        id = in.readString();
        classesId = in.readString();
        ChapterId = in.readString();
        knowId = in.readString();
        localUrl = in.readString();
        url = in.readString();
        fileSize = in.readInt();
        account = in.readString();
        audio = in.readString();
        audioLocalUrl = in.readString();
        bookType = in.readString();
        publishTime = in.readLong();
        chapterName = in.readString();
        knowName = in.readString();
        name = in.readString();
        downloadStatus = in.readInt();
        // cancelAll travels as a single byte, and any non-zero value reads back as true.
        cancelAll = in.readByte() != 0;
        // Creates a new array sized by the written length, so a null array written by
        // writeToParcel comes back as null rather than as four zeros.
        downloadBytes = in.createIntArray();
        downloadSpeed = in.readInt();
        bookTaskId = in.readInt();
        audioTaskId = in.readInt();
        lastPage = in.readInt();
        lastVoiceTime = in.readInt();
        lastReadTime = in.readInt();
        totalPage = in.readInt();
        itemType = in.readInt();
    }

    /**
     * Lets Android rebuild EBook instances, and arrays of them, from a Parcel through the
     * protected constructor.
     */
    public static final Creator<EBook> CREATOR = new Creator<EBook>() {
        @Override
        public EBook createFromParcel(Parcel in) {
            return new EBook(in);
        }

        @Override
        public EBook[] newArray(int size) {
            return new EBook[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, download progress and task ids included, in the order the Parcel
     * constructor reads them. Inserting a field in one method but not at the same position in the
     * other shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(classesId);
        dest.writeString(ChapterId);
        dest.writeString(knowId);
        dest.writeString(localUrl);
        dest.writeString(url);
        dest.writeInt(fileSize);
        dest.writeString(account);
        dest.writeString(audio);
        dest.writeString(audioLocalUrl);
        dest.writeString(bookType);
        dest.writeLong(publishTime);
        dest.writeString(chapterName);
        dest.writeString(knowName);
        dest.writeString(name);
        dest.writeInt(downloadStatus);
        dest.writeByte((byte) (cancelAll ? 1 : 0));
        dest.writeIntArray(downloadBytes);
        dest.writeInt(downloadSpeed);
        dest.writeInt(bookTaskId);
        dest.writeInt(audioTaskId);
        dest.writeInt(lastPage);
        dest.writeInt(lastVoiceTime);
        dest.writeInt(lastReadTime);
        dest.writeInt(totalPage);
        dest.writeInt(itemType);
    }
}

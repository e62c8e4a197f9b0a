/*
 * Mutable record of one download task, with its identifying strings, progress, length, speed and
 * rate, plus integer state and type codes. It is written out in two ways: toContentValues fills a
 * ContentValues under the column-name constants, and writeToParcel and the Parcel constructor
 * carry every field, including speed, in a fixed order. Equality and hashing depend on type,
 * groupId, userId and key only. Two objects for the same task with different progress, state or
 * taskId are therefore equal and collide in sets and maps.
 */
package com.zaldaza.android.player.videodownload;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.cloudclass.TimeUtils;

public class TaskInfo implements Parcelable {
    /**
     * Starts at -1 until setTaskId is called, and toContentValues writes that -1 as is.
     */
    private long taskId = -1;

    private String groupId;
    private String userId;
    private String name;
    private String url;
    private String path;
    private int type;
    private String key;
    private String attr;
    private long progress;
    private long fileLength;
    private int state;
    /**
     * Carried through a Parcel but not among the ContentValues columns, so it does not survive a
     * toContentValues round trip.
     */
    private int speed;
    //参考TimeUtils
    private String rate;

    /**
     * Leaves taskId at -1, all strings null and the other numbers at 0. State 0 equals STATE_0, so
     * isIdle is true, and type 0 matches none of the isType checks.
     */
    public TaskInfo() {
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Each type check compares the stored code with one TYPE constant. For example, after
     * setType(2) only isType2 returns true.
     */
    public boolean isType1() {
        return type == TYPE_1;
    }

    public boolean isType2() {
        return type == TYPE_2;
    }

    public boolean isType3() {
        return type == TYPE_3;
    }

    /**
     * Each state check compares the stored code with one STATE constant, so at most one of
     * waiting, downloading, paused or idle is true at a time.
     */
    public boolean isWaiting() {
        return state == STATE_1;
    }

    public boolean isDownloading() {
        return state == STATE_2;
    }

    public boolean isPaused() {
        return state == STATE_3;
    }

    public boolean isFinished() {
        return state == STATE_4;
    }

    /** 下载出错（DownloadManager 下载失败时置为 STATE_4，界面读作“缓存失败”） */
    public boolean isFailed() {
        return state == STATE_4;
    }

    public boolean isIdle() {
        return state == STATE_0;
    }

    /**
     * Puts 13 entries, each keyed by its column constant. Null strings are stored as null values,
     * and speed is left out.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(TASK_ID_KEY, taskId);
        values.put(GROUP_ID_KEY, groupId);
        values.put(USER_ID_KEY, userId);
        values.put(NAME_KEY, name);
        values.put(URL_KEY, url);
        values.put(PATH_KEY, path);
        values.put(TYPE_KEY, type);
        values.put(KEY_KEY, key);
        values.put(ATTR_KEY, attr);
        values.put(PROGRESS_KEY, progress);
        values.put(FILE_LENGTH_KEY, fileLength);
        values.put(STATE_KEY, state);
        values.put(RATE_KEY, rate);
        return values;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getAttr() {
        return attr;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain TaskInfo,
        // even when all its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        TaskInfo taskInfo = (TaskInfo) o;

        // Only type, groupId, userId and key are compared, with two nulls counting as equal. Tasks
        // with the same four values but different url or progress are equal.
        if (type != taskInfo.type) return false;
        if (groupId != null ? !groupId.equals(taskInfo.groupId) : taskInfo.groupId != null)
            return false;
        if (userId != null ? !userId.equals(taskInfo.userId) : taskInfo.userId != null)
            return false;
        return key != null ? key.equals(taskInfo.key) : taskInfo.key == null;
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal objects hash alike, and a null field
        // adds 0. With type 1 and all three strings null: 1, then 31, 961, 29791.
        int result = type;
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }

    public String getPath() {
        return path;
    }

    public long getProgress() {
        return progress;
    }

    public String getRate() {
        return rate;
    }

    public int getRateLevel() {
        // Passes the stored rate string and the fixed second argument 1 to
        // TimeUtils.parseRateLevel and returns its result unchanged.
        return TimeUtils.parseRateLevel(rate, 1);
    }

    public int getSpeed() {
        return speed;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Integer state codes compared by the state predicates above and stored under STATE_KEY.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;

    /**
     * Integer type codes compared by the isType methods.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;

    // 数据库列名
    public static final String TASK_ID_KEY = "taskId";
    public static final String GROUP_ID_KEY = "groupId";
    public static final String USER_ID_KEY = "userId";
    public static final String NAME_KEY = "name";
    public static final String URL_KEY = "url";
    public static final String PATH_KEY = "path";
    public static final String TYPE_KEY = "type";
    public static final String KEY_KEY = "key";
    public static final String ATTR_KEY = "attr";
    public static final String PROGRESS_KEY = "progress";
    public static final String FILE_LENGTH_KEY = "fileLength";
    public static final String STATE_KEY = "state";
    public static final String RATE_KEY = "rate";

    @Override
    public int describeContents() {
        // No field is a file descriptor, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order exactly. Swapping, say, the
        // groupId and userId writes would swap those values in every copy that is read back.
        dest.writeLong(this.taskId);
        dest.writeString(this.groupId);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.path);
        dest.writeInt(this.type);
        dest.writeString(this.key);
        dest.writeString(this.attr);
        dest.writeLong(this.progress);
        dest.writeLong(this.fileLength);
        dest.writeInt(this.state);
        dest.writeInt(this.speed);
        dest.writeString(this.rate);
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Reads the 14 fields back in the same order writeToParcel wrote them. It is protected, so
     * other code creates instances through CREATOR.
     */
    protected TaskInfo(Parcel in) {
        this.taskId = in.readLong();
        this.groupId = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.url = in.readString();
        this.path = in.readString();
        this.type = in.readInt();
        this.key = in.readString();
        this.attr = in.readString();
        this.progress = in.readLong();
        this.fileLength = in.readLong();
        this.state = in.readInt();
        this.speed = in.readInt();
        this.rate = in.readString();
    }

    /**
     * Parcelable creator that Android uses to rebuild TaskInfo objects. newArray returns an array
     * whose entries are all null.
     */
    public static final Parcelable.Creator<TaskInfo> CREATOR = new Parcelable.Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel source) {
            return new TaskInfo(source);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };
}

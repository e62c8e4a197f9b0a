// Stand-in for the BJY (baijiayun) download SDK (not served): only the members this app calls.
// One downloaded (or downloading) file and what is known about it; kept by DownloadManager between runs.
package com.baijiayun.download;

import com.baijiayun.download.constant.DownloadType;
import com.baijiayun.download.constant.TaskStatus;

import java.io.Serializable;

public class DownloadModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public long videoId;
    public long roomId;
    public long sessionId;
    public String videoToken;
    public String extraInfo;
    public String targetName;
    public String coverUrl;
    /** Address the file is fetched from. */
    public String url;
    /** VideoDefinition type of the file. */
    public String definition;
    /** Where the file is stored. */
    public String filePath;
    public long totalLength;
    public long downloadedLength;
    /** Seconds. */
    public int videoDuration;
    public DownloadType downloadType = DownloadType.VIDEO;
    public TaskStatus status = TaskStatus.New;
}

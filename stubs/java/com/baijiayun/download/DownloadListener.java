// Stand-in for the BJY (baijiayun) download SDK (not served): only the members this app calls.
package com.baijiayun.download;

import com.baijiayun.network.HttpException;

public interface DownloadListener {
    void onStarted(DownloadTask task);

    void onProgress(DownloadTask task);

    void onFinish(DownloadTask task);

    void onPaused(DownloadTask task);

    void onError(DownloadTask task, HttpException e);

    void onDeleted(DownloadTask task);
}

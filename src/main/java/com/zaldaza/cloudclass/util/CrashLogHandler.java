/*
 * Plugs into AbstractCrashHandler to upload saved crash logs. sendReport prefixes the log text
 * with the current student id and posts it through RxHttp's crashLog call. The log file is deleted
 * only after the request completes; on error it stays on disk.
 */
package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.util.Log;

import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.BaseVO;
import com.alibaba.fastjson.JSON;
import com.githang.androidcrash.reporter.AbstractCrashHandler;

import java.io.File;

import rx.Subscriber;

public class CrashLogHandler extends AbstractCrashHandler {

    private static final String TAG = "CrashLogHandler";

    public CrashLogHandler(Context context) {
        super(context);
    }

    @Override
    protected void sendReport(String title, String body, final File file) {
        StringBuilder content = new StringBuilder();
        // The id goes on its own first line so the server can tie the log to a student.
        content.append("StuId:").append(ME.getStuId()).append("\n");
        content.append(FileUtils.getText(file)).append("\n");
        Toolkit.debug(TAG, "title: " + title + "body: " + content);
        // 在这里进行网络提交
        RxHttp.getInstance().crashLog(content.toString()).subscribe(new Subscriber<BaseVO>() {
            @Override
            public void onCompleted() {
                Toolkit.debug(TAG, "sendReport onCompleted: ");
                // onCompleted is the only place the file is removed, so a failed upload leaves it
                // in place.
                deleteLog(file);
            }

            @Override
            public void onError(Throwable e) {
                Toolkit.debug(TAG, "sendReport onError: ");
            }

            @Override
            public void onNext(BaseVO baseVO) {
                Toolkit.debug(TAG, "sendReport onNext: " + JSON.toJSONString(baseVO));
            }
        });
    }

    private void deleteLog(File file) {
        Log.d("CrashHttpReporter", "delete: " + file.getName());
        // The boolean result of delete is not checked, so a failed delete goes unnoticed.
        file.delete();
    }
}

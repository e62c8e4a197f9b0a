/*
 * Holds one process-wide AVIMClient in a static field, created on first request from the user's id
 * and then reused. Opening and closing pass callbacks that only log the outcome, so callers learn
 * nothing about success. Nothing in this class resets the client to null, so once a client exists,
 * later calls with a different user still get the same client.
 */
package com.zaldaza.cloudclass.leancloud;

import android.util.Log;

import com.zaldaza.cloudclass.model.UserVO;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

public class ConvManager {
    private static final String TAG = ConvManager.class.getSimpleName();
    private static ConvManager instance = new ConvManager();
    private static AVIMClient imClient = null;

    public static ConvManager getInstance() {
        return instance;
    }

    private ConvManager() {
    }

    public AVIMClient getDefaultIMClient(UserVO userVo) {
        // A null id returns null and creates no client.
        if (null == userVo.getId()) {
            return null;
        }
        if (null == imClient) {
            // The client is created only once; later calls skip this and return the stored one
            // whatever id they pass.
            imClient = AVIMClient.getInstance(userVo.getId());
        }
        return imClient;
    }

    /**
     * If no client can be made because the id is null, nothing is opened and nothing is logged.
     */
    public void openIMChannel(UserVO userVo) {
        if (null == imClient) {
            imClient = getDefaultIMClient(userVo);
        }

        if (null != imClient) {
            imClient.open(new AVIMClientCallback() {
                @Override
                public void done(AVIMClient avimClient, AVIMException e) {
                    if (e != null) {
                        Log.e(TAG, "AVIMClient链接失败");
                        e.printStackTrace();
                    } else {
                        Log.i(TAG, "AVIMClient链接成功");
                    }
                }
            });
        }
    }

    public void closeIMChannel() {
        if (null != imClient) {
            // The reference is kept after closing, so a later open reuses this same client.
            imClient.close(new AVIMClientCallback() {
                @Override
                public void done(AVIMClient avimClient, AVIMException e) {
                    if (e != null) {
                        Log.e(TAG, "AVIMClient关闭失败");
                        e.printStackTrace();
                    } else {
                        Log.i(TAG, "AVIMClient关闭成功");
                    }
                }
            });
        }
    }


    /**
     * This leads to the same steps as openIMChannel, since that method repeats the same null check
     * before opening.
     */
    public void reopenIMChannel(UserVO userVo) {
        if (null == imClient) {
            imClient = getDefaultIMClient(userVo);
        }

        if (null != imClient) {
            openIMChannel(userVo);
        }
    }
}

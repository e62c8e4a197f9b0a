/*
 * Finds one instant-messaging conversation by its objectId and returns it asynchronously through a
 * CBWithParam. It takes the shared client from ConvManager, so there is no result if that manager
 * yields no client. If the first query reports an error, the client is opened and the same query
 * is retried once. Every path calls the callback exactly once, with either the first matching
 * AVIMConversation or null.
 */
package com.zaldaza.cloudclass.leancloud;

import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.UserVO;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.List;

public class ChatUtils {

    public static void fecthConvWithConvId(String convId, final CBWithParam callback) {
        // The UserVO is built here only to pass to getDefaultIMClient.
        UserVO u = new UserVO();
        u.setStuId(ME.getStuId());

        final AVIMClient client = ConvManager.getInstance().getDefaultIMClient(u);
        // With no client, the callback runs at once on the calling thread with null, before any
        // query starts.
        if (client == null) {
            callback.callBack(null);
        } else {
            final AVIMConversationQuery query = client.getQuery();
            query.whereEqualTo("objectId", convId);
            query.findInBackground(new AVIMConversationQueryCallback() {
                @Override
                public void done(List<AVIMConversation> list, AVIMException e) {
                    // Any error on the first query is handled by opening the client and retrying
                    // once; a failed open or a failed second query ends with null, with no further
                    // attempts.
                    if (null != e) {
                        //开启client连接
                        client.open(new AVIMClientCallback() {
                            @Override
                            public void done(AVIMClient avimClient, AVIMException e) {
                                if (null != e) {
                                    callback.callBack(null);
                                } else {
                                    //重新封装请求过程
                                    query.findInBackground(new AVIMConversationQueryCallback() {
                                        @Override
                                        public void done(List<AVIMConversation> list, AVIMException e) {
                                            if (e != null) {
                                                callback.callBack(null);
                                            } else if (list != null && list.size() > 0) {
                                                // Only the first conversation in the list is passed
                                                // on; an empty or null list gives null.
                                                callback.callBack(list.get(0));
                                            } else {
                                                callback.callBack(null);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        //之前就装好了，会话的查询
                        if (list != null && list.size() > 0) {
                            callback.callBack(list.get(0));
                        } else {
                            callback.callBack(null);
                        }
                    }
                }
            });
        }
    }
}

// Stand-in for Getui push SDK (com.igexin.sdk, not served): only the members this app calls.
// There is no push channel here. The service hands each intent it is started with to the matching callback, so
// whoever delivers a push (a test, adb) starts it with one of the actions below and their extras.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    /** Log tag the service's subclasses use. */
    public static final String TAG = "GTIntentService";

    /** Extras: "taskId", "messageId", "payload" (byte[]). */
    public static final String ACTION_MESSAGE_DATA = "com.igexin.sdk.action.MESSAGE_DATA";
    /** Extra: "clientId". */
    public static final String ACTION_CLIENT_ID = "com.igexin.sdk.action.CLIENT_ID";
    /** Extra: "online" (boolean). */
    public static final String ACTION_ONLINE_STATE = "com.igexin.sdk.action.ONLINE_STATE";
    /** Extra: "action" (int). */
    public static final String ACTION_COMMAND_RESULT = "com.igexin.sdk.action.COMMAND_RESULT";
    /** Extras: "taskId", "title", "content". */
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.igexin.sdk.action.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.igexin.sdk.action.NOTIFICATION_CLICKED";

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_MESSAGE_DATA:
                    onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra("taskId"),
                            intent.getStringExtra("messageId"), intent.getByteArrayExtra("payload")));
                    break;
                case ACTION_CLIENT_ID:
                    String clientId = intent.getStringExtra("clientId");
                    if (clientId != null) onReceiveClientId(this, clientId);
                    break;
                case ACTION_ONLINE_STATE:
                    onReceiveOnlineState(this, intent.getBooleanExtra("online", false));
                    break;
                case ACTION_COMMAND_RESULT:
                    onReceiveCommandResult(this, new GTCmdMessage(intent.getIntExtra("action", 0)));
                    break;
                case ACTION_NOTIFICATION_ARRIVED:
                case ACTION_NOTIFICATION_CLICKED:
                    GTNotificationMessage m = new GTNotificationMessage(intent.getStringExtra("taskId"),
                            intent.getStringExtra("title"), intent.getStringExtra("content"));
                    if (ACTION_NOTIFICATION_ARRIVED.equals(intent.getAction())) onNotificationMessageArrived(this, m);
                    else onNotificationMessageClicked(this, m);
                    break;
                default:
                    break;
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

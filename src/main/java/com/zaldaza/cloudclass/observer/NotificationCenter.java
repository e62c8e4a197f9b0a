/*
 * Shows status-bar notifications through one static builder and manager, which init creates the
 * first time it is called. System notifications each get a time-derived id, so several can be
 * visible together. Chat notifications always use the fixed id CHAT_MESSAGE, so each one replaces
 * the last. Both kinds share and overwrite the same builder, so any setting not set again by a
 * call keeps the value left by the previous call.
 */
package com.zaldaza.cloudclass.observer;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.badge.Badges;
import com.zaldaza.cloudclass.model.ChatListVO;
import com.zaldaza.main.MainActivity;
import com.zaldaza.cloudclass.util.PreferenceUtils;

public class NotificationCenter {

    private static NotificationCompat.Builder builder;
    private static NotificationManager manager;
    private static final int SYS_MESSAGE = 1001;
    private static final int CHAT_MESSAGE = 1002;


    /**
     * Every show method calls this before touching builder or manager. Both are built only once,
     * so the sound and vibration preferences are read on the first call only, and later changes to
     * those settings do not reach the builder.
     */
    private static void init() {
        Context context = App.getContext();
        if (manager == null) {
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (builder == null) {
            builder = new NotificationCompat.Builder(context);
            builder.setContentTitle("乐私塾").setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true).setWhen(System.currentTimeMillis())
                    .setOngoing(false).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo))
                    .setColor(Color.parseColor("#00A8FF"))
                    .setSmallIcon(R.drawable.ic_notification);
            if (PreferenceUtils.getInstance().isSoundAlert()) {
                builder.setDefaults(android.app.Notification.DEFAULT_SOUND);
            }
            if (PreferenceUtils.getInstance().isVibrateAlert()) {
                builder.setVibrate(getVibrate());
            }
        }
    }

    private static long[] getVibrate() {
        // Android reads this as alternating off and on times in milliseconds: wait 300, vibrate
        // 100, wait 300, vibrate 100.
        return new long[]{300, 100, 300, 100};
    }

    public static void showSystemNotification(String message) {
        Intent intent = new Intent(App.getContext(), MainActivity.class);
        showSystemNotification(message, intent);
    }

    public static void showSystemNotification(String message, Intent intent) {
        init();
        // A request code taken from the current time gives each notification its own
        // PendingIntent, so an older one keeps its own intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(App.getContext(),
                (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Title and number are set again because the shared builder may still hold a chat
        // partner's name and unread count from showChatNotification.
        builder.setContentIntent(pendingIntent).setContentTitle("乐私塾").setNumber(0)
                .setTicker(message).setContentText(message);
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle(builder);
        bigStyle.bigText(message);
        // The notification id comes from the current time in milliseconds with its first five
        // digits removed. A 13-digit count keeps its last 8 digits, so the id always fits in an
        // int. Ids repeat only about every 28 hours (100,000,000 ms), so successive system
        // notifications do not replace each other unless they fall in the same millisecond.
        long time = System.currentTimeMillis();
        String s = time + "";
        s = s.substring(5);
        int timeNum = Integer.valueOf(s);
        manager.notify(timeNum, bigStyle.build());
    }

    public static void showChatNotification(ChatListVO chatList) {

        init();
        Intent intent = new Intent(App.getContext(), MainActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses and updates the same PendingIntent on
        // every chat notification, unlike the per-call request code used for system notifications.
        PendingIntent pendingIntent = PendingIntent.getActivity(App.getContext(),
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The badge's total of unread chat messages becomes the number shown on the notification,
        // not a count for this single chat.
        int unreadCount = Badges.getInstance().getTotalChatMsg();
        builder.setContentIntent(pendingIntent).setContentTitle(chatList.getTargetName())
                .setContentText(chatList.getLastMsg()).setTicker(chatList.getLastMsg()).setNumber(unreadCount);
        // The fixed id means a new chat message replaces the chat notification already shown.
        manager.notify(CHAT_MESSAGE, builder.build());
    }


}

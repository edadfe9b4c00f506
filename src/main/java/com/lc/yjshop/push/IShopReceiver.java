/*
 * Handles Alibaba Cloud push events. Most callbacks only log what they receive. onMessage turns a
 * custom message into a system notification on the channel created by AliCloudManager.
 * onNotificationOpened reads jumpKey from the payload JSON and opens MessageActivity, passing it
 * both the raw JSON and that key. The NotificationManager is fetched on the first message and then
 * kept in a field for later messages.
 */
package com.lc.yjshop.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MessageActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IShopReceiver extends MessageReceiver {
    public static final String REC_TAG = "IShopReceiver";
    public NotificationManager manager;

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e(REC_TAG, "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e(REC_TAG, "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle()
                + ", content:" + cPushMessage.getContent() + ", messageId" + cPushMessage.getMessageId() + ", traceInfo:" + cPushMessage.getTraceInfo());
        // Each custom message is shown by posting it under the fixed NOTIFY_ID.
        myNotification(context, cPushMessage);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e(REC_TAG, extraMap);
        // Defaults to empty so the activity still opens when extraMap is not valid JSON; optString
        // also gives an empty value when jumpKey is missing.
        String jumpKey = "";
        try {
            jumpKey = new JSONObject(extraMap).optString("jumpKey");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // NEW_TASK is required because the activity is started from a receiver context, not from
        // an activity.
        context.startActivity(new Intent(context, MessageActivity.class).putExtra("json", extraMap).putExtra("jump", jumpKey).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e(REC_TAG, "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.e(REC_TAG, "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.e(REC_TAG, "onNotificationRemoved，  messageId:" + messageId);
    }

    /**
     * Every message reuses id 1, so each new notification replaces the previous one instead of
     * being added beside it.
     */
    private final static int NOTIFY_ID = 1;
    // 与 AliCloudManager 中创建的通知渠道id一致
    private final static String CHANNEL_ID = "1";

    public void myNotification(Context context, CPushMessage cPushMessage) {
        // The manager is fetched only on the first message and reused after that.
        if (manager == null) {
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Both the tap intent and the full-screen intent fire the implicit action com.emas.main
        // with request code 0. Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo))
                .setContentTitle(cPushMessage.getTitle())
                .setContentText(cPushMessage.getContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent("com.emas.main"), 0))
                .setFullScreenIntent(PendingIntent.getActivity(context, 0, new Intent("com.emas.main"), 0), true)
                .setWhen(System.currentTimeMillis());
        manager.notify(NOTIFY_ID, builder.build());
    }
}

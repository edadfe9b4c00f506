/*
 * Sets up the Alibaba Cloud push channel and binds the signed-in user's stored phone number as the
 * push account. initCloud first creates notification channel "1" on Android 8.0 and later, then
 * initializes and registers the push service. Its success callback sets the shared hasInitial flag
 * and, if a login token is stored, binds the stored phone. bindAccount and unbindAccount only talk
 * to the service once hasInitial is true; before that, bindAccount starts initialization again and
 * unbindAccount does nothing.
 */
package com.lc.yjshop.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lc.yjshop.BaseApplication;

public class AliCloudManager {
    /**
     * Changed only by the register callbacks, so it stays false until registration succeeds and
     * goes back to false if a later registration fails.
     */
    private static boolean hasInitial;

    public static void initCloud(final Context context) {
        // Notification channels exist only from API 26 onward; IShopReceiver posts to this same id
        // "1".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // 通知渠道的id
            String id = "1";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "notification channel";
            // 用户可以看到的通知渠道的描述
            String description = "notification description";
            // Maximum importance lets notifications on this channel make sound and appear as
            // heads-up alerts.
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            // The values alternate off and on durations in milliseconds, starting with a 100 ms
            // wait before the first vibration.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //最后在notificationmanager中创建该通知渠道
            manager.createNotificationChannel(mChannel);
        }

        // init must run before getCloudPushService so that the service returned is set up with
        // this context.
        PushServiceFactory.init(context);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        Log.e("push---->:", "deviceId" + pushService.getDeviceId());
        pushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String responseString) {
                Log.e("PUSH", "init cloudchannel success");
                hasInitial = true;
                // Binding needs a stored login token, but the account name sent is the stored
                // phone number, not the token.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    Log.e("PUSH", "getToken not empty");
                    bindAccount(context, BaseApplication.BasePreferences.getPhone());
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("PUSH", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                // Resetting the flag means the next bindAccount runs initCloud again instead of
                // binding.
                hasInitial = false;
            }
        });
    }

    public static void bindAccount(Context context, String account) {
        if (hasInitial) {
            PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.e("bindAccount onSuccess", s);
                }

                @Override
                public void onFailed(String s, String s1) {
                    Log.e("bindAccount onFailed", s + s1);
                }
            });
        } else {
            // When registration has not succeeded, the account passed in is not used: initCloud
            // runs again, and its success path binds the stored phone only if a token exists.
            initCloud(context);
        }
    }

    /**
     * Before registration succeeds this does nothing, and cb is never called in that case.
     */
    public static void unbindAccount(final CommonCallback cb) {
        if (hasInitial) {
            PushServiceFactory.getCloudPushService().unbindAccount(cb);
        }
    }
}

/*
 * Imitates push delivery by broadcasting the push SDK's MessageReceiver actions inside the app's
 * own package. A message broadcast must post exactly one notification, whose title is the message
 * title and whose content intent resolves to MainActivity. A second broadcast, the
 * notification-opened action with extraMap jumpKey "2", must start MessageActivity. That screen
 * must then list a coupon message.
 */
package com.lc.yjshop.shop;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.MessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A push message is shown, and opening its notification opens the messages. */
public class PushTest extends AppCase {

    @Test
    public void pushIsShownAndOpensTheMessages() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> true);
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery of the broadcast to the app's own receivers.
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra("messageId", "7").putExtra("title", "订单已发货").putExtra("summary", "您的订单已发货"));
        waitFor(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size() == 1);
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("订单已发货", shadowOf(shown).getContentTitle().toString());

        // Drains every activity start queued so far, so the next one read belongs to the
        // notification tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened
        }
        // tapping the notification opens the app
        shown.contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        // resolveActivity maps the tapped intent to the activity that would handle it, which must
        // be MainActivity.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(tapped, 0).activityInfo.name);
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra("title", "订单已发货").putExtra("summary", "您的订单已发货").putExtra("extraMap", "{\"jumpKey\":\"2\"}"));
        // peek waits without consuming the start, so the get that follows still returns it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        waitFor(() -> texts(messages.findViewById(R.id.message_list)).contains("满100减10券限时领"));  // the kind jumpKey 2 names: 优惠活动
    }
}

/*
 * Stand-in for AndroidX's androidx.core.app.NotificationManagerCompat, called by utilcode 1.30.7's ToastUtils:
 * hands on to the support library's NotificationManagerCompat.
 */
package androidx.core.app;

import android.content.Context;

public final class NotificationManagerCompat {
    private final android.support.v4.app.NotificationManagerCompat compat;

    private NotificationManagerCompat(Context context) {
        compat = android.support.v4.app.NotificationManagerCompat.from(context);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return compat.areNotificationsEnabled();
    }
}

/*
 * Shows a short toast with the application context by posting to the main looper, so it can be
 * called from any thread; null or empty text shows nothing.
 */
package com.fenrilio.helper.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 在主线程显示短提示
 */
public class UtilToast {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UtilApp.application(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The string is resolved at once on the calling thread; an empty resource string is then
     * dropped by show(String).
     */
    public static void show(int resId) {
        show(UtilApp.application().getString(resId));
    }
}

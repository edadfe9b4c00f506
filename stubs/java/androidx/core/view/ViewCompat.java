/*
 * Stand-in for AndroidX's androidx.core.view.ViewCompat, called by utilcode 1.30.7's ToastUtils:
 * hands on to the support library's ViewCompat.
 */
package androidx.core.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewCompat {
    public static void setBackground(View view, Drawable background) {
        android.support.v4.view.ViewCompat.setBackground(view, background);
    }
}

/*
 * Stand-in for AndroidX's androidx.core.content.ContextCompat, called by utilcode 1.30.7's ToastUtils:
 * hands on to the support library's ContextCompat.
 */
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return android.support.v4.content.ContextCompat.getDrawable(context, id);
    }
}

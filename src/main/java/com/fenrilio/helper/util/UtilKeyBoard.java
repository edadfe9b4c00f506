/*
 * Shows or hides the soft keyboard through the InputMethodManager taken from the view's own
 * context; both methods do nothing when that service is unavailable.
 */
package com.fenrilio.helper.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class UtilKeyBoard {

    public static void openKeybord(EditText editText) {
        // showSoftInput acts on the focused view, so focus is requested before the call.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeybord(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Hides by the window token, so any view attached to the window works, not only the
            // focused field; flags 0 requests a plain hide.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

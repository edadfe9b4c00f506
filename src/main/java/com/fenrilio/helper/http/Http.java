package com.fenrilio.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.fenrilio.helper.activity.ActivityStack;

/**
 * 请求时的加载框：show 计数，dismiss 到零时关闭
 */
public class Http {

    public interface OnLoadingListener {
        void onLoading(Dialog dialog);
    }

    private static Http instance;

    private Dialog dialog;
    private int count;
    private OnLoadingListener onLoadingListener;

    public static Http getInstance() {
        if (instance == null) {
            instance = new Http();
        }
        return instance;
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        show(ActivityStack.getTopActivity());
    }

    public void show(Context context) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        count++;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        try {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            if (onLoadingListener != null) {
                onLoadingListener.onLoading(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        if (count > 0) {
            count--;
        }
        if (count == 0 && dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }
}

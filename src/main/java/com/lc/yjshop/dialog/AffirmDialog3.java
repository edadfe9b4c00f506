/*
 * Narrows AffirmDialog to a single confirm button. Back presses and outside touches cannot dismiss
 * it, so onAffirm is the only way out.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.View;

/**
 * 只有一个确定按钮、不可取消的提示弹窗
 */
public abstract class AffirmDialog3 extends AffirmDialog {

    public AffirmDialog3(Context context, String content) {
        super(context, content);
        findViewById(com.lc.yjshop.R.id.affirm_cancel).setVisibility(View.GONE);
        setCancelable(false);
    }
}

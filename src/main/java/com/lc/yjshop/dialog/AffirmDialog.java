/*
 * A base confirm dialog that shows the given text with cancel and confirm buttons and hides the
 * title. Both buttons go through one onClick, which closes the dialog and calls onAffirm only for
 * confirm. Subclasses supply onAffirm and can change the title or buttons once this constructor
 * has run.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 确认弹窗：提示语 + 取消/确定
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmDialog(Context context, String content) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_content)).setText(content);
        findViewById(R.id.affirm_title).setVisibility(View.GONE);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        findViewById(R.id.affirm_confirm).setOnClickListener(this);
        ChangeUtils.setViewBackground(findViewById(R.id.affirm_confirm));
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before onAffirm runs, so onAffirm can open another dialog or
        // finish the screen.
        dismiss();
        if (v.getId() == R.id.affirm_confirm) {
            onAffirm();
        }
    }

    /** 改确定按钮的文字 */
    public void setAffirmText(String text) {
        ((TextView) findViewById(R.id.affirm_confirm)).setText(text);
    }

    public abstract void onAffirm();
}

/*
 * Bottom sheet for paying from balance. When passType is "1" the password field is shown, and each
 * edit that leaves six characters fires inputFinish; otherwise only a link to SetPayPswActivity is
 * shown. The close button reports cancel, and every dismissal, however it happens, reports dismiss
 * to the same listener.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.activity.SetPayPswActivity;

/**
 * 余额支付输入支付密码：输满6位回调 inputFinish；未设置支付密码时引导去设置
 */
public class KeyboardDialog extends BaseDialog implements View.OnClickListener {

    private EditText password;
    private OnPasswordInputFinish onFinishInput;
    private boolean hasPassword;

    public KeyboardDialog(Context context, String passType, String comeType, String price) {
        super(context);
        setContentView(R.layout.dialog_keyboard);
        getWindow().setGravity(Gravity.BOTTOM);
        // "1".equals also copes with a null passType, which counts as no password set.
        hasPassword = "1".equals(passType);
        ((TextView) findViewById(R.id.keyboard_price)).setText("¥" + price);
        password = findViewById(R.id.keyboard_password);
        password.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        TextView set = findViewById(R.id.keyboard_set_psw);
        set.setVisibility(hasPassword ? View.GONE : View.VISIBLE);
        set.setOnClickListener(this);
        findViewById(R.id.keyboard_close).setOnClickListener(this);
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that ends at six characters, not only on typing the sixth;
                // clearPassWord empties the field, so it never triggers this. The dialog stays
                // open after the callback.
                if (s.length() == 6 && onFinishInput != null) {
                    onFinishInput.inputFinish(s.toString());
                }
            }
        });
        // Because of this listener, the close button reports cancel and then dismiss.
        setOnDismissListener(dialog -> {
            if (onFinishInput != null) onFinishInput.dismiss();
        });
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public KeyboardDialog setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
        return this;
    }

    public void clearPassWord() {
        password.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.keyboard_close:
                if (onFinishInput != null) onFinishInput.cancel();
                break;
            case R.id.keyboard_set_psw:
                getContext().startActivity(new Intent(getContext(), SetPayPswActivity.class));
                break;
        }
        dismiss();
    }

    public interface OnPasswordInputFinish {
        void inputFinish(String password);

        void cancel();

        void dismiss();
    }
}

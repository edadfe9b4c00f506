/*
 * Base for a centered dialog whose share view calls the subclass's share() and then closes the
 * dialog. The soft input mode keeps the window from resizing or moving when a keyboard opens.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;

public abstract class ExchangeSuccessDialog extends BaseDialog {
    @BindView(R.id.exchange_success_share)
    TextView share;

    public ExchangeSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.exchange_success);
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.CENTER);

    }

    /**
     * share() runs first, so a subclass can use the dialog before dismiss closes it.
     */
    @OnClick(R.id.exchange_success_share)
    public void onClick() {
        share();
        dismiss();
    }

    /**
     * Subclasses supply the share action; it runs on each non-debounced tap.
     */
    public abstract void share();
}

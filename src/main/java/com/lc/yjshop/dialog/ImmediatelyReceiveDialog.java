/*
 * Shows a centered dialog that closes on an outside tap. Its receive image opens a PrizeDialog,
 * and both that image and the delete image close this dialog through the same click handler.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;

public class ImmediatelyReceiveDialog extends BaseDialog {
    @BindView(R.id.receive_title)
    TextView mReceiveTitle;
    @BindView(R.id.receive_ljlq)
    ImageView mReceiveLjlq;
    @BindView(R.id.receive_delete)
    ImageView mReceiveDelete;

    public ImmediatelyReceiveDialog(Context context) {
        super(context);
        setContentView(R.layout.immediately_receive);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Binding comes after setContentView, so the bound ids already exist in the window.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.receive_ljlq, R.id.receive_delete})
    public void onClick(View view) {
        // The PrizeDialog is built on the same context and shown before this dialog dismisses; the
        // delete image skips it and only dismisses.
        if (view.getId()==R.id.receive_ljlq){
            PrizeDialog prizeDialog = new PrizeDialog(getContext());
            prizeDialog.show();
        }
        dismiss();
    }
}

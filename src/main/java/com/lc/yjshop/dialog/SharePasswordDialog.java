/*
 * Dialog with views for a goods image, an avatar, a nickname, a goods name and a price, bound in
 * the constructor so they can be filled as soon as the dialog is created. Both the look button and
 * the delete icon simply dismiss it.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;

public class SharePasswordDialog extends BaseDialog {

    @BindView(R.id.share_psw_goodiv)
    ImageView mSharePswGoodiv;
    @BindView(R.id.share_psw_avatar)
    ImageView mSharePswAvatar;
    @BindView(R.id.share_psw_nickname)
    TextView mSharePswNickname;
    @BindView(R.id.share_psw_goodsname)
    TextView mSharePswGoodsname;
    @BindView(R.id.share_psw_price)
    TextView mSharePswPrice;
    @BindView(R.id.share_psw_look)
    TextView mSharePswLook;
    @BindView(R.id.share_psw_delete)
    ImageView mSharePswDelete;


    public SharePasswordDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_share_passsword);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // Keeps the window layout fixed when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }


    /**
     * Both ids share this handler, so it does not check which one was tapped.
     */
    @OnClick({R.id.share_psw_look, R.id.share_psw_delete})
    public void onClick(View view) {
        dismiss();
    }
}

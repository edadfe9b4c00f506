/*
 * Shows a top-anchored menu dialog with message, home and usage-instruction entries. Each entry
 * calls the matching abstract method and then closes the dialog. On construction it sends a
 * MessageTypeNumberPost request. On success it writes the summed common, activity and express
 * counts into the message badge; a nonzero code sets the badge to "0" and hides it.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.MessageTypeNumberPost;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class CoupomMoreDialog extends BaseDialog {

    @BindView(R.id.coupon_more_messagenumber)
    TextView messagenumber;
    @BindView(R.id.coupon_more_message)
    LinearLayout mCouponMoreMessage;
    @BindView(R.id.coupon_more_home)
    LinearLayout mCouponMoreHome;
    @BindView(R.id.coupon_more_usedes)
    LinearLayout mCouponMoreUsedes;
    /**
     * The callback reads messagenumber, which the constructor binds before it calls execute.
     */
    public MessageTypeNumberPost typeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // For common "2", activity "0" and express "1", 3 is passed to setmessage; a
                // non-numeric count makes Integer.parseInt throw out of onSuccess.
                MoneyUtils.setmessage(messagenumber, Integer.parseInt(info.common) + Integer.parseInt(info.activity) + Integer.parseInt(info.express));
            } else {
                messagenumber.setText("0");
                messagenumber.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });

    public CoupomMoreDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_coupon_more);
        setCanceledOnTouchOutside(true); //设置点击空白取消dialog
        ButterKnife.bind(this);
        // The request starts only after ButterKnife.bind, so the badge view already exists when
        // the response is handled.
        typeNumberPost.execute(getContext(), false);
        ChangeUtils.setViewColor(messagenumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity is set here, once the window has been created for display, which places the menu
        // at the top of the screen.
        getWindow().setGravity(Gravity.TOP);
    }

    @OnClick({R.id.coupon_more_message, R.id.coupon_more_home, R.id.coupon_more_usedes})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon_more_message: {
                message();
                break;
            }
            case R.id.coupon_more_home: {
                goHome();
                break;
            }
            case R.id.coupon_more_usedes: {
                UseInstructions();
                break;
            }
        }
        // dismiss runs after whichever entry was handled, so every tap closes the menu.
        dismiss();
    }


    public abstract void message();

    public abstract void goHome();

    public abstract void UseInstructions();

    public abstract void delete();
}

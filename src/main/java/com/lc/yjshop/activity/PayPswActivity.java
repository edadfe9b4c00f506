/*
 * Changes the pay password using three password input views. Save reads the old password, then the
 * new one together with the repeat view, into the request. Any exception thrown by either read
 * ends the save before a request is sent. A success code posts a SecurityType event and closes the
 * screen.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.SetPayPswPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.SecurityType;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.PayPasswordView;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改支付密码：原支付密码加两次新密码
 */
public class PayPswActivity extends BaseActivity {

    @BindView(R.id.pay_psw_old)
    PayPasswordView mPayPswOld;
    @BindView(R.id.pay_psw_new)
    PayPasswordView mPayPswNew;
    @BindView(R.id.pay_psw_again)
    PayPasswordView mPayPswAgain;
    @BindView(R.id.pay_psw_save)
    LinearLayout mPayPswSave;

    private SetPayPswPost setPayPswPost = new SetPayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_psw);
        ButterKnife.bind(this);
        setTitleName("修改支付密码");
        ChangeUtils.setViewColor(mPayPswSave);
    }

    @OnClick(R.id.pay_psw_save)
    public void onClick(View view) {
        // If either read throws, the method returns early, so execute runs only when both values
        // were read without an exception.
        try {
            setPayPswPost.old_pay_password = mPayPswOld.getTextString(null);
            // The repeat view is handed to the new-password read. The old password is read with
            // null, so it has no second view.
            setPayPswPost.pay_password = mPayPswNew.getTextString(mPayPswAgain);
        } catch (Exception e) {
            return;
        }
        setPayPswPost.execute(context, true);
    }
}

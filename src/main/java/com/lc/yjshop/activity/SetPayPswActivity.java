/*
 * Saves a payment password taken from two password inputs. On success it posts SecurityType and
 * closes the screen.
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
 * 设置支付密码：两次输入一致后保存，通知安全设置和收银台
 */
public class SetPayPswActivity extends BaseActivity {

    @BindView(R.id.set_pay_psw_new)
    PayPasswordView mSetPayPswNew;
    @BindView(R.id.set_pay_psw_again)
    PayPasswordView mSetPayPswAgain;
    @BindView(R.id.set_pay_psw_save)
    LinearLayout mSetPayPswSave;

    private SetPayPswPost setPayPswPost = new SetPayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whether or not the save succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Subscribers to SecurityType learn that a payment password now exists.
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_psw);
        ButterKnife.bind(this);
        setTitleName("设置支付密码");
        ChangeUtils.setViewColor(mSetPayPswSave);
    }

    @OnClick(R.id.set_pay_psw_save)
    public void onClick(View view) {
        // getTextString compares against the second input; any exception it throws ends the click
        // with no request sent.
        try {
            setPayPswPost.pay_password = mSetPayPswNew.getTextString(mSetPayPswAgain);
        } catch (Exception e) {
            return;
        }
        setPayPswPost.execute(context, true);
    }
}

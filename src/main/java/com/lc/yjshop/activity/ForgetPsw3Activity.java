/*
 * Final step of password recovery. It checks the two password fields, sends the new password with
 * the phone number from the "phone" extra, and on code 0 closes the first two steps and itself.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ForgetPswPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.view.MyPassWord;

/**
 * 找回密码第三步：为 phone 设置新密码
 */
public class ForgetPsw3Activity extends BaseActivity {

    @BindView(R.id.forgetpsw3_psw)
    MyPassWord mForgetpsw3Psw;
    @BindView(R.id.forgetpsw3_again)
    MyPassWord mForgetpsw3Again;

    private ForgetPswPost forgetPswPost = new ForgetPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever the code is. Only code 0 ends the flow.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ActivityStack.finishActivity(ForgetPswActivity.class);
                ActivityStack.finishActivity(Forgetpsw2Activity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_forget_psw3);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("设置新密码");
    }

    @OnClick({R.id.forgetpsw3_next})
    public void onClick(View view) {
        try {
            // getTextString is given the confirmation field and throws when the input is refused.
            // Its message becomes the toast, and no request goes out.
            forgetPswPost.password = mForgetpsw3Psw.getTextString(mForgetpsw3Again);
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
            return;
        }
        // Read at send time from the extra that the second step was started with.
        forgetPswPost.phone = getIntent().getStringExtra("phone");
        forgetPswPost.execute(context, true);
    }
}

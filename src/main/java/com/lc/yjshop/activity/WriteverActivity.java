/*
 * Second step of registration. It shows the masked phone number from the previous page, lets the
 * user resend an SMS code, and submits the phone number, code and password. Two request objects
 * are kept as fields and reused, with their public fields filled just before each execute. A
 * countdown starts when the page opens and blocks resends while it runs, and a successful
 * registration closes both RegisterActivity and this page.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MemberGetCodePost;
import com.lc.yjshop.conn.RegisterPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.PhoneUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.MyPassWord;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

/**
 * 注册第二步：填写短信验证码和登录密码，注册成功后回到登录页
 */
public class WriteverActivity extends BaseActivity {

    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_psw)
    MyPassWord mWriteverPsw;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;

    /**
     * The unmasked number from the intent's "phone" extra; only the on-screen text uses the masked
     * form.
     */
    private String phone;

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Every response shows the server's message, but only code 0 closes the registration
            // flow; on any other code the user stays here and can try again.
            if (info.code == 0) {
                ActivityStack.finishActivity(RegisterActivity.class);
                finish();
            }
        }
    });

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown restarts only when the server accepts the request, so a failed send
            // can be retried straight away.
            if (info.code == 0) mWriteverGetVerification.startCountDown();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writever);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mWriteverNext);
        phone = getIntent().getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));
        // A countdown starts as soon as the page opens, so the resend button stays blocked until
        // it ends.
        mWriteverGetVerification.startCountDown();
    }

    @OnClick({R.id.writever_next, R.id.writever_get_verification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.writever_next:
                String code = mWriteverEdMa.getText().toString().trim();
                // If the code is empty or blank, the input's hint is shown as a toast and nothing
                // is sent.
                if (TextUtil.isNull(code)) {
                    ToastUtils.showShort(mWriteverEdMa.getHint());
                    return;
                }
                try {
                    // Any exception while reading the password stops the submit, and nothing is
                    // sent.
                    registerPost.password = mWriteverPsw.getTextString(null);
                } catch (Exception e) {
                    return;
                }
                // The fields are set on the shared request object every time, so a resubmit sends
                // the current values.
                registerPost.phone = phone;
                registerPost.code = code;
                registerPost.execute(context, true);
                break;
            case R.id.writever_get_verification:
                // Taps made while the countdown is running are ignored.
                if (mWriteverGetVerification.isCounting()) return;
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
        }
    }
}

/*
 * Second step of password recovery: it shows the masked phone number passed in from the previous
 * screen, lets the user type an SMS code and submit it for checking, or asks for a fresh code. The
 * two request objects are created with the activity and reused for every tap. onClick fills their
 * public fields and executes them, and their callbacks toast the server message. A successful
 * check, reported as code 0, moves on to ForgetPsw3Activity with the same phone.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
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
import com.lc.yjshop.conn.CheckSmsPost;
import com.lc.yjshop.conn.MemberGetCodePost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.PhoneUtils;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class Forgetpsw2Activity extends BaseActivity {

    /**
     * Set from the "phone" intent extra in onCreate, then read by both requests and passed to the
     * next screen.
     */
    public String phone;

    @BindView(R.id.forgetpsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpsw2_next)
    LinearLayout mForgetpsw2Next;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw2);
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.forget_psw_no));

        ChangeUtils.setViewColor(mForgetpsw2Next);

        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts as soon as the screen opens, before any request is made from this
        // screen.
        mForgetpsw2GetVerification.startCountDown();
    }


    /**
     * Built at field initialisation, before onCreate runs. The callback reads phone and context
     * only when it fires, so it sees the values set later.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, ForgetPsw3Activity.class)
                .putExtra("phone",phone));
            }
        }
    });

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Restarts the countdown after any successful response, whatever info.code holds.
            mForgetpsw2GetVerification.startCountDown();
        }
    });

    @OnClick({R.id.forgetpsw2_next, R.id.forgetpsw2_get_verification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpsw2_next:
                if (TextUtil.isNull(mForgetpsw2EdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mForgetpsw2EdMa.getHint());
                    return;
                }
                // Only codes of 4 or 6 characters are sent: "1234" passes, while "12345" shows the
                // length error toast.
                if (mForgetpsw2EdMa.getText().toString().trim().length() == 4 
                        || mForgetpsw2EdMa.getText().toString().trim().length() == 6) {
                    checkSmsPost.type = "2";
                    checkSmsPost.phone = phone;
                    checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                    checkSmsPost.execute(context);
                } else {
                    ToastUtils.showShort("验证码位数有误");
                }
                break;
            case R.id.forgetpsw2_get_verification:
                memberGetCodePost.type = "2";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);

                break;
        }
    }
}

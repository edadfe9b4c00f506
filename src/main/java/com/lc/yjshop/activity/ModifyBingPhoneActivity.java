/*
 * First step of changing the bound phone: it proves the user owns the current number before the
 * new one is entered. The number field is filled from BaseApplication preferences and locked, so
 * the code request (type "2") always goes to the stored number. The request callback sets isGetVer
 * only on code 0 and skips the countdown on code -1. onRightClick checks the same rules as the
 * next step, then sends CheckSmsPost with type "2". When that succeeds it opens
 * ModifyBindPhoneNextActivity, and this screen stays on the back stack.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CheckSmsPost;
import com.lc.yjshop.conn.MemberGetCodePost;
import com.lc.yjshop.conn.ModifyBindPhonePost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.PhoneUtils;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

/*
 *换绑手机_第一步
 */

public class ModifyBingPhoneActivity extends BaseActivity {
    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    public boolean isGetVer;
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A reply with code -1 returns before the countdown, so the button stays usable for
            // another try.
            if (info.code == -1)
                return;
            mBindPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        memberGetCodePost.type = "2";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String s, int i, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
                finish();
            }
        }
    });

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String s, int i, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code==0)
            {
                // Unlike the callback above, this one does not call finish, so going back from the
                // next step returns here.
                startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
            }
        }

        @Override
        public void onFail(String s, int i) throws Exception {
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit and not here, so the bound fields are only usable
        // once that callback has run.
        setContentViewAsy(R.layout.activity_modify_bind_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.next));
        mBindPhonePhone.setText(BaseApplication.BasePreferences.getPhone());
        // Puts the cursor after the last digit of the stored number.
        mBindPhonePhone.setSelection(BaseApplication.BasePreferences.getPhone().length());
        // Locks the field so the code is requested and checked for the stored number only.
        mBindPhonePhone.setEnabled(false);
        ChangeUtils.setTextColor(mBindPhoneGetver);

    }

    @Override
    public void onRightClick(View v) {
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim()))//验证手机号码的正确性
        {
            if (!isGetVer) {
                ToastUtils.showShort("请先获取验证码");
            } else {
                if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                    // An empty code shows the field's hint as the message.
                    ToastUtils.showShort(mBindPhoneVer.getHint());
                } else if (mBindPhoneVer.getText().toString().trim().length() != 4
                        && mBindPhoneVer.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                } else {
                    checkSmsPost.code = mBindPhoneVer.getText().toString().trim();
                    checkSmsPost.phone = mBindPhonePhone.getText().toString().trim();
                    // Uses the same type "2" as the code request made in onClick.
                    checkSmsPost.type = "2";
                    checkSmsPost.execute(context, true);
                }
            }
        }

    }
}

/*
 * Binds or changes the user's phone number in two steps. Tapping the verification button checks
 * the number and requests a code of type "2". If that request returns code 0, isGetVer is set. The
 * "complete" title button then checks the number, that a code was requested, and that the code has
 * 4 or 6 characters, before sending ModifyBindPhonePost. On success it posts SecurityType on
 * EventBus and closes.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MemberGetCodePost;
import com.lc.yjshop.conn.ModifyBindPhonePost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.SecurityType;
import com.lc.yjshop.utils.PhoneUtils;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 绑定或更换手机activity
 * </p>
 *
 * @class: BingPhoneActivity
 * @description: 绑定或更换手机activity
 */
public class BingPhoneActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Set only after a code request returns code 0. It is never cleared, so one successful request
     * permits any later submission.
     */
    public boolean isGetVer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit, after this deferred layout is inflated, not here.
        setContentViewAsy(R.layout.activity_modify_bind_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.bind_phone));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View view) {
        // When PhoneUtils rejects the trimmed number, this method does nothing further.
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            if (isGetVer) {
                if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                    ToastUtils.showShort(mBindPhoneVer.getHint());
                } else {
                    // For example, "1234" or "123456" is sent, while "12345" shows the digit-count
                    // toast.
                    if (mBindPhoneVer.getText().toString().trim().length() == 4 || mBindPhoneVer.getText().toString().trim().length() == 6) {
                        modifyBindPhonePost.code = mBindPhoneVer.getText().toString().trim();
                        modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
                        modifyBindPhonePost.execute(context, true);
                    } else {
                        ToastUtils.showShort("验证码位数有误");
                    }
                }

            } else {
                ToastUtils.showShort("请先获取验证码");
            }
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts on any successful response, even when info.code is not 0 and
            // isGetVer stays false.
            mBindPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // The type is set before the phone check, so it is assigned on every click even when no
        // request is sent.
        memberGetCodePost.type = "2";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())){

            memberGetCodePost.phone = (mBindPhonePhone.getText().toString().trim());
            memberGetCodePost.execute(context, true);
        }
    }

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Notifies subscribers that the security settings changed before this screen
                // closes.
                EventBus.getDefault().post(new SecurityType());
                finish();

            }
        }
    });

}

/*
 * Shows the account security screen, with one row each for the login password, the bound phone and
 * the pay password, plus an account cancellation row. After the layout is ready it binds the
 * views, registers with EventBus and requests the security state. The callback writes a status
 * icon and a label into each row. Click handling then reads that label back to decide which screen
 * to open, so the label text is the only state the two share. A SecurityType event, posted for
 * example after a login password is set, re-runs the same request so the rows refresh.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.SecurityPost;
import com.lc.yjshop.eventbus.SecurityType;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//安全设置
public class SecurityActivity extends BaseActivity {

    /**
     * Each row is a RelativeLayout whose child 0 is the status ImageView and child 2 the label
     * TextView; the callback and onClick reach them by index, so reordering a row's children in
     * the layout breaks the casts.
     */
    @BindView(R.id.security_login_psw)
    RelativeLayout mSecurityLoginPsw;
    @BindView(R.id.security_phone)
    RelativeLayout mSecurityPhone;
    @BindView(R.id.security_paypsw)
    RelativeLayout mSecurityPaypsw;
    @BindView(R.id.security_cancellation)
    RelativeLayout mSecurityCancellation;

    /**
     * Delivered on the main thread; it ignores the event's contents and simply repeats the status
     * request so the rows show the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SecurityType betDetailEventType) {
        securityPost.execute(context, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding, event registration and the first request all happen in onAsyLayoutInit,
        // not here.
        setContentViewAsy(R.layout.activity_security);
    }


    @Override
    public void onAsyLayoutInit(Bundle view) {
        // Must run before anything touches the row fields; the request callback dereferences them.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; events posted before this point are not
        // received.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.security2));
        // Initial status request; its callback fills in the icons and labels that onClick later
        // compares against.
        securityPost.execute(context, this);
    }

    @OnClick({R.id.security_login_psw, R.id.security_paypsw, R.id.security_phone, R.id.security_cancellation})
    public void onClick(View view) {
        // Each branch chooses between a change screen and a first-time set or bind screen by
        // comparing the row's label with a string resource; until the status reply sets the label,
        // the result depends on the layout's initial text.
        switch (view.getId()) {
            //登录密码
            case R.id.security_login_psw:
                TextView tx = (TextView) mSecurityLoginPsw.getChildAt(2);
                // Example: password_state "1" makes the callback set the label to R.string.change,
                // so this opens LoginPswActivity; any other state leaves R.string.set_psw and
                // opens SetLoginPswActivity.
                if (tx.getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startActivity(new Intent(SecurityActivity.this, LoginPswActivity.class));
                } else {
                    startActivity(new Intent(SecurityActivity.this, SetLoginPswActivity.class));
                }
                break;
            //支付密码
            case R.id.security_paypsw:
                TextView tx1 = (TextView) mSecurityPaypsw.getChildAt(2);
                if (tx1.getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    // Pay password screens go through startVerifyActivity, unlike the login
                    // password branch, which starts its screens directly.
                    startVerifyActivity(PayPswActivity.class);
                } else {
                    startVerifyActivity(SetPayPswActivity.class);
                }
                break;
            //绑定手机
            case R.id.security_phone:
                TextView tx2 = (TextView) mSecurityPhone.getChildAt(2);
                // The phone row reads R.string.isBind, which the callback sets only when
                // phone_state is "1".
                if (tx2.getText().toString().trim().equals(getResources().getString(R.string.isBind))) {
                    startVerifyActivity(ModifyBingPhoneActivity.class);
                } else {
                    startVerifyActivity(BingPhoneActivity.class);
                }
                break;
            //注销账户
            case R.id.security_cancellation:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the destroyed activity no longer receives SecurityType events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Built as a field initializer, so the same request object serves both the first load and
     * every event-driven refresh.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            // A non-zero code leaves all rows as they were; each state is compared with the string
            // "1", and any other value shows the off icon and the set or bind label.
            if (info.code == 0) {
                //登录密码状态
                ((ImageView) mSecurityLoginPsw.getChildAt(0)).setImageResource(info.password_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                //切换（修改）
                ((TextView) mSecurityLoginPsw.getChildAt(2)).setText(info.password_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.set_psw));
                //绑定手机号状态
                ((ImageView) mSecurityPhone.getChildAt(0)).setImageResource(info.phone_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                //切换（绑定）
                ((TextView) mSecurityPhone.getChildAt(2)).setText(info.phone_state.equals("1") ?
                        getResources().getString(R.string.isBind) :
                        getResources().getString(R.string.nobind));
                //支付密码状态
                ((ImageView) mSecurityPaypsw.getChildAt(0)).setImageResource(info.pay_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                //切换（设置）
                ((TextView) mSecurityPaypsw.getChildAt(2)).setText(info.pay_state.equals("1") ?
                        getResources().getString(R.string.change) :
                        getResources().getString(R.string.setting));
            }
        }
    });

}

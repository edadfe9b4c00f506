/*
 * Signs the user in by account and password, by phone and SMS code, or through a ShareSDK platform
 * authorization. Every route that yields a usable account ends in onLogin. Other screens come here
 * through CheckLoginStartActivity, which parks one pending callback and its delay in static fields
 * so they outlive the calling screen. onLogin saves the account to the application's preferences,
 * posts a UserInfo event, clears the pending callback, runs it on the main looper after the delay,
 * and closes the screen. If the screen closes without a token ever being saved, onDestroy drops
 * the pending callback.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.AppPhoneLoginPost;
import com.lc.yjshop.conn.AppUsernameLoginPost;
import com.lc.yjshop.conn.MemberGetCodePost;
import com.lc.yjshop.conn.ThirdLoginPost;
import com.lc.yjshop.entity.AppUsernameLoginBean;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.push.AliCloudManager;
import com.lc.yjshop.utils.PhoneUtils;
import com.lc.yjshop.view.MyPassWord;
import com.lc.yjshop.view.VisibleView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;


    /** 登录成功后要做的事 */
    public interface LoginCallBack {
        /**
         * Receives the token of the user who is now signed in.
         */
        void login(String token);
    }

    /**
     * Only one callback can be pending; a second gate call before a login replaces the first.
     */
    private static LoginCallBack loginCallBack;
    private static long callBackDelay;

    /**
     * 登录门：已登录时直接执行 callBack，否则先打开登录页，登录成功后延迟 delay 毫秒再执行
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack, long delay) {
        // A non-empty stored token counts as signed in, so the callback runs synchronously and the
        // delay is ignored.
        String token = BaseApplication.BasePreferences.getToken();
        if (!TextUtils.isEmpty(token)) {
            callBack.login(token);
            return;
        }
        loginCallBack = callBack;
        callBackDelay = delay;
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * The account and phone posts share one bean type and both pass success to onLogin; failures
     * only show the toast text.
     */
    private AppUsernameLoginPost usernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            onLogin(bean);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private AppPhoneLoginPost phoneLoginPost = new AppPhoneLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            onLogin(bean);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * The get-code countdown starts only on code 0, so a rejected request can be retried at once;
     * the server message is toasted either way.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_login);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("登录");
        // Checked shows the password as visible text and unchecked masks it again; both keep
        // TYPE_CLASS_TEXT, so the field stays a text field.
        mLoginVisible.setOnCheckChangeListener((view, isCheck) -> mLoginNamePassword.setInputType(isCheck
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // The screen starts in account and password mode.
        setPhoneMode(false);
    }

    /** 切换短信验证码登录 / 账号密码登录 */
    private void setPhoneMode(boolean phone) {
        mLoginUsername.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPassword.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        mLoginVer.setVisibility(phone ? View.VISIBLE : View.GONE);
        // Each mode shows the switch to the other one: password mode offers the phone switch, and
        // phone mode offers the account switch. Forgot-password appears only in password mode.
        mLoginUpPhone.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginUpLogin.setVisibility(phone ? View.VISIBLE : View.GONE);
        mLoginTvForgetpasw.setVisibility(phone ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.login_up_login, R.id.login_up_phone, R.id.login_phone_getver, R.id.login_login, R.id.login_tv_fashRegister, R.id.login_tv_forgetpasw, R.id.login_login_wx, R.id.login_login_qq, R.id.login_login_wb})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                setPhoneMode(false);
                break;
            case R.id.login_up_phone:
                setPhoneMode(true);
                break;
            case R.id.login_phone_getver:
                // Nothing is sent while the countdown runs or when PhoneUtils rejects the number;
                // the request carries type "3".
                if (!mLoginPhoneGetver.isCounting() && PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.type = "3";
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.login_login:
                // The mode is read back from which input row is visible rather than kept in a
                // field, so setPhoneMode alone decides it.
                if (mLoginPhone.getVisibility() == View.VISIBLE) {
                    // An invalid number returns here with no toast of its own.
                    if (!PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                        return;
                    }
                    if (TextUtils.isEmpty(mLoginPhoneVer.getText().toString().trim())) {
                        ToastUtils.showShort(mLoginPhoneVer.getHint());
                        return;
                    }
                    phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                    phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                    phoneLoginPost.execute(context, true);
                } else {
                    if (TextUtils.isEmpty(mLoginNameZh.getText().toString().trim())) {
                        ToastUtils.showShort(mLoginNameZh.getHint());
                        return;
                    }
                    // The password is checked and sent untrimmed, so spaces count as part of it,
                    // while the account name is trimmed.
                    if (TextUtils.isEmpty(mLoginNamePassword.getText().toString())) {
                        ToastUtils.showShort(mLoginNamePassword.getHint());
                        return;
                    }
                    // The account name goes into the post's phone field.
                    usernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    usernameLoginPost.password = mLoginNamePassword.getText().toString();
                    usernameLoginPost.execute(context, true);
                }
                break;
            case R.id.login_tv_fashRegister:
                startVerifyActivity(RegisterActivity.class);
                break;
            case R.id.login_tv_forgetpasw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
            case R.id.login_login_wx:
                // WeChat is looked up through the SDK's Wechat.NAME constant, while QQ and Weibo
                // are looked up by plain platform-name strings.
                thirdLogin(Wechat.NAME, "0");
                break;
            case R.id.login_login_qq:
                thirdLogin("QQ", "1");
                break;
            case R.id.login_login_wb:
                thirdLogin("SinaWeibo", "2");
                break;
        }
    }

    /** 第三方授权，再以该账号登录：已绑手机号的直接登录，否则去绑定手机号（status 0 微信，1 QQ，2 微博） */
    private void thirdLogin(String name, final String status) {
        Platform platform = ShareSDK.getPlatform(name);
        // A null platform only shows the not-supported toast.
        if (platform == null) {
            ToastUtils.showShort("暂不支持该登录方式");
            return;
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // A new post is built for each authorization, so its callback keeps this
                // authorization's status and platform.
                ThirdLoginPost thirdLoginPost = new ThirdLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
                    @Override
                    public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
                        // An account with a phone number is signed in directly. Otherwise
                        // ThreeBoundActivity opens with the platform user id and the reply's
                        // nickname, token, member id and avatar, and this screen stays open.
                        if (!TextUtils.isEmpty(bean.data.phone)) {
                            onLogin(bean);
                            return;
                        }
                        startActivity(new Intent(context, ThreeBoundActivity.class)
                                .putExtra("status", status)
                                .putExtra("unionId", platform.getDb().getUserId())
                                .putExtra("nickname", bean.data.nickname)
                                .putExtra("token", bean.data.token)
                                .putExtra("member_id", bean.data.member_id)
                                .putExtra("avatar", bean.data.avatar));
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        ToastUtils.showShort(toast);
                    }
                });
                // The platform's user id and user name are what ThirdLoginPost sends to identify
                // the account.
                thirdLoginPost.unionId = platform.getDb().getUserId();
                thirdLoginPost.nickname = platform.getDb().getUserName();
                runOnUiThread(() -> thirdLoginPost.execute(context, true));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                runOnUiThread(() -> ToastUtils.showShort("授权失败"));
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        // Its outcome arrives only through the listener set above, and a cancel does nothing at
        // all.
        platform.authorize();
    }

    /** 保存登录信息，通知各页面，再执行登录门交来的回调 */
    private void onLogin(AppUsernameLoginBean bean) {
        // The server message is toasted even for a rejected login; a non-zero code stops before
        // anything is saved.
        ToastUtils.showShort(bean.message);
        if (bean.code != 0) {
            return;
        }
        BaseApplication.BasePreferences.saveToken(bean.data.token);
        // member_id is saved both as uid and as member id, and the phone is then passed to
        // AliCloudManager.bindAccount.
        BaseApplication.BasePreferences.saveUid(bean.data.member_id);
        BaseApplication.BasePreferences.saveMemberId(bean.data.member_id);
        BaseApplication.BasePreferences.savePhone(bean.data.phone);
        BaseApplication.BasePreferences.saveNickname(bean.data.nickname);
        BaseApplication.BasePreferences.saveAvatar(bean.data.avatar);
        AliCloudManager.bindAccount(this, bean.data.phone);
        UserInfo userInfo = new UserInfo();
        // UserInfo goes out with state 2 and the new token for every event-bus subscriber.
        userInfo.state = 2;
        userInfo.token = bean.data.token;
        EventBus.getDefault().post(userInfo);
        // The static callback is copied and cleared before scheduling, so it fires once, and a
        // gate call made from inside it can park a new one.
        final LoginCallBack callBack = loginCallBack;
        loginCallBack = null;
        if (callBack != null) {
            final String token = bean.data.token;
            // Scheduled on the main looper because finish follows at once; with the detail page's
            // collect button, the delay is 200, so the callback runs 200 ms after the token is
            // saved.
            new Handler(Looper.getMainLooper()).postDelayed(() -> callBack.login(token), callBackDelay);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending callback is cleared only when the screen is really finishing with no saved
        // token, meaning the user left without signing in. A destroy for a configuration change
        // keeps it.
        if (isFinishing() && TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            loginCallBack = null;
        }
    }
}

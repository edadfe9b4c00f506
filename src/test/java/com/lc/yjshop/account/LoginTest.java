package com.lc.yjshop.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.AccountBalanceActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppCase {

    @Test
    public void loginGateOpensLoginThenRunsTheCallbackWithTheServersToken() throws Exception {
        // the My tab's balance asks for a login first, then opens the balance
        Intent opened = login(R.id.my_info_balance);
        assertEquals(AccountBalanceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.shop().find("users", "phone", "13800000000").get("token").getAsString(), BaseApplication.BasePreferences.getToken());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = fromMyTab(R.id.my_info_name);
        ((EditText) activity.findViewById(R.id.login_name_zh)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.login_name_password)).setText("654321");
        click(activity.findViewById(R.id.login_login));
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("账号或密码错误\n", texts(ShadowToast.getLatestToast().getView()));
        assertTrue(BaseApplication.BasePreferences.getToken().isEmpty());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivity activity = fromMyTab(R.id.my_info_name);
        click(activity.findViewById(R.id.login_up_phone));
        ((EditText) activity.findViewById(R.id.login_phone_phone)).setText("13800000000");
        click(activity.findViewById(R.id.login_phone_getver));
        waitFor(() -> server.shop().find("sms", "phone", "13800000000") != null);
        ((EditText) activity.findViewById(R.id.login_phone_ver)).setText(code("13800000000"));
        click(activity.findViewById(R.id.login_login));
        waitFor(activity::isFinishing);
        assertEquals(server.shop().find("users", "phone", "13800000000").get("token").getAsString(), BaseApplication.BasePreferences.getToken());
    }

    @Test
    public void weChatLoginBindsAPhoneAndShowsAsLinkedAccount() throws Exception {
        System.setProperty("yjshop.signin", "wx-union-1,微信用户");
        LoginActivity login = fromMyTab(R.id.my_info_name);
        click(login.findViewById(R.id.login_login_wx));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity bound = started(login);
        ((EditText) bound.findViewById(R.id.three_ed_phone)).setText("13900000003");
        click(bound.findViewById(R.id.three_get_verification));
        waitFor(() -> texts(bound.findViewById(R.id.three_get_verification)).contains("s后重新获取"));
        ((EditText) bound.findViewById(R.id.three_ed_ma)).setText(code("13900000003"));
        click(bound.findViewById(R.id.three_gl));
        waitFor(() -> !BaseApplication.BasePreferences.getToken().isEmpty());
        assertEquals(BaseApplication.BasePreferences.getToken(), server.shop().find("users", "unionId", "wx-union-1").get("token").getAsString());
        System.clearProperty("yjshop.signin");
        SettingActivity settings = fromMyTab(R.id.my_info_setting);
        click(settings.findViewById(R.id.setting_connect));
        assertEquals("微信用户\n", texts(started(settings).findViewById(R.id.account_association_wx)));
    }

    @Test
    public void registerWithTheCodeSentToThePhone() throws Exception {
        LoginActivity login = fromMyTab(R.id.my_info_name);
        click(login.findViewById(R.id.login_tv_fashRegister));
        Activity register = started(login);
        ((EditText) register.findViewById(R.id.register_ed_phone)).setText("13900000001");
        click(register.findViewById(R.id.register_agreen));
        click(register.findViewById(R.id.register_next));
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Activity writever = started(register);
        ((EditText) writever.findViewById(R.id.writever_ed_ma)).setText(code("13900000001"));
        ((EditText) writever.findViewById(R.id.writever_psw)).setText("abc123");
        click(writever.findViewById(R.id.writever_next));
        waitFor(writever::isFinishing);
        assertEquals("abc123", server.shop().find("users", "phone", "13900000001").get("password").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetAfterTheCodeIsChecked() throws Exception {
        LoginActivity login = fromMyTab(R.id.my_info_name);
        click(login.findViewById(R.id.login_tv_forgetpasw));
        Activity forget = started(login);
        ((EditText) forget.findViewById(R.id.forgetpsw_ed_phone)).setText("13800000000");
        click(forget.findViewById(R.id.forgetpsw_next));
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Activity forget2 = started(forget);
        ((EditText) forget2.findViewById(R.id.forgetpsw2_ed_ma)).setText(code("13800000000"));
        click(forget2.findViewById(R.id.forgetpsw2_next));
        waitFor(() -> shadowOf(forget2).peekNextStartedActivity() != null);
        Activity forget3 = started(forget2);
        ((EditText) forget3.findViewById(R.id.forgetpsw3_psw)).setText("new456");
        ((EditText) forget3.findViewById(R.id.forgetpsw3_again)).setText("new456");
        click(forget3.findViewById(R.id.forgetpsw3_next));
        waitFor(forget3::isFinishing);
        assertEquals("new456", server.shop().find("users", "phone", "13800000000").get("password").getAsString());
    }

    static String code(String phone) {
        return server.shop().find("sms", "phone", phone).get("code").getAsString();
    }
}

/*
 * Tests password login, SMS-code login, WeChat sign-in with phone binding, registration and
 * password reset against the test server that AppCase holds. Each test types into the real
 * screens, clicks, follows each newly started screen with started(), and polls with waitFor until
 * the saved token or a server row changes. Expected tokens, passwords and verification codes are
 * read back from the server's "users" and "sms" tables rather than written into the test, so a
 * test passes only if the app sent what the server recorded. The WeChat test's yjshop.signin
 * system property is cleared after each test by clearSignIn.
 */
package com.lc.yjshop.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.AccountBalanceActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppCase {

    @Test
    public void loginGateOpensLoginThenRunsTheCallbackWithTheServersToken() throws Exception {
        // the My tab's balance asks for a login first, then opens the balance
        Intent opened = login(R.id.my_info_balance);
        // login() hands back the Intent that the gate started after logging in, so the gate must
        // have gone on to the balance screen and not stopped at the login screen.
        assertEquals(AccountBalanceActivity.class.getName(), opened.getComponent().getClassName());
        // The saved token must equal the token the server holds for the user with phone
        // 13800000000, which proves it came from the server's login answer.
        assertEquals(server.shop().find("users", "phone", "13800000000").get("token").getAsString(), BaseApplication.BasePreferences.getToken());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = fromMyTab(R.id.my_info_name);
        ((EditText) activity.findViewById(R.id.login_name_zh)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.login_name_password)).setText("654321");
        // 654321 is not this user's password, so the server refuses the login.
        click(activity.findViewById(R.id.login_login));
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // The toast must carry the server's refusal text ("wrong account or password"); the
        // expected string ends in a newline because that is how texts() returns each text.
        assertEquals("账号或密码错误\n", texts(ShadowToast.getLatestToast().getView()));
        // A refused login must leave no token saved.
        assertTrue(BaseApplication.BasePreferences.getToken().isEmpty());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivity activity = fromMyTab(R.id.my_info_name);
        // Switches the login screen to its phone-and-code form.
        click(activity.findViewById(R.id.login_up_phone));
        ((EditText) activity.findViewById(R.id.login_phone_phone)).setText("13800000000");
        click(activity.findViewById(R.id.login_phone_getver));
        // The code must exist on the server before code() reads it, because code() throws a
        // NullPointerException when no "sms" row matches the phone.
        waitFor(() -> server.shop().find("sms", "phone", "13800000000") != null);
        ((EditText) activity.findViewById(R.id.login_phone_ver)).setText(code("13800000000"));
        click(activity.findViewById(R.id.login_login));
        // The login screen finishes itself only after a successful login.
        waitFor(activity::isFinishing);
        assertEquals(server.shop().find("users", "phone", "13800000000").get("token").getAsString(), BaseApplication.BasePreferences.getToken());
    }

    @After
    public void clearSignIn() {
        // Clearing the property after every test keeps the fake WeChat identity out of the tests
        // that follow.
        System.clearProperty("yjshop.signin");
    }

    /** the my tab's 登录/注册, then WeChat: a new WeChat account binds the phone of an existing account and goes into it
     *  (its token), whom the settings show as linked; a later WeChat sign-in of that account goes straight in */
    @Test
    public void weChatLoginBindsAPhoneAndShowsAsLinkedAccount() throws Exception {
        // The property's first field, wx-union-1, is the value the server must later store as the
        // account's unionId.
        System.setProperty("yjshop.signin", "wx-union-1,微信用户");
        Activity login = fromMyTab(R.id.my_info_name);
        click(login.findViewById(R.id.login_login_wx));
        // A WeChat account the server does not know yet leads to the phone-binding screen.
        Activity bound = started(login);
        ((EditText) bound.findViewById(R.id.three_ed_phone)).setText("13800000000");
        click(bound.findViewById(R.id.three_get_verification));
        // The countdown text shows that the code request was made, so the code can be read next.
        waitFor(() -> texts(bound.findViewById(R.id.three_get_verification)).contains("s后重新获取"));
        ((EditText) bound.findViewById(R.id.three_ed_ma)).setText(code("13800000000"));
        click(bound.findViewById(R.id.three_gl));
        waitFor(() -> !BaseApplication.BasePreferences.getToken().isEmpty());
        JsonObject user = server.shop().find("users", "phone", "13800000000");
        assertEquals(BaseApplication.BasePreferences.getToken(), user.get("token").getAsString());
        // The existing phone account now carries the WeChat union id, which is what lets the later
        // WeChat sign-in find it.
        assertEquals("wx-union-1", user.get("unionId").getAsString());

        SettingActivity settings = (SettingActivity) fromMyTab(R.id.my_info_setting);
        click(settings.findViewById(R.id.setting_connect));
        Activity linked = started(settings);
        // The association screen loads the link state after it opens, so the test waits for "已关联"
        // ("linked") to appear.
        waitFor(() -> texts(linked.findViewById(R.id.account_association_wx)).equals("已关联\n"));
        click(settings.findViewById(R.id.setting_quit));
        // Logs out through the confirmation dialog so that the second WeChat sign-in starts with
        // no token.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm));
        Activity again = fromMyTab(R.id.my_info_name);
        click(again.findViewById(R.id.login_login_wx));
        // This time no binding screen is started: the login screen finishes at once and the same
        // token as before is saved.
        waitFor(again::isFinishing);
        assertEquals(user.get("token").getAsString(), BaseApplication.BasePreferences.getToken());
    }

    /** the my tab's 登录/注册 → 快速注册: a new user registers with the code sent to the phone, then logs in with the
     *  password typed there */
    @Test
    public void registerWithTheCodeSentToThePhone() throws Exception {
        Activity login = fromMyTab(R.id.my_info_name);
        click(login.findViewById(R.id.login_tv_fashRegister));
        Activity register = started(login);
        ((EditText) register.findViewById(R.id.register_ed_phone)).setText("13900000001");
        // Ticks the agreement box before pressing next.
        click(register.findViewById(R.id.register_agreen));
        click(register.findViewById(R.id.register_next));
        Activity writever = started(register);
        ((EditText) writever.findViewById(R.id.writever_ed_ma)).setText(code("13900000001"));
        ((EditText) writever.findViewById(R.id.writever_psw)).setText("firstpw1");
        click(writever.findViewById(R.id.writever_next));
        waitFor(writever::isFinishing);
        assertEquals("firstpw1", server.shop().find("users", "phone", "13900000001").get("password").getAsString());
        // registered, not logged in: the new user logs in next
        assertEquals("注册成功，请登录\n", texts(ShadowToast.getLatestToast().getView()));
        assertTrue(BaseApplication.BasePreferences.getToken().isEmpty());
        ((EditText) login.findViewById(R.id.login_name_zh)).setText("13900000001");
        ((EditText) login.findViewById(R.id.login_name_password)).setText("firstpw1");
        click(login.findViewById(R.id.login_login));
        waitFor(() -> !BaseApplication.BasePreferences.getToken().isEmpty());
        assertEquals(server.shop().find("users", "phone", "13900000001").get("token").getAsString(), BaseApplication.BasePreferences.getToken());
    }

    @Test
    public void forgottenPasswordIsResetAfterTheCodeIsChecked() throws Exception {
        LoginActivity login = fromMyTab(R.id.my_info_name);
        click(login.findViewById(R.id.login_tv_forgetpasw));
        // The reset takes three screens: phone number, then the SMS code, then the new password
        // typed twice.
        Activity forget = started(login);
        ((EditText) forget.findViewById(R.id.forgetpsw_ed_phone)).setText("13800000000");
        click(forget.findViewById(R.id.forgetpsw_next));
        Activity forget2 = started(forget);
        ((EditText) forget2.findViewById(R.id.forgetpsw2_ed_ma)).setText(code("13800000000"));
        click(forget2.findViewById(R.id.forgetpsw2_next));
        Activity forget3 = started(forget2);
        ((EditText) forget3.findViewById(R.id.forgetpsw3_psw)).setText("new456");
        ((EditText) forget3.findViewById(R.id.forgetpsw3_again)).setText("new456");
        click(forget3.findViewById(R.id.forgetpsw3_next));
        waitFor(forget3::isFinishing);
        assertEquals("new456", server.shop().find("users", "phone", "13800000000").get("password").getAsString());
    }

    /**
     * Looks up the code the server recorded for the phone; callers wait for the SMS row, or for
     * the countdown that follows the request, before calling this.
     */
    static String code(String phone) {
        return server.shop().find("sms", "phone", phone).get("code").getAsString();
    }
}

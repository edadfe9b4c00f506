package com.lc.yjshop.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lc.yjshop.account.LoginTest.next;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppCase {

    private SettingActivity settings() throws Exception {
        login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> ((TextView) settings.findViewById(R.id.setting_username)).length() > 0);
        return settings;
    }

    @Test
    public void settingsShowTheUserAndLogOut() throws Exception {
        SettingActivity settings = settings();
        assertEquals("用户名:13800000000", ((TextView) settings.findViewById(R.id.setting_username)).getText().toString());
        click(settings.findViewById(R.id.setting_quit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) dialog.findViewById(R.id.affirm_content)).getText().toString());
        click(dialog.findViewById(R.id.affirm_confirm));
        assertEquals("", BaseApplication.BasePreferences.getToken());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void editNicknameFromPersonalInfo() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_myinfomation));
        Activity info = next(settings);
        waitFor(() -> texts(info.findViewById(R.id.personal_rl_nickname)).contains(server.shop().find("users", "phone", "13800000000").get("nickname").getAsString()));
        click(info.findViewById(R.id.personal_rl_nickname));
        Activity nickname = next(info);
        ((EditText) nickname.findViewById(R.id.edit_nickname_name)).setText("新昵称");
        click(nickname.findViewById(R.id.edit_nickname_save));
        waitFor(nickname::isFinishing);
        assertEquals("新昵称", server.shop().find("users", "phone", "13800000000").get("nickname").getAsString());
        waitFor(() -> texts(info.findViewById(R.id.personal_rl_nickname)).contains("新昵称"));
    }

    @Test
    public void changePayPasswordFromSecurity() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_security));
        Activity security = next(settings);
        waitFor(() -> texts(security.findViewById(R.id.security_paypsw)).contains("修改"));
        click(security.findViewById(R.id.security_paypsw));
        Activity pay = next(security);
        ((EditText) pay.findViewById(R.id.pay_psw_old)).setText("123456");
        ((EditText) pay.findViewById(R.id.pay_psw_new)).setText("654321");
        ((EditText) pay.findViewById(R.id.pay_psw_again)).setText("654321");
        click(pay.findViewById(R.id.pay_psw_save));
        waitFor(pay::isFinishing);
        assertEquals("654321", server.shop().find("users", "phone", "13800000000").get("pay_password").getAsString());
    }

    @Test
    public void changeLoginPasswordFromSecurity() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_security));
        Activity security = next(settings);
        waitFor(() -> texts(security.findViewById(R.id.security_login_psw)).contains("修改"));
        click(security.findViewById(R.id.security_login_psw));
        Activity loginPsw = next(security);
        click(loginPsw.findViewById(R.id.change_psw));
        Activity change = next(loginPsw);
        ((EditText) change.findViewById(R.id.changepsw_new)).setText("abc789");
        ((EditText) change.findViewById(R.id.changepsw_again)).setText("abc789");
        click(change.findViewById(R.id.changepsw_save));
        waitFor(change::isFinishing);
        assertEquals("abc789", server.shop().find("users", "phone", "13800000000").get("password").getAsString());
    }

    @Test
    public void changeTheBoundPhoneWithCodesToBothPhones() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_security));
        Activity security = next(settings);
        waitFor(() -> texts(security.findViewById(R.id.security_phone)).contains("已绑定"));
        click(security.findViewById(R.id.security_phone));
        Activity modify = next(security);
        click(modify.findViewById(R.id.bind_phone_getver));
        waitFor(() -> texts(modify.findViewById(R.id.bind_phone_getver)).contains("s后重新获取"));
        ((EditText) modify.findViewById(R.id.bind_phone_ver)).setText(LoginTest.code("13800000000"));
        click(modify.findViewById(R.id.title_right_name));
        waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null);
        Activity next = next(modify);
        ((EditText) next.findViewById(R.id.bind_phone_phone)).setText("13900000002");
        click(next.findViewById(R.id.bind_phone_getver));
        waitFor(() -> texts(next.findViewById(R.id.bind_phone_getver)).contains("s后重新获取"));
        ((EditText) next.findViewById(R.id.bind_phone_ver)).setText(LoginTest.code("13900000002"));
        click(next.findViewById(R.id.title_right_name));
        waitFor(next::isFinishing);
        assertEquals("13900000002", server.shop().find("users", "member_id", "1").get("phone").getAsString());
        assertEquals("13900000002", BaseApplication.BasePreferences.getPhone());
    }

    @Test
    public void sendFeedbackWithAPhoto() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_feedback));
        Activity feedback = next(settings);
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        waitFor(() -> feedback.findViewById(R.id.picture_image) != null);
        click(feedback.findViewById(R.id.picture_image));
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        ((EditText) feedback.findViewById(R.id.feed_ed)).setText("希望多上新品");
        ((EditText) feedback.findViewById(R.id.phone_and_msm)).setText("13800000000");
        click(feedback.findViewById(R.id.feed_submit));
        waitFor(feedback::isFinishing);
        assertEquals("希望多上新品", server.shop().table("feedback").get(0).get("content").getAsString());
        assertTrue(server.shop().table("feedback").get(0).get("file").getAsString().contains("img/up"));
    }

    @Test
    public void aboutUsPromptsTheServersOtherVersion() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_aboutus));
        Activity about = next(settings);
        assertTrue(texts(about.findViewById(R.id.about_us_version)).startsWith("V"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("v1.0.0\n", texts(ShadowDialog.getLatestDialog().findViewById(R.id.new_version_ver1)));
    }
}

/*
 * Drives the settings, profile and account-security screens and checks each change against the
 * test server's user rows and the app's saved preferences. Most tests begin with settings(), which
 * logs in and waits until the settings screen shows the username that arrives from the server. The
 * three tests for the seeded WeChat user instead save that user's token directly and open one row
 * of the security screen through securityRowOfTheWeChatUser. Pictures come from a real gallery
 * activity steered by the yjshop.photos system property; the property is set just around the pick,
 * and the gallery's result is handed back with receiveResult. Verification codes are read through
 * LoginTest.code, so each test first waits for the countdown text that follows a code request.
 */
package com.lc.yjshop.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.PersonalInfoActivity;
import com.lc.yjshop.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppCase {

    /**
     * Shared entry for the logged-in settings tests.
     */
    private SettingActivity settings() throws Exception {
        login();
        SettingActivity settings = fromMyTab(R.id.my_info_setting);
        // The username is filled in only after the server answers, so reading it sooner would find
        // an empty field.
        waitFor(() -> ((TextView) settings.findViewById(R.id.setting_username)).length() > 0);
        return settings;
    }

    @Test
    public void settingsShowTheUserAndLogOut() throws Exception {
        SettingActivity settings = settings();
        assertEquals("用户名:13800000000", ((TextView) settings.findViewById(R.id.setting_username)).getText().toString());
        // Logging out asks first; the token is cleared only after the dialog's confirm button is
        // pressed.
        click(settings.findViewById(R.id.setting_quit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) dialog.findViewById(R.id.affirm_content)).getText().toString());
        click(dialog.findViewById(R.id.affirm_confirm));
        assertEquals("", BaseApplication.BasePreferences.getToken());
        // After logging out the settings screen closes itself.
        assertTrue(settings.isFinishing());
    }

    /** The album the picture screen asked for, found as the system finds it, picks photo; its answer goes back. */
    public static void pickFromAlbum(Activity from, File photo) throws Exception {
        // Takes the intent the picture screen started as the request that the answer will belong
        // to.
        Intent pick = shadowOf(from).getNextStartedActivity();
        // Resolving the intent through the package manager picks the activity the manifest
        // registers for it; resolveActivity returns null when nothing matches, which makes this
        // line throw.
        String album = from.getPackageManager().resolveActivity(pick, 0).activityInfo.name;
        // Tells the gallery which file to offer; it must be set before the gallery is built.
        System.setProperty("yjshop.photos", photo.getPath());
        try {
            // setup() runs the gallery through its creation, during which it sets its result, so
            // the result can be read right after.
            Activity gallery = Robolectric.buildActivity(Class.forName(album).asSubclass(Activity.class), new Intent(pick)).setup().get();
            // Delivers the gallery's result code and data to the picture screen as the answer to
            // its request.
            shadowOf(from).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        } finally {
            // Cleared in finally so that a failure in building the gallery does not leave the
            // photo set for later tests.
            System.clearProperty("yjshop.photos");
        }
    }

    @Test
    public void avatarIsPickedFromTheAlbum() throws Exception {
        login();
        Activity info = fromMyTab(R.id.my_info_avatar);
        // The avatar row may appear only after the profile data loads, hence the wait before
        // clicking it.
        waitFor(() -> info.findViewById(R.id.personal_rl_iv) != null);
        click(info.findViewById(R.id.personal_rl_iv));
        // The dialog offers a choice of picture source, and this takes the album.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.head_album));
        File photo = File.createTempFile("avatar", ".png");
        // Three bytes are enough; the test checks only that an upload reached the server.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        pickFromAlbum(info, photo);
        // The server's avatar value holds an "img/up" path only after the picked file has been
        // uploaded and saved.
        waitFor(() -> server.shop().find("users", "phone", "13800000000").get("avatar").getAsString().contains("img/up"));
    }

    @Test
    public void editNicknameFromPersonalInfo() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_myinfomation));
        Activity info = started(settings);
        // Waiting until the row shows the server's current nickname makes sure the profile has
        // loaded before it is edited.
        waitFor(() -> texts(info.findViewById(R.id.personal_rl_nickname)).contains(server.shop().find("users", "phone", "13800000000").get("nickname").getAsString()));
        click(info.findViewById(R.id.personal_rl_nickname));
        Activity nickname = started(info);
        ((EditText) nickname.findViewById(R.id.edit_nickname_name)).setText("新昵称");
        click(nickname.findViewById(R.id.edit_nickname_save));
        waitFor(nickname::isFinishing);
        assertEquals("新昵称", server.shop().find("users", "phone", "13800000000").get("nickname").getAsString());
        // After the edit screen closes, the profile row must show the new name without reopening
        // the profile.
        waitFor(() -> texts(info.findViewById(R.id.personal_rl_nickname)).contains("新昵称"));
    }

    /** the my tab's name row, past the login, opens the profile: the sex picked there shows again, with the member code,
     *  when the profile is opened again */
    @Test
    public void profileShowsTheSavedSexOnReopening() throws Exception {
        // With no token saved, login() first goes through the login screen and then returns the
        // intent for the profile that the name row opens.
        Intent opened = login(R.id.my_info_name);
        assertEquals(PersonalInfoActivity.class.getName(), opened.getComponent().getClassName());
        // login() returns only the intent, so the profile activity is built here from it.
        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class, opened).setup().get();
        // The member code 8800000001 comes from the server's user data, so its appearance means
        // the profile has loaded.
        waitFor(() -> texts(info.findViewById(R.id.personal_rl_hyma)).contains("8800000001"));
        click(info.findViewById(R.id.personal_rl_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sex_woman));
        // Picking "woman" in the dialog must store sex "2" for member 1 on the server.
        waitFor(() -> "2".equals(server.shop().find("users", "member_id", "1").get("sex").getAsString()));
        // Finishing this profile makes the next step open a new one, which reads the sex again
        // rather than keeping the old view.
        info.finish();
        Activity again = fromMyTab(R.id.my_info_name);
        // The reopened profile must show "女" ("female") as well as the member code.
        waitFor(() -> texts(again.findViewById(R.id.personal_rl_sex)).contains("女"));
        assertTrue(texts(again.findViewById(R.id.personal_rl_hyma)).contains("8800000001"));
    }

    @Test
    public void changePayPasswordFromSecurity() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_security));
        Activity security = started(settings);
        // The row says "修改" ("change") only once a pay password exists, which also shows the
        // screen has loaded.
        waitFor(() -> texts(security.findViewById(R.id.security_paypsw)).contains("修改"));
        click(security.findViewById(R.id.security_paypsw));
        Activity pay = started(security);
        ((EditText) pay.findViewById(R.id.pay_psw_old)).setText("123456");
        ((EditText) pay.findViewById(R.id.pay_psw_new)).setText("654321");
        ((EditText) pay.findViewById(R.id.pay_psw_again)).setText("654321");
        click(pay.findViewById(R.id.pay_psw_save));
        waitFor(pay::isFinishing);
        assertEquals("654321", server.shop().find("users", "phone", "13800000000").get("pay_password").getAsString());
        // Besides being saved, the new pay password must appear in no log message.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("654321")));
    }

    @Test
    public void changeLoginPasswordFromSecurity() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_security));
        Activity security = started(settings);
        waitFor(() -> texts(security.findViewById(R.id.security_login_psw)).contains("修改"));
        click(security.findViewById(R.id.security_login_psw));
        Activity loginPsw = started(security);
        // From the login-password screen this opens the change form, where only the new password
        // is typed twice.
        click(loginPsw.findViewById(R.id.change_psw));
        Activity change = started(loginPsw);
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
        Activity security = started(settings);
        // "已绑定" ("bound") shows that the security screen has loaded for a user with a phone.
        waitFor(() -> texts(security.findViewById(R.id.security_phone)).contains("已绑定"));
        click(security.findViewById(R.id.security_phone));
        Activity modify = started(security);
        // First step: a code is sent to the phone already bound, and the number itself is not
        // typed.
        click(modify.findViewById(R.id.bind_phone_getver));
        waitFor(() -> texts(modify.findViewById(R.id.bind_phone_getver)).contains("s后重新获取"));
        ((EditText) modify.findViewById(R.id.bind_phone_ver)).setText(LoginTest.code("13800000000"));
        // The title bar's right button moves on to entering the new phone.
        click(modify.findViewById(R.id.title_right_name));
        Activity next = started(modify);
        ((EditText) next.findViewById(R.id.bind_phone_phone)).setText("13900000002");
        // Second step: a second code goes to the new number 13900000002.
        click(next.findViewById(R.id.bind_phone_getver));
        waitFor(() -> texts(next.findViewById(R.id.bind_phone_getver)).contains("s后重新获取"));
        ((EditText) next.findViewById(R.id.bind_phone_ver)).setText(LoginTest.code("13900000002"));
        click(next.findViewById(R.id.title_right_name));
        waitFor(next::isFinishing);
        assertEquals("13900000002", server.shop().find("users", "member_id", "1").get("phone").getAsString());
        // Both the server row and the phone saved in preferences must change.
        assertEquals("13900000002", BaseApplication.BasePreferences.getPhone());
    }

    @Test
    public void sendFeedbackWithAPhotoPickedFromTheGallery() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_feedback));
        Activity feedback = started(settings);
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Set before the picker opens, so the gallery built by started() offers this file.
        System.setProperty("yjshop.photos", photo.getPath());
        waitFor(() -> feedback.findViewById(R.id.picture_image) != null);
        click(feedback.findViewById(R.id.picture_image));
        Activity gallery = started(feedback);
        // Cleared as soon as the gallery is built, because it has already set its result.
        System.clearProperty("yjshop.photos");
        // The gallery's own intent serves as the request for which the result is delivered.
        shadowOf(feedback).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        RecyclerView grid = feedback.findViewById(R.id.feed_rec);
        // The grid has two children once the photo is added, and the first must show its delete
        // button.
        waitFor(() -> grid.getChildCount() == 2);
        assertTrue(grid.getChildAt(0).findViewById(R.id.picture_delete).isShown());
        ((EditText) feedback.findViewById(R.id.feed_ed)).setText("希望多上新品");
        ((EditText) feedback.findViewById(R.id.phone_and_msm)).setText("13800000000");
        click(feedback.findViewById(R.id.feed_submit));
        waitFor(feedback::isFinishing);
        // Feedback rows are checked at index 0 of the server's table, so this is the first
        // feedback it holds.
        assertEquals("希望多上新品", server.shop().table("feedback").get(0).get("content").getAsString());
        assertTrue(server.shop().table("feedback").get(0).get("file").getAsString().contains("img/up"));
    }

    @Test
    public void aboutUsPromptsTheServersNewerVersion() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_aboutus));
        Activity about = started(settings);
        // "V1.0.0" is the version the about screen shows for the app itself.
        assertEquals("V1.0.0\n", texts(about.findViewById(R.id.about_us_version)));
        // The update dialog opens only after the server replies, so the test waits for it to be
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog shows the server's newer version, v1.1.0.
        assertEquals("v1.1.0\n", texts(ShadowDialog.getLatestDialog().findViewById(R.id.new_version_ver1)));
    }

    /** the seeded user who signed in with WeChat before and has set no login password, pay password or phone:
     *  opens that row of the account security screen */
    private Activity securityRowOfTheWeChatUser(int row) throws Exception {
        // The saved token comes straight from the seeded row, which skips the login screens.
        BaseApplication.BasePreferences.saveToken(weChatUser().get("token").getAsString());
        SettingActivity settings = fromMyTab(R.id.my_info_setting);
        click(settings.findViewById(R.id.setting_security));
        Activity security = started(settings);
        // "未绑定" ("not bound") shows that the screen has loaded for this user, who has no phone.
        waitFor(() -> texts(security.findViewById(R.id.security_phone)).contains("未绑定"));
        click(security.findViewById(row));
        // Returns the screen that the clicked row started.
        return started(security);
    }

    private static JsonObject weChatUser() {
        // Member 10 is the seeded WeChat user with no phone and no passwords; each call reads the
        // row again, so later changes show.
        return server.shop().find("users", "member_id", "10");
    }

    /** a second entry that differs is refused with a message; then the password is set */
    @Test
    public void setTheFirstLoginPassword() throws Exception {
        Activity set = securityRowOfTheWeChatUser(R.id.security_login_psw);
        ((EditText) set.findViewById(R.id.setpsw_newpsw)).setText("abc123");
        ((EditText) set.findViewById(R.id.setpsw_againpsw)).setText("abc124");
        // abc124 differs from abc123, so the screen refuses it with a toast and saves nothing.
        click(set.findViewById(R.id.title_right_name));
        assertEquals("两次密码输入不符\n", texts(ShadowToast.getLatestToast().getView()));
        ((EditText) set.findViewById(R.id.setpsw_againpsw)).setText("abc123");
        // With both entries equal to abc123, the same button now saves the password.
        click(set.findViewById(R.id.title_right_name));
        waitFor(set::isFinishing);
        assertEquals("abc123", weChatUser().get("password").getAsString());
    }

    @Test
    public void setTheFirstPayPassword() throws Exception {
        Activity set = securityRowOfTheWeChatUser(R.id.security_paypsw);
        ((EditText) set.findViewById(R.id.set_pay_psw_new)).setText("112233");
        ((EditText) set.findViewById(R.id.set_pay_psw_again)).setText("112233");
        click(set.findViewById(R.id.set_pay_psw_save));
        waitFor(set::isFinishing);
        assertEquals("112233", weChatUser().get("pay_password").getAsString());
    }

    @Test
    public void bindAPhoneWithTheCodeSentToIt() throws Exception {
        // A user with no phone binds one in a single step, with a code sent to the new number.
        Activity bind = securityRowOfTheWeChatUser(R.id.security_phone);
        ((EditText) bind.findViewById(R.id.bind_phone_phone)).setText("13900000005");
        click(bind.findViewById(R.id.bind_phone_getver));
        waitFor(() -> texts(bind.findViewById(R.id.bind_phone_getver)).contains("s后重新获取"));
        ((EditText) bind.findViewById(R.id.bind_phone_ver)).setText(LoginTest.code("13900000005"));
        click(bind.findViewById(R.id.title_right_name));
        waitFor(bind::isFinishing);
        assertEquals("13900000005", weChatUser().get("phone").getAsString());
    }
}

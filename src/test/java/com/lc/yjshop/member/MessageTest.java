/*
 * Checks that unread message counts belong to each member. Opening the notices marks them read for
 * the logged-in member and leaves the activity type's count untouched. After logging out and in as
 * another member by SMS code, the same notice is still unread. The verification code is read back
 * from the server's sms table.
 */
package com.lc.yjshop.member;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.MessageActivity;
import com.lc.yjshop.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Messages: reading a message type lists it and its unread count falls, for the reader alone. */
public class MessageTest extends AppCase {

    @Test
    public void readingNoticesClearsTheirUnreadCount() throws Exception {
        login();
        MessageActivity messages = fromMyTab(R.id.my_info_message);
        TextView common = messages.findViewById(R.id.message_common);
        // The count in brackets appears only once the counts have loaded.
        waitFor(() -> common.getText().toString().contains("("));
        assertEquals("通知消息(1)", common.getText().toString());
        click(common);
        ListView list = messages.findViewById(R.id.message_list);
        // Opening the notices drops their count to zero while listing the one notice.
        waitFor(() -> "通知消息(0)".equals(common.getText().toString()));
        assertEquals(1, list.getAdapter().getCount());
        // The activity messages keep their own unread count.
        assertEquals("优惠活动(1)", ((TextView) messages.findViewById(R.id.message_activity)).getText().toString());
        // reads are each member's own: another member, logged in on this phone by a code sent to it, has the notice unread
        SettingActivity settings = fromMyTab(R.id.my_info_setting);
        click(settings.findViewById(R.id.setting_quit));
        // Quitting takes a confirmation.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm));
        // Logged out, the message entry opens the login screen instead.
        LoginActivity login = fromMyTab(R.id.my_info_message);
        // Switches the login screen to login by phone code.
        click(login.findViewById(R.id.login_up_phone));
        ((EditText) login.findViewById(R.id.login_phone_phone)).setText("13800000002");
        click(login.findViewById(R.id.login_phone_getver));
        // The code is read only once the server has stored an SMS for this phone.
        waitFor(() -> server.shop().find("sms", "phone", "13800000002") != null);
        ((EditText) login.findViewById(R.id.login_phone_ver)).setText(server.shop().find("sms", "phone", "13800000002").get("code").getAsString());
        click(login.findViewById(R.id.login_login));
        // After login, the message screen that was asked for opens.
        MessageActivity other = started(login);
        waitFor(() -> ((TextView) other.findViewById(R.id.message_common)).getText().toString().contains("("));
        // The other member still sees the notice as unread.
        assertEquals("通知消息(1)", ((TextView) other.findViewById(R.id.message_common)).getText().toString());
    }
}

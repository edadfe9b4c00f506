package com.lc.yjshop.member;

import android.widget.ListView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MessageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Issue 12, messages: reading a message type lists it and its unread count falls, for the reader alone. */
public class MessageTest extends AppCase {

    @Test
    public void readingNoticesClearsTheirUnreadCount() throws Exception {
        login();
        MessageActivity messages = fromMyTab(R.id.my_info_message);
        TextView common = messages.findViewById(R.id.message_common);
        waitFor(() -> common.getText().toString().contains("("));
        assertEquals("通知消息(1)", common.getText().toString());
        click(common);
        ListView list = messages.findViewById(R.id.message_list);
        waitFor(() -> "通知消息(0)".equals(common.getText().toString()));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("优惠活动(1)", ((TextView) messages.findViewById(R.id.message_activity)).getText().toString());
        // reads are each member's own: the seed's member 10, signed in on this phone, still has the notice unread
        BaseApplication.BasePreferences.saveToken("seed-token-10");
        MessageActivity other = fromMyTab(R.id.my_info_message);
        waitFor(() -> ((TextView) other.findViewById(R.id.message_common)).getText().toString().contains("("));
        assertEquals("通知消息(1)", ((TextView) other.findViewById(R.id.message_common)).getText().toString());
    }
}

package com.lc.yjshop.member;

import android.widget.ListView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MessageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Issue 12, messages: reading a message type lists it and its unread count falls. */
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
    }
}

/*
 * Shows message counts for three message categories and, on a category tap, lists that category's
 * messages. Without a "jump" extra the screen first requests only the counts; with one it loads
 * that category directly. Each list load clears the adapter and appends logistics, discount and
 * notice entries as three-line strings. It then requests the counts again, so the three labels
 * refresh whenever a category is opened.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.MessageListPost;
import com.lc.yjshop.conn.MessageTypeNumberPost;
import com.lc.yjshop.recycler.item.MessageDiscountItem;
import com.lc.yjshop.recycler.item.MessageListItem;
import com.lc.yjshop.recycler.item.MessageLogisticsItem;
import com.lc.yjshop.recycler.item.MessageNoticeItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 消息中心：物流(1)、优惠活动(2)、通知(3)三类，各显示未读数，点开列出该类消息；从推送打开时（jump）直接列出该类
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.message_express)
    TextView mMessageExpress;
    @BindView(R.id.message_activity)
    TextView mMessageActivity;
    @BindView(R.id.message_common)
    TextView mMessageCommon;
    @BindView(R.id.message_list)
    ListView mMessageList;

    /**
     * The adapter is backed by a mutable ArrayList, because clear and add on the adapter change
     * that list directly.
     */
    private ArrayAdapter<String> listAdapter;

    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            mMessageExpress.setText("物流消息(" + info.express + ")");
            mMessageActivity.setText("优惠活动(" + info.activity + ")");
            mMessageCommon.setText("通知消息(" + info.common + ")");
        }
    });

    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListItem>() {
        @Override
        public void onSuccess(String toast, int type, MessageListItem item) throws Exception {
            // Clearing first means each response replaces the whole list rather than appending to
            // it, even though the request carries a page number.
            listAdapter.clear();
            // Entries are always added in the order logistics, discount, notice, whichever
            // category was requested. Each entry becomes title, description and time on separate
            // lines.
            for (MessageLogisticsItem m : item.logisticsItems) listAdapter.add(m.title + "\n" + m.describe + "\n" + m.date_time);
            for (MessageDiscountItem m : item.discountItems) listAdapter.add(m.title + "\n" + m.describe + "\n" + m.date_time);
            for (MessageNoticeItem m : item.noticeItems) listAdapter.add(m.title + "\n" + m.describe + "\n" + m.date_time);
            listAdapter.notifyDataSetChanged();
            // The counts are fetched again after every list load, here without the context
            // argument used for the first request.
            messageTypeNumberPost.execute(false);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        setTitleName("消息中心");
        mMessageList.setAdapter(listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>()));
        String jump = getIntent().getStringExtra("jump");  // 推送打开时所指的一类
        if (TextUtils.isEmpty(jump)) {
            messageTypeNumberPost.execute(context, false);
        } else {
            load(jump);
        }
    }

    @OnClick({R.id.message_express, R.id.message_activity, R.id.message_common})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_express:
                load("1");
                break;
            case R.id.message_activity:
                load("2");
                break;
            case R.id.message_common:
                load("3");
                break;
        }
    }

    /**
     * The category codes 1, 2 and 3 correspond to the logistics, activity and notice rows. Each
     * load restarts at page 1 before executing with the true flag.
     */
    private void load(String type) {
        messageListPost.type = type;
        messageListPost.page = 1;
        messageListPost.execute(context, true);
    }
}

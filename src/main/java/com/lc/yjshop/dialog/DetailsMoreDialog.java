/*
 * Shows a top-anchored, transparent menu of product-detail shortcuts, with an unread-message
 * badge. When a token is stored, construction sends MessageTypeNumberPost, whose callback sums
 * three counts into the badge; with no token the badge is hidden. Every tap closes the menu after
 * dispatching to a subclass hook. The message entry first goes through the login check, then
 * refreshes the badge request and calls message.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.conn.MessageTypeNumberPost;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 商品更多弹窗
 */
public abstract class DetailsMoreDialog extends BaseDialog implements View.OnClickListener {
    /**
     * The field initializer runs before the constructor body, so the request exists when the
     * constructor executes it. Its callback reads number when it fires, which is after number is
     * assigned below.
     */
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // Each of common, express and activity must parse as an int, or parseInt throws
                // out of onSuccess. For example, "2", "0" and "5" give a badge value of 7.
                int num = Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity);
                MoneyUtils.setmessage(number, num);
            }
        }
    });
    public TextView number;

    public DetailsMoreDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_details_more);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.details_more_background).setOnClickListener(this);
        findViewById(R.id.good_more_message).setOnClickListener(this);
        findViewById(R.id.good_more_home).setOnClickListener(this);
        findViewById(R.id.good_more_search).setOnClickListener(this);
        findViewById(R.id.good_more_help).setOnClickListener(this);
        findViewById(R.id.good_more_feedback).setOnClickListener(this);
        number = findViewById(R.id.good_more_messageNumner);
        // With no stored token no request is sent, so the badge never gets a value.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            number.setVisibility(View.GONE);
        } else {
            messageTypeNumberPost.execute(getContext(), false);
            ChangeUtils.setViewColor(number);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity is applied on first creation, when the dialog is about to be shown, rather than
        // in the constructor.
        Window window = DetailsMoreDialog.this.getWindow();
        window.setGravity(Gravity.TOP);
    }

    @Override
    public void onClick(View view) {
        // The background view has no case, so tapping it only falls through to dismiss.
        switch (view.getId()) {
            case R.id.good_more_feedback:
                feedback();
                break;
            case R.id.good_more_home:
                goHome();
                break;
            case R.id.good_more_search:
                search();
                break;
            case R.id.good_more_help:
                help();
                break;
            case R.id.good_more_message:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The request reuses the token returned by login before it is sent again,
                        // so the badge count uses the new session.
                        messageTypeNumberPost.refreshToken(token);
                        messageTypeNumberPost.execute(getContext(), false);
                        message();
                    }
                }, 200);
                break;
        }
        // Runs for every click, so the menu closes right away, even when the message action is
        // still waiting on the login callback.
        dismiss();
    }

    /**
     * 回到首页
     */
    public abstract void goHome();

    /**
     * 搜索
     */
    public abstract void search();

    /**
     * 意见反馈
     */
    public abstract void feedback();

    /**
     * 帮助
     */
    public abstract void help();


    /**
     * 消息
     */
    public abstract void message();
    
    
}

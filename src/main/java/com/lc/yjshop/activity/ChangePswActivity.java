/*
 * Lets the user set a new login password. The save button reads the value from the two password
 * fields and sends it with SetLoginPswPost. On a zero result code it posts a SecurityType event on
 * the default EventBus and closes.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.SetLoginPswPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.SecurityType;
import com.lc.yjshop.view.MyPassWord;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改登录密码：两次输入一致后保存，通知安全设置刷新
 */
public class ChangePswActivity extends BaseActivity {

    @BindView(R.id.changepsw_new)
    MyPassWord mChangepswNew;
    @BindView(R.id.changepsw_again)
    MyPassWord mChangepswAgain;

    /**
     * The request object is created once with the activity and reused for every save. The server
     * message is toasted whatever the code, but the event is posted and the screen closed only on
     * code 0.
     */
    private SetLoginPswPost setLoginPswPost = new SetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("修改登录密码");
    }

    @OnClick({R.id.changepsw_save})
    public void onClick(View view) {
        try {
            // If reading the two fields throws, its message is toasted and no request is sent; the
            // previous password value on the request stays as it was.
            setLoginPswPost.password = mChangepswNew.getTextString(mChangepswAgain);
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
            return;
        }
        setLoginPswPost.execute(context, true);
    }
}

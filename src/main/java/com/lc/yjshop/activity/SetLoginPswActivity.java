/*
 * Sets a first login password. The title bar's right-hand button reads the new password through
 * the first password field, with the confirmation field passed in, and sends it. Any reply shows
 * its message in a toast; on code 0 it posts a SecurityType event, which SecurityActivity handles
 * by refreshing its rows, and then closes.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.SetLoginPswPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.SecurityType;
import com.lc.yjshop.view.MyPassWord;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

//设置登录密码
public class SetLoginPswActivity extends BaseActivity {

    @BindView(R.id.setpsw_newpsw)
    MyPassWord mSetpswNewpsw;
    @BindView(R.id.setpsw_againpsw)
    MyPassWord mSetpswAgainpsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_loginpsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle view) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.set_psw));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View view) {
        try {
            // An exception from reading the password skips the request; it is only printed, so
            // nothing is shown to the user here.
            setLoginPswPost.password = mSetpswNewpsw.getTextString(mSetpswAgainpsw);
            setLoginPswPost.execute(context, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SetLoginPswPost setLoginPswPost = new SetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info model) throws Exception {
            // Shown for every reply, whether it succeeded or failed.
            ToastUtils.showShort(model.message);
            if (model.code == 0) {
                // Posted before finish so the security screen refreshes its labels while this one
                // closes.
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

}

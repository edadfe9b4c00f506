/*
 * Edits the user's nickname. The field is prefilled from the "nickname" extra, a clear button
 * empties it, and save sends the trimmed text. On a success code it posts a UserInfo event with
 * state 1 on the default EventBus and closes; the profile screen subscribes to that event and
 * reloads its data.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.EditInfoPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称
 */
public class NickNameActivity extends BaseActivity {

    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;

    /**
     * Every reply shows its message as a toast. Only code 0 broadcasts the change and finishes, so
     * on any other code the user stays on the screen.
     */
    private EditInfoPost editInfoPost = new EditInfoPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 1;
                EventBus.getDefault().post(userInfo);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_nick_name);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("修改昵称");
        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));
    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save:
                // Input that is only whitespace counts as empty. In that case the field's hint is
                // shown as a toast and nothing is sent.
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditNicknameName.getHint());
                    return;
                }
                // The same trimmed text that was checked above is sent, so leading and trailing
                // spaces are never submitted.
                editInfoPost.nickname = mEditNicknameName.getText().toString().trim();
                editInfoPost.execute(context, true);
                break;
        }
    }
}

/*
 * Shows and edits the profile. Avatar, username, nickname, card number and sex are loaded from the
 * settings request into the third child of each row. Changing the avatar first uploads the picked
 * photo, then sends the returned URL through the edit request. Changing sex sends only the sex,
 * and nickname editing happens on a separate screen. Successful edits post a UserInfo event with
 * state 1, which this screen also receives, so settings reload and the rows redraw. The EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.EditInfoPost;
import com.lc.yjshop.conn.SettingPost;
import com.lc.yjshop.conn.UploadPicPost;
import com.lc.yjshop.dialog.HeadDialog;
import com.lc.yjshop.dialog.SexDialog;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

/**
 * 基本资料：头像、昵称、性别；每行的第三个子 view 显示当前值
 */
public class PersonalInfoActivity extends BasePictureActivity {

    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;

    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SettingPost.Info info) throws Exception {
            // Each row relies on its child at index 2 being the value view: an ImageView for the
            // avatar row and TextViews for the others. Sex code "1" and "2" map to the two labels,
            // and any other value shows an empty string.
            GlideLoader.getInstance().get(context, info.avatar, (ImageView) mPersonalRlIv.getChildAt(2), R.mipmap.my_default_big);
            ((TextView) mPersonalRlHym.getChildAt(2)).setText(info.username);
            ((TextView) mPersonalRlNickname.getChildAt(2)).setText(info.nickname);
            ((TextView) mPersonalRlHyma.getChildAt(2)).setText(info.card_number);
            ((TextView) mPersonalRlSex.getChildAt(2)).setText("1".equals(info.sex) ? "男" : "2".equals(info.sex) ? "女" : "");
        }
    });

    private EditInfoPost editInfoPost = new EditInfoPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 1;
                EventBus.getDefault().post(userInfo);
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // The avatar and sex changes share one edit request, so the fields not being changed
            // are blanked before each send. Here only the avatar carries a value.
            editInfoPost.nickname = editInfoPost.sex = "";
            editInfoPost.avatar = info.fileurl;
            editInfoPost.execute(context, true);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_personal_info);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("基本资料");
        settingPost.execute(context, true);
    }

    /**
     * This handles edits made on this screen and the event posted by the nickname screen. Only
     * state 1 triggers the reload, which runs without the context argument, unlike the first load.
     */
    @Subscribe
    public void onUserEvent(UserInfo userInfo) {
        if (userInfo.state == 1) {
            settingPost.execute();
        }
    }

    @Override
    protected void resultPhotoPath(ImageView imageView, String photoPath) {
        // Clearing the list first means each upload contains only the newly picked photo.
        uploadPicPost.picArr.clear();
        uploadPicPost.picArr.add(new File(photoPath));
        uploadPicPost.execute(context, true);
    }

    private void editSex(String sex, String name) {
        ((TextView) mPersonalRlSex.getChildAt(2)).setText(name);
        // Following the same sharing rule, nickname and avatar are blanked so only sex is sent.
        // The label above is updated at once, before any reply; a successful reply then triggers a
        // full reload.
        editInfoPost.nickname = editInfoPost.avatar = "";
        editInfoPost.sex = sex;
        editInfoPost.execute(context, true);
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_nickname, R.id.personal_rl_hyma, R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:
                new HeadDialog(context) {
                    @Override
                    protected void onCamera() {
                        // The avatar image view is handed to the base class picker.
                        // resultPhotoPath here ignores that view and uploads the file instead.
                        startCamera((ImageView) mPersonalRlIv.getChildAt(2));
                    }

                    @Override
                    protected void onAlbum() {
                        startAlbum((ImageView) mPersonalRlIv.getChildAt(2));
                    }
                }.show();
                break;
            case R.id.personal_rl_nickname:
                // The nickname screen is prefilled from the text currently shown in the row, not
                // from a fresh server value.
                startActivity(new Intent(context, NickNameActivity.class)
                        .putExtra("nickname", ((TextView) mPersonalRlNickname.getChildAt(2)).getText().toString()));
                break;
            case R.id.personal_rl_sex:
                new SexDialog(context) {
                    @Override
                    protected void onMan() {
                        editSex("1", "男");
                    }

                    @Override
                    protected void onWoman() {
                        editSex("2", "女");
                    }
                }.show();
                break;
        }
    }
}

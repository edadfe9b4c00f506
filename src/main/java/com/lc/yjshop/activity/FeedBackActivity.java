/*
 * Collects a feedback submission: the user picks one of three categories, writes text, attaches
 * pictures and gives a phone number or email. On submit, input is checked in a fixed order, the
 * picture files are uploaded first, and only that upload's success callback sends the feedback
 * request with the returned file URL; a result code of 0 closes the screen. Picked photos arrive
 * in onActivityResult and go into blist, which ends in an item with no path while fewer than three
 * items exist. Camera permission is requested on creation.
 */
package com.lc.yjshop.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.FeedBackPost;
import com.lc.yjshop.conn.UploadPicPost;
import com.lc.yjshop.deleadapter.PictureAdapter;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.recycler.item.ButtonVideoItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilMatches;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.feed_suggestion)
    LinearLayout mFeedSuggestion;
    @BindView(R.id.feed_consultation)
    LinearLayout mFeedConsultation;
    @BindView(R.id.feed_complaint)
    LinearLayout mFeedComplaint;
    @BindView(R.id.feed_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.feed_submit)
    TextView mFeedSubmit;
    @BindView(R.id.feed_ed)
    EditText edit;
    @BindView(R.id.phone_and_msm)
    EditText phone;
    /**
     * Only results that carry this request code and RESULT_OK are read as picked photos.
     */
    private final int REQUEST_IMAGE = 200;


    /**
     * Selected category: 0, 1 or 2 for the three tabs. It starts at 3, which matches none, so the
     * first tap on any tab, even the suggestion tab that is already highlighted, applies the tab
     * styling again.
     */
    public int type = 3;
    private PictureAdapter pictureAdapter;
    /**
     * Items shown in the picture grid; an item with a non-empty path is a picture, and the item
     * without one is the trailing empty slot.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result on so PermissionGen can handle the camera request made in onCreate.
        PermissionGen.onRequestPermissionsResult(FeedBackActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The BindView fields are bound in onAsyLayoutInit, not here, so they cannot be used in
        // onCreate.
        setContentViewAsy(R.layout.activity_feedback);
        PermissionGen.with(this).addRequestCode(103).permissions(Manifest.permission.CAMERA).request();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mFeedSubmit);
        setTitleName(getResources().getString(R.string.feedback2));


        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        // Starts with one empty item, so a blist size of 1 means no picture has been picked;
        // submit relies on this.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));

        setTab(mFeedSuggestion, true);
        // The default category label matches the highlighted suggestion tab, while type stays at
        // 3.
        feedBackPost.type = "提建议";
    }

    /**
     * Sends the feedback once type, content, contact and file are filled in; it shows the server
     * message in every case and closes only when the code is 0.
     */
    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<com.lc.yjshop.conn.UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, com.lc.yjshop.conn.UploadPicPost.Info info) throws Exception {
            // The feedback request is sent only from here, after the upload succeeds, so it always
            // carries the URL of the uploaded files.
            feedBackPost.file = info.fileurl;
            feedBackPost.execute(FeedBackActivity.this, true);

        }
    });


    @OnClick({R.id.feed_suggestion, R.id.feed_consultation, R.id.feed_complaint, R.id.feed_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feed_suggestion:
                // Tapping the tab that is already active does nothing; otherwise the chosen tab is
                // highlighted, the other two are reset and the request's category label is set.
                if (type != 0) {
                    setTab(mFeedSuggestion, true);
                    setTab(mFeedConsultation, false);
                    setTab(mFeedComplaint, false);
                    type = 0;
                    feedBackPost.type = "提建议";
                }
                break;
            case R.id.feed_consultation:
                if (type != 1) {
                    setTab(mFeedSuggestion, false);
                    setTab(mFeedConsultation, true);
                    setTab(mFeedComplaint, false);
                    type = 1;
                    feedBackPost.type = "想咨询";
                }
                break;
            case R.id.feed_complaint:
                if (type != 2) {
                    setTab(mFeedSuggestion, false);
                    setTab(mFeedConsultation, false);
                    setTab(mFeedComplaint, true);
                    type = 2;
                    feedBackPost.type = "要投诉";
                }
                break;
            case R.id.feed_submit:
                // Cleared first because picArr would otherwise keep the files of an earlier submit
                // and upload them again.
                uploadPicPost.picArr.clear();
                if (TextUtil.isNull(edit.getText().toString().trim())) {
                    ToastUtils.showShort(edit.getHint());
                    return;
                }
                feedBackPost.content = edit.getText().toString().trim();

                // A single item is just the empty starting slot, so at least one picture is
                // required.
                if(blist.size()==1){
                    ToastUtils.showShort("请添加图片");
                return;
                }
                // Items without a path, such as the empty slot, are skipped.
                for (int i = 0; i < blist.size(); i++) {
                    if(!TextUtils.isEmpty(blist.get(i).path)){
                        uploadPicPost.picArr.add(new File(blist.get(i).path));
                    }

                }
                if (TextUtil.isNull(phone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机或邮箱");
                    return;
                }
                // Either a phone number or an email passes; the trimmed text is stored as the
                // contact only after the check succeeds.
                if(UtilMatches.checkMobile(phone.getText().toString().trim())||UtilMatches.checkEmail(phone.getText().toString().trim())){
                    feedBackPost.contact = phone.getText().toString().trim();
                }else{
                    ToastUtils.showShort("手机号或邮箱格式错误");
                    return;

                }
                // The upload starts only after every check passes; its callback then sends the
                // feedback.
                uploadPicPost.execute(this, true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Assumes the last item is the empty slot: it is removed, one item is added per path,
            // and an empty item is added back only while fewer than three items exist. Example:
            // with one picture already chosen (2 items), picking two more gives 1 + 2 = 3 items,
            // so no empty slot is added back.
            List<String> photos = data.getStringArrayListExtra("select_result");
            blist.remove(blist.size() - 1);
            for (int i = 0; i < photos.size(); i++) {
                ButtonVideoItem videoItem = new ButtonVideoItem();
                videoItem.path = photos.get(i);
                blist.add(videoItem);
            }
            if (blist.size() < 3) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Expects child 0 to be a view shown only when the tab is selected and child 1 to be a
     * TextView whose colour flips between white and the unselected colour.
     */
    private void setTab(LinearLayout layout, boolean flag) {
        if (flag) {
            layout.getChildAt(0).setVisibility(View.VISIBLE);
            layout.setBackgroundResource(R.drawable.shape_e7_solid_corners5);
            ((TextView) layout.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(layout);

        } else {
            layout.getChildAt(0).setVisibility(View.GONE);
            layout.setBackgroundResource(R.drawable.shape_c2_stroke_corners5);
            ((TextView) layout.getChildAt(1)).setTextColor(getResources().getColor(R.color.s8a));
        }
    }


}

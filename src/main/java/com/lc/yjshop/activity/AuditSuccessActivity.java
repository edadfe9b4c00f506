/*
 * Shows a notice built from Intent extras: a shop title and two messages, with tint applied to the
 * title, copy button and header image. Tapping the copy button puts the copy_url extra on the
 * clipboard as plain text and shows a toast with the copied text. The extras are read once in
 * onAsyLayoutInit, and the click handler uses them later.
 */
package com.lc.yjshop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

public class AuditSuccessActivity extends BaseActivity {

    @BindView(R.id.success_shop_tv)
    TextView shopTv;
    @BindView(R.id.success_message_tv)
    TextView messageTv;
    @BindView(R.id.copy_tv)
    TextView copyTv;
    @BindView(R.id.success_message2_tv)
    TextView message2Tv;
    @BindView(R.id.top_bg_img)
    ImageView topBgImg;

    private String shop_title;
    private String message1, message2,copy_url;
    private ClipboardManager clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_audit_success_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.notice_details));
        // A missing extra gives null, and TextView.setText(null) shows empty text.
        shop_title = getIntent().getStringExtra("shop_title");
        message1 = getIntent().getStringExtra("message1");
        message2 = getIntent().getStringExtra("message2");
        copy_url = getIntent().getStringExtra("copy_url");
        ChangeUtils.setTextColor(shopTv);
        ChangeUtils.setViewColor(copyTv);
        ChangeUtils.setImageColor(topBgImg);
        shopTv.setText(shop_title);
        messageTv.setText(message1);
        message2Tv.setText(message2);
        // The clipboard service is fetched once here and reused on every tap.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @OnClick(R.id.copy_tv)
    public void onViewClicked() {
        // "Label" is the description attached to the clip. The content is the copy_url read at
        // init time.
        ClipData mClipData = ClipData.newPlainText("Label", copy_url);
        clipboardManager.setPrimaryClip(mClipData);
        // The toast repeats the copied value so the user can check it.
        ToastUtils.showShort("地址:" + copy_url + " 复制成功");
    }
}

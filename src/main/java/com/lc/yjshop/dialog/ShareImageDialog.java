/*
 * Bottom sheet that shares one image link: a grid from ShareAdapter where each tap goes to
 * SharediaOnItemClick if it is set and is otherwise handled by position. onCreate builds a single
 * image-type Platform.ShareParams. The WeChat friends and Moments taps put the image link on it
 * and pass it to ShareSDK with the optional PlatformActionListener. Other taps show a coming-soon
 * toast, copy the link, or just close the sheet.
 */
package com.lc.yjshop.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.adapter.ShareAdapter;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.view.AppAdaptGrid;

public class ShareImageDialog extends BaseDialog {

    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;
    private PlatformActionListener platformActionListener;
    private Platform qzone;
    private Platform.ShareParams sp;

    private String imageUrl = "";
    /**
     * Public; unless a caller changes it before the dialog is first shown, the adapter is built
     * with false.
     */
    public boolean isShowQr = false;
    /**
     * When non-null, it takes every tap and the switch below does not run.
     */
    private SharediaOnItemClick sharediaOnItemClick;

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * The image link is the only share content: it is sent as an image to WeChat and copied as
     * text by the copy entry.
     */
    public ShareImageDialog(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        // Binding needs the layout set first, since it looks up the grid and cancel views.
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);
        ShareAdapter shareAdapter = new ShareAdapter(getContext(), isShowQr);
        gridView.setAdapter(shareAdapter);

        sp = new Platform.ShareParams();
        // Image type for both WeChat targets; no title, text or url is set, so only the picture
        // goes out.
        sp.setShareType(Platform.SHARE_IMAGE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(position);
                } else {
                    // Positions above 5 have no case and leave the sheet open. The order differs
                    // from ShareDialog: here position 4 copies the link.
                    switch (position) {
                        case 0:
                            //微信好友
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1:
                            //微信朋友圈
                            sp.setImageUrl(imageUrl);// 分享的大图
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        // Positions 2 and 3 only show a coming-soon toast and keep the sheet open.
                        case 2:
                            ToastUtils.showShort("敬请期待");
                            break;
                        case 3:
                            ToastUtils.showShort("敬请期待");
                            break;
                        case 4:
                            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            //将文本内容放到系统剪贴板里。
                            clipboardManager.setText(imageUrl);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            // Calls dismiss on the shared Http instance as well as on this sheet.
                            Http.getInstance().dismiss();
                            dismiss();
                            break;
                        case 5:
                            dismiss();
                            break;
                    }
                }
            }
        });
    }

    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }

}

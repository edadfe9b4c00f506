/*
 * Bottom sheet of share targets for a goods item: a grid fed by ShareAdapter, where a tap goes to
 * a caller-supplied SharediaOnItemClick if one is set and is otherwise handled here by position.
 * Constructors only store the link, image, title and price. onCreate builds one
 * Platform.ShareParams with a type, title and url, and each tap fills in the rest before handing
 * it to ShareSDK for WeChat friends or Moments. Other positions open a SavePictureDialog, close
 * the sheet, or copy the link to the clipboard. The optional PlatformActionListener must be set
 * before a tap, because each share reads it at that moment.
 */
package com.lc.yjshop.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

public class ShareDialog extends BaseDialog {

    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;
    /**
     * Passed to ShareSDK on both WeChat shares; it stays null unless setPlatformActionListener is
     * called.
     */
    private PlatformActionListener platformActionListener;
    private Platform qzone;
    /**
     * Built once in onCreate and then changed in place by each tap; it is not rebuilt between
     * taps, so fields set by one branch stay set.
     */
    private Platform.ShareParams sp;

    /**
     * When set, it takes over every grid tap: none of the built-in sharing below runs, and the
     * dialog is not dismissed.
     */
    private SharediaOnItemClick sharediaOnItemClick;

    private String url = "", imageUrl = "", good_id, message;
    private String title = "";
    private String price = "0.00";
    private String url2 = "";
    /**
     * Read in onCreate to build the adapter, and in the two full constructors to decide whether a
     * SavePictureDialog is made.
     */
    public boolean isShowQr = false;
    private String good_type;
    private String[] picarrs = new String[0];
    /**
     * Built only when isShowQr is true in a full constructor; otherwise tap 4 just closes the
     * sheet.
     */
    private SavePictureDialog savePictureDialog;

    /**
     * Use this form to route grid taps to the caller; the url and the other fields keep their
     * defaults.
     */
    public ShareDialog(Context context, SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    public ShareDialog(Context context) {
        super(context);
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * Sets only the link; no SavePictureDialog is made, so the save-picture entry just closes the
     * sheet.
     */
    public ShareDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    /**
     * qrUrl is not stored here; it goes only to the SavePictureDialog, together with the link,
     * title, image, type, price and message.
     */
    public ShareDialog(Context context, String url, String imageUrl, String title, String price, String good_id, String good_type, String message, boolean isShowQr, String[] picarrs, String qrUrl) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.price = price;
        this.isShowQr = isShowQr;
        this.good_id = good_id;
        this.message = message;
        this.good_type = good_type;
        this.picarrs = picarrs;
        if (isShowQr) {
            savePictureDialog = new SavePictureDialog(getContext(), url, title, imageUrl, good_type, price, message, qrUrl);
        }
    }

    /**
     * Same as the previous constructor, but it also stores url2, which becomes the mini program
     * page path on a WeChat friends share; the other constructors leave url2 empty.
     */
    public ShareDialog(Context context, String url, String imageUrl, String title, String price, String good_id, String good_type, String message, boolean isShowQr, String[] picarrs, String qrUrl, String url2) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.price = price;
        this.isShowQr = isShowQr;
        this.good_id = good_id;
        this.message = message;
        this.good_type = good_type;
        this.picarrs = picarrs;
        this.url2 = url2;
        if (isShowQr) {
            savePictureDialog = new SavePictureDialog(getContext(), url, title, imageUrl, good_type, price, message, qrUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        // Must follow setContentView so that the grid and cancel views exist when the fields are
        // bound.
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Anchors the window to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        // The positions handled below index into this adapter's items.
        ShareAdapter shareAdapter = new ShareAdapter(getContext(), isShowQr);
        gridView.setAdapter(shareAdapter);
        sp = new Platform.ShareParams();

        sp.setShareType(Platform.SHARE_TEXT);
        // The second call replaces the first, so the base type is webpage, with the goods title
        // and link.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setUrl(url);
        Log.e("onCreate: ", "file:" + url + "goods_name:" + title + "imageUrl:" + imageUrl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A caller handler gets the raw position and replaces all the cases below.
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(position);
                } else {
                    // Positions with no case, such as 2 and 3, do nothing and leave the sheet
                    // open.
                    switch (position) {
                        case 0:
                            //微信好友
                            sp.setWxMiniProgramType(0);
                            sp.setWxPath(url2);
                            sp.setWxUserName("YOUR_MINI_PROGRAM_ID");
                            sp.setWxWithShareTicket(true);
                            // A friends share goes out as a mini program card: url2 as the path,
                            // the app name as the title, the goods name as the text and imageUrl
                            // as the image.
                            sp.setShareType(Platform.SHARE_WXMINIPROGRAM); // 微信小程序
                            Log.d("ShareSDK", sp.toMap().toString());
                            sp.setText(title);  // 分享的物品名称
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setImageUrl(imageUrl);  // 分享的大图
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1:
                            //微信朋友圈
                            sp.setText(title);//分享内容

                            sp.setTitle(title);//分享标题
                            Log.e("------2222", "朋友圈");

                            // Clears the path that an earlier friends share may have left on the
                            // shared params.
                            sp.setWxPath("");
                            sp.setImageUrl(imageUrl);// 分享的大图
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        // The sheet closes first; the picture dialog opens only when a full
                        // constructor made it.
                        case 4:
                            dismiss();
                            if (savePictureDialog != null)
                                savePictureDialog.show();
                            break;
                        case 5:
                            dismiss();
                            break;
                        // Copies the plain link, not url2, then shows a toast and calls dismiss on
                        // the shared Http instance as well as on this sheet.
                        case 6:
                            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            //将文本内容放到系统剪贴板里。
                            clipboardManager.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            Http.getInstance().dismiss();
                            dismiss();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Callers get only the grid position, so they must know the adapter order to act on it.
     */
    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }

}

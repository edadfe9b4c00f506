/*
 * Bottom-anchored share sheet with a grid of share targets. If an item callback was supplied, taps
 * go to it. Otherwise a tap becomes a ShareSDK share to a WeChat chat or to Moments, a clipboard
 * copy of the link, or a plain close. Constructors store only the link, title, image URL and
 * mini-program path. onCreate binds the views and builds one ShareParams preset as a web page with
 * the app name as title and the link as URL. Each tap changes that shared object before sharing.
 * Both WeChat cases send the stored imageUrl to ShareSDK as the thumbnail rather than a decoded
 * bitmap.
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

public class OtherShareDialog extends BaseDialog {

    @BindView(R.id.share_cancel)
    TextView cancel;
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;

    private PlatformActionListener platformActionListener;

    private Platform qzone;
    private Platform.ShareParams sp;
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String url2 = "";
    public boolean isShowQr = false;

    /**
     * When non-null, every grid tap is forwarded to it by position and the built-in switch below
     * is skipped.
     */
    private SharediaOnItemClick sharediaOnItemClick;

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    public interface SharediaOnItemClick {

        void onItemClick(int pos);
    }

    public OtherShareDialog(Context context, SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    public OtherShareDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    public OtherShareDialog(Context context, String url, String imageUrl, String title) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;

    }
    public OtherShareDialog(Context context, String url, String imageUrl, String title, String url2) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.url2 = url2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        getWindow().setGravity(Gravity.BOTTOM);

        // The adapter reads isShowQr only here, so set the flag before the first show.
        gridView.setAdapter(new ShareAdapter(getContext(), isShowQr));


        sp = new Platform.ShareParams();
        sp.setShareType(1);
        // Overrides the numeric type set just before; position 0 switches it again to
        // mini-program.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(getContext().getResources().getString(R.string.app_name));
        sp.setUrl(url);
        Log.e("onCreate: ","file:"+url+"goods_name:"+title+"imageUrl:"+imageUrl );
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> commonRecyclerAdapter, View view, int pos, long l) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(pos);
                } else {
                    switch (pos) {
                        // Position 0 sends a WeChat mini-program card that opens url2, titled with
                        // the app name, with the goods title as text and imageUrl as thumbnail.
                        case 0:
                            sp.setWxMiniProgramType(0);
                            sp.setWxPath(url2);//路径
                            sp.setWxUserName("YOUR_WX_MINIPROGRAM_ID");//app原始id
                            sp.setWxWithShareTicket(true);
                            sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
                            Log.d("ShareSDK", sp.toMap().toString());
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setText(title);
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        // Position 1 shares the link to Moments with the goods title as both title
                        // and text.
                        case 1:

                            sp.setTitle(title);
                            sp.setText(title);
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();



                            break;
                        // Positions 4 and 5 only close the sheet; position 6 copies the link and
                        // shows a toast; any other position does nothing and leaves the sheet
                        // open.
                        case 4:
                            dismiss();
                            break;
                        case 5:
                            dismiss();
                            break;
                        case 6:
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            Http.getInstance().dismiss();
                            dismiss();
                            break;

                    }
                }

            }
        });

    }
}

/*
 * Shows a centred share panel for a group-buy, bargain or friend share, and sends the chosen
 * item's content to WeChat Moments or a WeChat friend chat through ShareSDK. The full constructor
 * stores the link, image, title, description, share kind and missing-people count. onCreate then
 * binds the views, builds one ShareParams holding the link, and picks the header texts by share
 * kind. Each grid click fills title, text and image on that same ShareParams, shares with the
 * listener from setPlatformActionListener, and dismisses. The QQ items only show a toast, item 4
 * opens CollageEwmDialog with the link and kind, and item 5 just closes.
 */
package com.lc.yjshop.dialog;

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
import com.lc.yjshop.adapter.CollageSuccessShareAdapter;
import com.lc.yjshop.utils.MoneyUtils;
import com.fenrilio.helper.view.AppAdaptGrid;

public class CollageSuccessShareDialog extends BaseDialog {
    @BindView(R.id.collage_success_dialog_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.collage_success_dialog_rec)
    TextView titleF;
    @BindView(R.id.collage_success_dialog_title2)
    TextView title2;

    /**
     * These start as empty strings, so the single-argument constructor leaves them non-null.
     */
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String shopdescription = "";
    /**
     * good_type is compared with "1", "2" and "3" to choose the header texts, and con is the count
     * shown in the kind-1 header.
     */
    public String good_type;
    public String con;
    private String price;

    public CollageSuccessShareDialog(Context context) {
        super(context);
    }

    /**
     * The file argument becomes the share link, and every value except price is logged at error
     * level.
     */
    public CollageSuccessShareDialog(Context context, String file, String imageUrl, String goods_name, String shopDes, String good_type, String con, String price) {
        super(context);
        this.url = file;
        Log.e("ShareDialog: file", file);
        this.imageUrl = imageUrl;
        Log.e("ShareDialog: imageUrl", imageUrl);
        this.title = goods_name;
        Log.e("ShareDialog: goods_name", goods_name);
        this.shopdescription = shopDes;
        Log.e("ShareDialog: shopdes", shopDes);
        this.good_type = good_type;
        Log.e("ShareDialog: good_type", good_type);
        this.con = con;
        Log.e("ShareDialog: con", con);
        this.price = price;
    }

    /**
     * sp is created in onCreate and reused by every click; qzone holds whichever WeChat platform
     * the last click fetched.
     */
    private Platform.ShareParams sp;
    private Platform qzone;
    private PlatformActionListener platformActionListener;

    /**
     * The listener is read when a WeChat item is tapped, so it must be set before then to receive
     * share results.
     */
    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        final CollageSuccessShareAdapter adapter = new CollageSuccessShareAdapter(getContext());
        gridView.setAdapter(adapter);
        sp = new Platform.ShareParams();
        sp.setShareType(1);
        // Each setShareType call replaces the previous value, so 4 is the type that stays on sp.
        sp.setShareType(4);
        sp.setUrl(url);
        // The cases are the constant strings "1", "2" and "3"; any other kind leaves both texts as
        // the layout defines them.
        switch (good_type) {
            //拼团去分享显示的文字
            case 1 + "":
                // For con = "3" the text is 还差3人, and MoneyUtils colours part of it with
                // R.color.s20 using the numbers passed here as they stand.
                titleF.setText(MoneyUtils.setMiddleRedColor(getContext(), "还差" + con + "人", 2, 1, R.color.s20));
                title2.setText("分享到朋友圈邀请好友拼单");
                break;
            //砍价去分享显示的文字
            case 2 + "":
                titleF.setText("");
                title2.setText("分享到朋友圈邀请好友砍价");
                break;
            //好友分享
            case 3 + "":
                titleF.setText("");
                title2.setText("分享给好友");
                break;
        }
        Log.e("onCreate: ", url);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions must match the item order in CollageSuccessShareAdapter, because each
                // case hard-codes what the item at that index does.
                switch (position) {
                    case 0:
                        // Title, text and image are copied onto sp at click time, so both WeChat
                        // targets share the same content and link.
                        sp.setTitle(title);
                        sp.setText(shopdescription);
                        sp.setImageUrl(imageUrl);
                        qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                        qzone.setPlatformActionListener(platformActionListener);
                        qzone.share(sp);
                        dismiss();
                        break;
                    case 1:
                        sp.setTitle(title);
                        sp.setText(shopdescription);
                        sp.setImageUrl(imageUrl);
                        qzone = ShareSDK.getPlatform(Wechat.NAME);
                        qzone.setPlatformActionListener(platformActionListener);
                        qzone.share(sp);
                        dismiss();
                        break;
                    case 2:
                        ToastUtils.showShort("qq好友");
                        dismiss();
                        break;
                    case 3:
                        ToastUtils.showShort("qq空间");
                        dismiss();
                        break;
                    case 4:
                        // The follow-up dialog gets the same link and share kind, and is shown
                        // before this one closes.
                        new CollageEwmDialog(getContext(), url, good_type).show();
                        dismiss();
                        break;
                    case 5:
                        dismiss();
                        break;
                }
            }
        });
    }

    public interface SharediaOnItemClick {
        void onItemClick(int pos);
    }

    private SharediaOnItemClick sharediaOnItemClick;

}

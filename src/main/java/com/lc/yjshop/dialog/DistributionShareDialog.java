/*
 * Builds a product share poster inside a bottom dialog and shares it as an image to WeChat friends
 * or Moments through ShareSDK. The constructor only stores the product values. onCreate binds the
 * views and fills the avatar, nickname, QR image, title, price and sales text. It also picks the
 * poster artwork by good_type and loads the product image with Glide. When that image arrives, the
 * poster layout is rendered to a screen-sized bitmap for the preview. A share tap renders the
 * poster again, attaches it to the ShareParams prepared in onCreate, and hands it to the chosen
 * platform with the listener from setPlatformActionListener.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.Http;

public class DistributionShareDialog extends BaseDialog {

    /**
     * Passed to the chosen platform on each share; it stays null unless setPlatformActionListener
     * is called before the tap.
     */
    private PlatformActionListener platformActionListener;

    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout circle;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout friend;
    /**
     * Field initialisers run after the BaseDialog constructor, so getContext() is available here.
     * w and h, the screen size in pixels, are the exact size of every poster render.
     */
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    int w = dm.widthPixels;
    int h = dm.heightPixels;
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String good_type;
    //    商品图
    private Bitmap currentBitmap;
    private Bitmap cachebmp;
    private String price = "0.00";
    private SharediaOnItemClick sharediaOnItemClick;
    private Platform.ShareParams sp;
    private Platform qzone;
    public boolean isShowQr = false;
    private String good_id;
    /**
     * message holds the constructor's sale argument and tjje its msg argument. For good_type "2",
     * message must have the form sold-groupSize.
     */
    private String message;
    private String tjje;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_tjgn)
    TextView tjgn;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;

    /**
     * Image source passed to GlideLoader for mPosterGoodQr in onCreate.
     */
    private String app_distribution_code_file;

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    /**
     * Only stores its arguments; the views are not bound until onCreate, so nothing here touches
     * them.
     */
    public DistributionShareDialog(Context context, String url, String img, String title,
                                   String price, String id, String good_type, String sale, String msg,
                                   boolean isShowQr, String[] tag_arry, String app_distribution_code_file) {
        super(context);
        this.url = url;
        this.imageUrl = img;
        this.title = title;
        this.price = price;
        this.isShowQr = isShowQr;
        this.good_id = id;
        this.message = sale;
        this.good_type = good_type;
        tjje = msg;
        this.app_distribution_code_file = app_distribution_code_file;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_distribution_share);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // The avatar and nickname come from BaseApplication.BasePreferences, not from the
        // constructor arguments.
        GlideLoader.getInstance().get(getContext(), BaseApplication.BasePreferences.readAvatar(), ivAvatar, R.mipmap.my_default_big);
        tvName.setText(BaseApplication.BasePreferences.readNickname());

        GlideLoader.getInstance().get(getContext(), app_distribution_code_file, mPosterGoodQr);
        Log.e("SavePictureDialog: ", imageUrl);

        mPosterGoodTitle.setText(title);
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.75f));
        // good_type selects the artwork and the sales wording. "1" reveals mPosterGoodXsqg, "2"
        // reveals mPosterGoodGroup and "3" reveals mPosterGoodKj. Any other value sets no
        // background, no bottom image and no sales text. A null good_type throws
        // NullPointerException.
        switch (good_type) {
            case "0":
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_normal_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_xsqg_bottom);
                mPosterGoodSales.setText("已抢" + message + "件");
                break;
            case "2":
                // message is split at "-": part 0 fills 已拼…件 and part 1 fills …人拼. So "12-3" shows
                // 3人拼 and 已拼12件. A message without "-" throws ArrayIndexOutOfBoundsException.
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView) mPosterGoodGroup.getChildAt(0)).setText(message.split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_pt_bottom);
                mPosterGoodSales.setText("已拼" + message.split("-")[0] + "件");
                break;
            case "3":
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_kj_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
        }
        // show() is matched by dismiss() in both Glide callbacks, so it ends whether or not the
        // image loads.
        Http.getInstance().show();
        Glide.with(getContext()).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // currentBitmap becomes non-null only here, and onClick refuses to share until it
                // is set, so a failed load keeps sharing blocked.
                currentBitmap = resource;
                mPosterGoodImage.setImageBitmap(currentBitmap);
                // The product image is set before rendering so that the preview in bip includes
                // it.
                bip.setImageBitmap(getViewBitmap(mPosterBg, w, h));
                Http.getInstance().dismiss();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                Http.getInstance().dismiss();
            }
        });
        tjgn.setText(tjje);
        // 设置分享参数
        sp = new Platform.ShareParams();
        // sp is created once in onCreate, and each share tap only replaces its image data, so the
        // image share type set here applies to every share.
        sp.setShareType(Platform.SHARE_IMAGE);

        Log.e("onCreate: ", "file:"+url+"goods_name:"+title+"imageUrl:"+imageUrl);
    }

    /**
     * Renders v at exactly w by h through the drawing cache and returns a copy. When no cache can
     * be built, it logs an error and returns null.
     */
    public Bitmap getViewBitmap(View v, int w, int h) {
        Bitmap bmp = null;
        if (null != v) {
            v.clearFocus();
            v.setPressed(false);

            // 能画缓存
            boolean willNotCache = v.willNotCacheDrawing();
            // Caching is forced on, with a transparent cache background and full opacity, so the
            // render ignores the view's own settings. The saved values are restored after the
            // copy.
            v.setWillNotCacheDrawing(false);

            int color = v.getDrawingCacheBackgroundColor();
            v.setDrawingCacheBackgroundColor(0x00000000);
            float a = v.getAlpha();
            v.setAlpha(1.0F);


            // A cache built with a non-zero background colour is dropped so that buildDrawingCache
            // makes a new one on the transparent background.
            if (color != 0) {
                v.destroyDrawingCache();
            }

            // EXACTLY specs make the view take the full w by h whatever its layout parameters, and
            // layout places it at the origin before drawing.
            v.measure(View.MeasureSpec.makeMeasureSpec(w,
                    View.MeasureSpec.EXACTLY), View.MeasureSpec
                    .makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, w, h);
            v.buildDrawingCache();

            Bitmap cacheBitmap = v.getDrawingCache();

            if (cacheBitmap == null) {
                Log.e("view.ProcessImageToBlur",
                        "failed getViewBitmap(" + v + ")",
                        new RuntimeException());
                return null;
            }

            // The copy is needed because destroyDrawingCache below releases the cache bitmap.
            bmp = Bitmap.createBitmap(cacheBitmap);

            v.setAlpha(a);
            v.destroyDrawingCache();

            // 恢复颜色
            v.setWillNotCacheDrawing(willNotCache);
            v.setDrawingCacheBackgroundColor(color);
        }
        Log.e("getViewBitmap: ", bmp.toString());
        return bmp;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Recycling frees the bitmap's pixel memory, and nulling the field prevents recycling it
        // again on a later detach.
        if (cachebmp != null) {
            cachebmp.recycle();
            cachebmp = null;
        }

    }

    @OnClick({R.id.good_dis_share_friend, R.id.good_dis_share_circle, R.id.save_pic_dismiss})
    public void onClick(View view) {
        // Both share branches need a successful render and a loaded product image. Otherwise a
        // toast asks the user to retry, and the early return keeps the dialog open. The
        // save_pic_dismiss id has no case and only reaches dismiss() below.
        switch (view.getId()) {
            case R.id.good_dis_share_circle:
                if (getViewBitmap(mPosterBg, w, h) != null && currentBitmap != null) {
                    sp.setImageData(getViewBitmap(mPosterBg, w, h));
                    // WechatMoments handles the Moments share and Wechat, below, the friends
                    // share. Both receive the same sp and listener.
                    qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                    qzone.setPlatformActionListener(platformActionListener);
                    qzone.share(sp);
                    dismiss();
                } else {
                    ToastUtils.showShort("当前网络不好，请重试");
                    return;
                }
                break;
            case R.id.good_dis_share_friend:
                if (getViewBitmap(mPosterBg, w, h) != null && currentBitmap != null) {
                    sp.setImageData(getViewBitmap(mPosterBg, w, h));
                    qzone = ShareSDK.getPlatform(Wechat.NAME);
                    qzone.setPlatformActionListener(platformActionListener);
                    qzone.share(sp);
                    dismiss();
                } else {
                    ToastUtils.showShort("当前网络不好，请重试");
                    return;
                }
                break;
        }
        dismiss();
    }


    public interface SharediaOnItemClick {
        public void onItemClick(int position);
    }
}

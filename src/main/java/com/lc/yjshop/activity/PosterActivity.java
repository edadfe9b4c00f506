/*
 * Renders a share poster for one product from Intent extras: image, name and price, then a
 * background, bottom image, badge and sales text chosen by good_type, and finally a QR code built
 * from the file extra. The layout is set through setContentViewAsy, while binding and filling
 * happen in onAsyLayoutInit. The bound fields are therefore usable only after ButterKnife.bind
 * runs there.
 */
package com.lc.yjshop.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.QRCodeUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class PosterActivity extends BaseActivity {

    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_poster);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to come first, because every field used below is null until it runs.
        ButterKnife.bind(this);

        //初始化图片
        GlideLoader.getInstance().get(context,getIntent().getStringExtra("imagePath"), mPosterGoodImage);
        //初始化名称
        mPosterGoodTitle.setText(getIntent().getStringExtra("name"));
        //初始化价格
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + getIntent().getStringExtra("price"), 0.75f));

        //初始化图标
        switch (getIntent().getStringExtra("good_type")) {
            // Types "1", "2" and "3" each reveal one extra view (mPosterGoodXsqg,
            // mPosterGoodGroup, mPosterGoodKj). An unmatched value falls through and leaves the
            // background, bottom image and sales text as the layout defines them.
            case "0"://普通
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_normal_bottom);
                mPosterGoodSales.setText("已售"+getIntent().getStringExtra("message")+"件");
                break;
            case "1"://限时抢购
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_xsqg_bottom);
                mPosterGoodSales.setText("已抢" + getIntent().getStringExtra("message")+"件");
                break;
            case "2"://拼团
                // For type "2", the message holds two hyphen-separated parts. For example, "15-3"
                // puts 3 into the group badge's first child before "人拼" and 15 into the sales line
                // before "件".
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView)mPosterGoodGroup.getChildAt(0)).setText(getIntent().getStringExtra("message").split("-")[1]+"人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_pt_bottom);
                mPosterGoodSales.setText("已拼"+getIntent().getStringExtra("message").split("-")[0]+"件");
                break;
            case "3"://砍价
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_kj_bottom);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message")+"件");
                break;

        }
        try {
            // The QR bitmap is square: 210 is passed through the screen scale helper for both
            // sides. Any exception while creating it is printed and leaves the QR view without an
            // image.
            Bitmap bitmap = QRCodeUtil.Create2DCode(getIntent().getStringExtra("file"), ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mPosterGoodQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

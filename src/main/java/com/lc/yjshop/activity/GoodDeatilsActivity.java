package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.lc.yjshop.R;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.NoScrollViewPager;
import com.lc.yjshop.view.indicator.MagicIndicator;

public class GoodDeatilsActivity extends BaseActivity {

    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    @BindView(R.id.normal_good_detail_tabs)
    MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.normal_good_upper)
    TextView upper;
    @BindView(R.id.root)
    AsyActivityView root;
    @BindView(R.id.title_bar_high8)
    View high8;
    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.normal_good_detail_anim)
    RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.normal_good_detail_content)
    NoScrollViewPager mNormalGoodDetailContent;

    /** 打开商品详情 */
    public static void StartActivity(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", goodsId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.normal_good_detail_back, R.id.tv_title, R.id.normal_good_detail_anim, R.id.good_new_details_car, R.id.good_details_other, R.id.normal_good_detail_kefu, R.id.normal_good_detail_shop, R.id.normal_good_detail_collection, R.id.collage_singlebuy, R.id.collage_wantp, R.id.cut_cutnow, R.id.new_goodcar_buynow, R.id.new_goodcar_addcar, R.id.new_gooddetails_buynow, R.id.normal_good_detail_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                break;
            case R.id.tv_title:
                break;
            case R.id.normal_good_detail_anim:
                break;
            case R.id.good_new_details_car:
                break;
            case R.id.good_details_other:
                break;
            case R.id.normal_good_detail_kefu:
                break;
            case R.id.normal_good_detail_shop:
                break;
            case R.id.normal_good_detail_collection:
                break;
            case R.id.collage_singlebuy:
                break;
            case R.id.collage_wantp:
                break;
            case R.id.cut_cutnow:
                break;
            case R.id.new_goodcar_buynow:
                break;
            case R.id.new_goodcar_addcar:
                break;
            case R.id.new_gooddetails_buynow:
                break;
            case R.id.normal_good_detail_content:
                break;
        }
    }

}


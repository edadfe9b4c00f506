/*
 * Shows one product's detail page. The goods id given to StartActivity is sent through
 * GoodDeatilsPost once the views are bound. A reply with code 0 is kept in info, sets the bottom
 * bar's buttons and collection state, and is handed to the pager's single GoodsInfoFragment page.
 * Each action that needs product data returns early while info is null, so until such a reply
 * arrives only back, the cart icon and the more-menu respond. Collect and cancel-collect share one
 * callback that flips info.collect, and the bargain, buy and add-to-cart buttons all open the same
 * attribute dialog.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CancelCollectGoodPost;
import com.lc.yjshop.conn.CollectGoodPost;
import com.lc.yjshop.conn.GoodDeatilsPost;
import com.lc.yjshop.dialog.CollageCollageBuyDialog;
import com.lc.yjshop.dialog.CollageSingleBuyDialog;
import com.lc.yjshop.dialog.DetailsMoreDialog;
import com.lc.yjshop.dialog.GoodAttributeDialog;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.AddCarAnim;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.fragment.GoodsInfoFragment;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.NoScrollViewPager;
import com.lc.yjshop.view.indicator.MagicIndicator;
import org.greenrobot.eventbus.EventBus;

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

    /**
     * Created with the activity and returned for the pager's only page, so setInfo in the detail
     * callback reaches the instance the pager shows.
     */
    private GoodsInfoFragment goodsInfoFragment = new GoodsInfoFragment();
    /**
     * Null until a detail reply with code 0 arrives; showAttribute and the click handlers check
     * it, and collectBack flips its collect flag in place.
     */
    private GoodDeatilsPost.Info info;

    private GoodDeatilsPost goodDeatilsPost = new GoodDeatilsPost(new AsyCallBack<GoodDeatilsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodDeatilsPost.Info info) throws Exception {
            // A non-zero code shows the upper notice and leaves info unset, so every
            // data-dependent button stays inert.
            if (info.code != 0) {
                upper.setVisibility(View.VISIBLE);
                return;
            }
            GoodDeatilsActivity.this.info = info;
            mNormalGoodDetailCollection.setSelected(info.collect);
            // The bargain button shows only for products with is_bargain, and is_group drives both
            // group-buy buttons together.
            cutNow.setVisibility(info.titleItem.is_bargain ? View.VISIBLE : View.GONE);
            singlebuy.setVisibility(info.titleItem.is_group ? View.VISIBLE : View.GONE);
            collageBuy.setVisibility(info.titleItem.is_group ? View.VISIBLE : View.GONE);
            goodsInfoFragment.setInfo(info);
        }
    });

    /**
     * Serves both CollectGoodPost and CancelCollectGoodPost, so it cannot tell which one answered.
     * It toasts the server message either way and, on code 0, inverts info.collect. Inverting fits
     * both requests because the request sent is always the opposite of the current flag.
     */
    private AsyCallBack<Info> collectBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                info.collect = !info.collect;
                mNormalGoodDetailCollection.setSelected(info.collect);
            }
        }
    };
    private CollectGoodPost collectGoodPost = new CollectGoodPost(collectBack);
    private CancelCollectGoodPost cancelCollectGoodPost = new CancelCollectGoodPost(collectBack);

    /** 打开商品详情 */
    public static void StartActivity(Context context, String goodsId) {
        // The id travels as the "goods_id" extra, which onAsyLayoutInit reads back before the
        // first request.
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
        // A one-page adapter: getItem hands back the same fragment and getCount is fixed at 1.
        mNormalGoodDetailContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return goodsInfoFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        // getStringExtra gives null when the activity was started without this extra, and that
        // null is then sent as the goods id.
        goodDeatilsPost.goods_id = getIntent().getStringExtra("goods_id");
        goodDeatilsPost.execute();
    }

    /** 规格弹窗: 选规格后加入购物车或立即购买 */
    private void showAttribute() {
        // Nothing opens before product data is loaded, because the dialog is filled from
        // info.titleItem and info.attributes.
        if (info == null) {
            return;
        }
        GoodAttributeDialog dialog = new GoodAttributeDialog(this);
        dialog.addData(info.titleItem, info.titleItem.image, info.attributes);
        dialog.show(new GoodAttributeDialog.OnAddCar() {
            @Override
            public void onAdd() {
                // When the dialog reports an add, an AddCarAnim carrying the cart icon view is
                // posted on the event bus for its subscribers.
                EventBus.getDefault().post(new AddCarAnim(mGoodNewDetailsCar, 0, null));
            }
        });
    }

    /**
     * Dispatches every bound click by view id; the title, the anim area and the content pager are
     * registered, but their cases do nothing.
     */
    @OnClick({R.id.normal_good_detail_back, R.id.tv_title, R.id.normal_good_detail_anim, R.id.good_new_details_car, R.id.good_details_other, R.id.normal_good_detail_kefu, R.id.normal_good_detail_shop, R.id.normal_good_detail_collection, R.id.collage_singlebuy, R.id.collage_wantp, R.id.cut_cutnow, R.id.new_goodcar_buynow, R.id.new_goodcar_addcar, R.id.new_gooddetails_buynow, R.id.normal_good_detail_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.tv_title:
                break;
            case R.id.normal_good_detail_anim:
                break;
            case R.id.good_new_details_car:
                // The cart icon posts MainItem with index 3 on the event bus and then closes this
                // page.
                EventBus.getDefault().post(new MainItem(3));
                finish();
                break;
            case R.id.good_details_other:
                new DetailsMoreDialog(this) {
                    @Override
                    public void goHome() {
                        EventBus.getDefault().post(new MainItem(0));
                        // Going home posts MainItem(0) and then calls
                        // retainActivity(MainActivity.class) on the application object.
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }

                    @Override
                    public void help() {
                        startActivity(new Intent(GoodDeatilsActivity.this, HelpCenterActivity.class));
                    }

                    @Override
                    public void feedback() {
                        startActivity(new Intent(GoodDeatilsActivity.this, FeedBackActivity.class));
                    }

                    @Override
                    public void message() {
                        startActivity(new Intent(GoodDeatilsActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }

                    @Override
                    public void search() {
                        startActivity(new Intent(GoodDeatilsActivity.this, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", ""));
                    }
                }.show();
                break;
            case R.id.normal_good_detail_kefu:
                if (info != null) {
                    // ACTION_DIAL only opens the dialer with the store number filled in, so no
                    // call is placed and no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.store_phone)));
                }
                break;
            case R.id.normal_good_detail_shop:
                if (info != null) {
                    // The store id from titleItem is passed under the extra key
                    // "integral_order_id".
                    startActivity(new Intent(this, NewShopActivity.class).putExtra("integral_order_id", info.titleItem.store_id));
                }
                break;
            case R.id.normal_good_detail_collection:
                if (info != null) {
                    // The login gate runs the callback at once when a token is stored. Otherwise
                    // it opens LoginActivity and runs the callback 200 ms after a successful
                    // login.
                    LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // Both posts get the product id and the fresh token each time, because
                            // which of them runs is only decided below from the collect flag.
                            collectGoodPost.goods_id = cancelCollectGoodPost.goods_id = info.titleItem.good_id;
                            collectGoodPost.refreshToken(token);
                            cancelCollectGoodPost.refreshToken(token);
                            // An already collected product is cancelled, otherwise it is
                            // collected; collectBack flips the flag when the server accepts.
                            if (info.collect) {
                                cancelCollectGoodPost.execute();
                            } else {
                                collectGoodPost.execute();
                            }
                        }
                    }, 200);
                }
                break;
            case R.id.collage_singlebuy:
                if (info != null) {
                    CollageSingleBuyDialog single = new CollageSingleBuyDialog(this);
                    single.addData(info.titleItem, info.attributes);
                    single.show();
                }
                break;
            case R.id.collage_wantp:
                if (info != null) {
                    CollageCollageBuyDialog collage = new CollageCollageBuyDialog(this);
                    // The group activity id comes from an optional "group_activity_id" extra and
                    // falls back to an empty string, as when the page is opened through
                    // StartActivity.
                    collage.group_activity_id = getIntent().getStringExtra("group_activity_id") == null ? "" : getIntent().getStringExtra("group_activity_id");
                    collage.addData(info.titleItem, info.attributes);
                    collage.show();
                }
                break;
            case R.id.cut_cutnow:
                showAttribute();
                break;
            // All three bottom-bar buy buttons share the bargain button's path into showAttribute,
            // so none of them does anything before info exists.
            case R.id.new_goodcar_buynow:
            case R.id.new_goodcar_addcar:
            case R.id.new_gooddetails_buynow:
                showAttribute();
                break;
            case R.id.normal_good_detail_content:
                break;
        }
    }

}


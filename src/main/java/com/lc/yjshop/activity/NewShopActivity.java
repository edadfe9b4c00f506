/*
 * Shows one shop's storefront. shopHeadPost loads the header: banner, logo, name, type badge and
 * follow count. Its goods_style value then picks the layout. Style "1" builds two VirtualLayout
 * lists (categories on the left, goods on the right) that shopAllGoodPost fills directly. Other
 * styles show four fragments through navigationManager and pass the configured shopAllGoodPost to
 * them over EventBus. That one shared post object carries page, classify_id, parameter, recommend
 * and rank, and every sort button or category event changes it before a request. Cart totals come
 * from carListPost or carListNoLoginPost, depending on whether a token is stored.
 */
package com.lc.yjshop.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CancelCollectShopPost;
import com.lc.yjshop.conn.CarListNoLoginPost;
import com.lc.yjshop.conn.CarListPost;
import com.lc.yjshop.conn.CollectShopPost;
import com.lc.yjshop.conn.ShopAllGoodPost;
import com.lc.yjshop.conn.ShopClassfyGoodPost;
import com.lc.yjshop.conn.ShopHeadPost;
import com.lc.yjshop.conn.ShopHotClassfyPost;
import com.lc.yjshop.deleadapter.ShopStyleView;
import com.lc.yjshop.deleadapter.SmallGoodAdapter;
import com.lc.yjshop.dialog.AffirmDialog3;
import com.lc.yjshop.dialog.DetailsMoreDialog;
import com.lc.yjshop.dialog.NewShopCarDialog;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.GoodListInfo;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.entity.MultipleView;
import com.lc.yjshop.eventbus.AddCarAnim;
import com.lc.yjshop.eventbus.CarCarRefresh;
import com.lc.yjshop.eventbus.CarRefresh;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.eventbus.NewShopEvent;
import com.lc.yjshop.eventbus.NewShopMove;
import com.lc.yjshop.eventbus.NewShopStyle;
import com.lc.yjshop.eventbus.ShopCarGood;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.fragment.NewShopAllGoodFragment;
import com.lc.yjshop.fragment.NewShopDynamicFragment;
import com.lc.yjshop.fragment.NewShopHomeFragment;
import com.lc.yjshop.fragment.NewShopNewFragment;
import com.lc.yjshop.popup.ShopClassfyPopup;
import com.lc.yjshop.recycler.item.ShopTitleItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.utils.Utils;
import com.lc.yjshop.view.BezierAnim;
import com.lc.yjshop.view.JudgeNestedScrollView;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.ShopDetailsTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;
import com.fenrilio.helper.util.UtilFormat;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 商铺页
public class NewShopActivity extends BaseActivity {

    /**
     * Used only as the tag for Log.e output.
     */
    private String TAG = "NewShopActivity";
    /**
     * Static, so one value is shared by every instance. It is set from the intent extra in
     * onAsyLayoutInit and written again in onResume, so it holds the store id of whichever
     * NewShopActivity was last initialised or resumed.
     */
    public static String shop_id;

    /**
     * Created only in initleftRec, which runs when goods_style is "1"; for other styles it stays
     * null. shopClassfyPost writes into it, and that post is only executed in the style "1" branch
     * of the all tab.
     */
    public DelegateAdapter leftAdapter;
    /**
     * Created only in initrifgtRec for goods_style "1". onRefreshCarListEvent checks it for null
     * before reloading goods.
     */
    public DelegateAdapter rightAdapter;

    /**
     * Slides in and out from onScroll2. isGoTopAlive records which state it was last animated to.
     */
    @BindView(R.id.newshop_detail_gotop)
    ImageView mGoTop;

    // 首页，全部，最新，动态
    @BindView(R.id.newshop_details_layout)
    FrameLayout details_layout;

    // 动态底部按钮
    @BindView(R.id.newshop_detail_shop_bottom)
    RelativeLayout bottom;
    /**
     * Shows the cart's bottomPrice with a yuan sign, written by both cart callbacks.
     */
    @BindView(R.id.newshop_detail_shop_bottom_price)
    TextView price;
    /**
     * Shows the cart item count. The bottom-bar click parses this text to decide between an
     * empty-cart toast and the cart dialog.
     */
    @BindView(R.id.newshop_detail_shop_bottom_number)
    TextView number;
    @BindView(R.id.newshop_detail_shop_bottom_car)
    ImageView bottomcar;
    @BindView(R.id.newshop_detail_shop_bottom_comment)
    TextView comment;
    @BindView(R.id.newshop_detail_shop_bottom_numberbg)
    RelativeLayout numberbg;

    // 非动态底部按钮
    @BindView(R.id.newshop_detail_shop_normal)
    LinearLayout normal;
    /**
     * Target of the bezier add-to-cart animation in addCar.
     */
    @BindView(R.id.newshop_detail_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.newshop_detail_addcar)
    RelativeLayout addcar;
    @BindView(R.id.newshop_detail_carnumber)
    TextView carNumber;

    // 头
    @BindView(R.id.newshop_detail_shop_hotclassfy)
    RelativeLayout mhotclassfy;
    @BindView(R.id.shop_title_logo)
    ImageView mShopTitleLogo;
    @BindView(R.id.shop_title_image)
    ImageView mShopTitleImage;
    @BindView(R.id.shop_title_shopname)
    TextView mShopTitleShopname;
    @BindView(R.id.shop_title_shoptype)
    TextView mShopTitleShoptype;
    @BindView(R.id.shop_title_collectionnumber)
    TextView collectionnumber;
    @BindView(R.id.shop_title_collection)
    ImageView mShopTitleCollection;
    @BindView(R.id.shop_title_bg)
    RelativeLayout mShopTitleBg;

    //滑动渐变背景，右边图标，字体变色
    @BindView(R.id.newshop_detail_search_bg)
    RelativeLayout mShopDetailsearch_bg;
    @BindView(R.id.newshop_detail_classfy)
    ImageView mShopDetailClassfy;
    @BindView(R.id.newshop_detail_finish)
    RelativeLayout mShopDetailFinish;
    @BindView(R.id.newshop_detail_more)
    ImageView mShopDetailMore;
    @BindView(R.id.newshop_detail_rl_title)
    LinearLayout mShopDetailRlTitle;
    @BindView(R.id.newshop_detail_search)
    LinearLayout mShopDetailSearch;
    @BindView(R.id.shop_title_newbg)
    RelativeLayout mShopTitleNewbg;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;


    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Made visible when the header has collapsed past the threshold and hidden while it is
     * expanded, the opposite of mShopTitleNewbg.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    // bezierAnim tab
    @BindView(R.id.newshop_resault_vg)
    BezierAnim bezierAnim;

    @BindView(R.id.newshop_details_tab_home)
    RelativeLayout home;
    @BindView(R.id.newshop_details_tab_all)
    RelativeLayout all;

    @BindView(R.id.newshop_details_tab_news)
    RelativeLayout news;
    @BindView(R.id.newview_screen_one_view)
    View one_view;
    @BindView(R.id.newview_screen_zw)
    View zw;
    /**
     * Toggles isForm on click, which switches the goods layout between single and double rows.
     */
    @BindView(R.id.newview_screen_one_from)
    ImageView form;
    @BindView(R.id.newshop_details_tab_dynamic)
    RelativeLayout dynamic;


    @BindView(R.id.new_shop_tab)
    LinearLayout tab;

    // 全部
    @BindView(R.id.new_shop_all_good)
    View allGood;
    /**
     * Left category list. It only gets a layout manager and adapter in initleftRec.
     */
    @BindView(R.id.newshop_allgood_one_rec)
    RecyclerView mNewshopAllgoodOneRec;
    /**
     * Right goods list for goods_style "1". Its scroll events drive onScroll2.
     */
    @BindView(R.id.newshop_allgood_two_good)
    MyRecyclerview mNewshopAllgoodTwoGood;

    @BindView(R.id.newshop_allgood_volume)
    TextView mNewshopAllgoodVolume;

    //    综合
    @BindView(R.id.newshop_allgood_multiple)
    TextView mNewshopAllgoodMultiple;
    @BindView(R.id.newshop_allgood_layout)
    LinearLayout mNewshopAllgoodLayout;

    /**
     * Holds two arrow images. Child 0 is highlighted for an ascending price sort (rank "asc") and
     * child 1 for a descending one ("desc").
     */
    @BindView(R.id.newshop_allgood_layout_iamge)
    LinearLayout priceImage;

    @BindView(R.id.newshop_detail_shop_details)
    TextView mShopDetailTv;

    @BindView(R.id.new_shop_judge)
    JudgeNestedScrollView scrollView;

    //    刷新控件
    @BindView(R.id.new_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Load more on this layout requests the next page directly, unlike smartRefreshLayout, which
     * hands paging to the fragment through NewShopEvent.
     */
    @BindView(R.id.new_shop_refreshLayout_new)
    SmartRefreshLayout smartRefreshLayoutNew;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    // 事件
    public int type = 0;
    //0销量1综合2价格
    public int tabType = 0;
    /**
     * True until the first successful shopAllGoodPost response. While true, opening the all tab
     * resets the query to sales order and, for style "1", fires the first category and goods
     * requests.
     */
    private boolean isFirst = true;
    /**
     * Price sort state: 0 for none, 1 for ascending, 2 for descending. The price header cycles it,
     * and the sales and overall headers put it back to 0.
     */
    private int priceType = 0;
    /**
     * Whether the go-top button is currently shown. It keeps onScroll2 from replaying the same
     * animation on every scroll event.
     */
    public boolean isGoTopAlive;

    /**
     * Created lazily from the first successful cart response and refreshed with setList on later
     * ones. It stays null until a cart request succeeds, so the bottom-bar click checks it.
     */
    public NewShopCarDialog newShopCarDialog;
    /**
     * Store phone from the header response. The customer-service click only asks for the call
     * permission when it is non-empty.
     */
    public String phone;
    public String state;

    /**
     * Layout manager of the right goods list. onScroll2 and the go-top button read it, and both
     * expect initrifgtRec to have run.
     */
    private VirtualLayoutManager virtualLayoutManager1;
    /**
     * Holds the goods shown on the right. shopAllGoodPost replaces or appends its goodItems, and
     * oEvent adjusts cart_number on its entries.
     */
    private SmallGoodAdapter smallGoodAdapter;
    /**
     * Created on the first hot-category click. Until then the shopHotClassfyPost callback returns
     * without doing anything.
     */
    public ShopClassfyPopup shopClassfyPopup;
    /**
     * Whether the single-row layout is selected. It is also passed to the cart animation as "1" or
     * "0".
     */
    public boolean isForm;

    /**
     * Read from the "status" extra once the header loads. Every value currently leads to the home
     * tab.
     */
    public int comeType;

    /**
     * Reused by setTab for each tab underline.
     */
    private RelativeLayout.LayoutParams params;

    /**
     * Measured in onWindowFocusChanged; Height1 is the collapsing toolbar height and Height2 the
     * title bar height. Both are 0 until the window first gains focus. In that case the threshold
     * -(0-0-5) is 5, which every offset passes, so the light collapsed title style is used until
     * real heights exist.
     */
    private int Height1, Height2;

    /**
     * Header style flag. Only "1" switches to the two-list layout; every other value, including
     * null, uses the fragments.
     */
    public String goods_style;
    private VirtualLayoutManager virtualLayoutManager;

    /**
     * Category list for the left column. On code 0 it replaces whatever leftAdapter held with a
     * single ShopStyleView built from the returned list; any other code leaves the list as it was.
     */
    public ShopClassfyGoodPost shopClassfyPost = new ShopClassfyGoodPost(new AsyCallBack<ShopClassfyGoodPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassfyGoodPost.Info info) throws Exception {
            if (info.code == 0) {
                leftAdapter.clear();
                leftAdapter.addAdapter(new ShopStyleView(NewShopActivity.this, info.list));
            }
        }
    });

    /**
     * Hot-category list for the popup. The call at the end of onAsyLayoutInit runs while the popup
     * is still null, so that result is dropped; the popup is only filled and shown after the first
     * click creates it.
     */
    public ShopHotClassfyPost shopHotClassfyPost = new ShopHotClassfyPost(new AsyCallBack<ShopHotClassfyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopHotClassfyPost.Info info) throws Exception {
            if (shopClassfyPopup == null) {
                return;
            }
            shopClassfyPopup.load(info.list);
            if (info.list.size() > 0) {
                // Anchored to the hot-category bar with a bottom gravity and a y offset of the
                // bar's height. An empty list shows a toast instead.
                shopClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());
            } else {
                ToastUtils.showShort("暂无热门分类");
            }
        }
    });

    /**
     * Cart summary for a logged-in user. The request type selects the work: 0 swaps the plain
     * bottom bar for the cart bar, then falls into case 3. Case 3 only refreshes the count, price
     * and dialog. Any other type value changes nothing.
     */
    public CarListPost carListPost = new CarListPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {


            switch (type) {
                case 0:
                    normal.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                case 3:
                    number.setText(info.number + "");
                    // bottomPrice arrives as a string and goes through Float.valueOf before
                    // formatting; a non-numeric value throws out of onSuccess before the dialog is
                    // updated.
                    price.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.bottomPrice)));

                    if (newShopCarDialog == null) {
                        newShopCarDialog = new NewShopCarDialog(context, info);
                    }
                    newShopCarDialog.setList(info);
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed cart request shows the plain bottom bar again, whatever the request type.
            normal.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        }
    });

    /**
     * Same type handling as carListPost, but for a visitor without a token. No onFail override is
     * given, so a failure leaves the bottom bars as they are.
     */
    public CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {

            switch (type) {
                case 0:
                    normal.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                case 3:
                    number.setText(info.number + "");
                    price.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.bottomPrice)));

                    if (newShopCarDialog == null) {
                        newShopCarDialog = new NewShopCarDialog(context, info);
                    }
                    newShopCarDialog.setList(info);
                    break;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    /**
     * Builds the right goods list. The shared pool keeps up to 10 recycled views of view type 0.
     * smallGoodAdapter is created here but only attached to rightAdapter when a first page comes
     * back non-empty.
     */
    private void initrifgtRec() {
        mNewshopAllgoodTwoGood.setNestedScrollingEnabled(true);
        virtualLayoutManager1 = new VirtualLayoutManager(this);
        mNewshopAllgoodTwoGood.setLayoutManager(virtualLayoutManager1);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodTwoGood.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        rightAdapter = new DelegateAdapter(virtualLayoutManager1);
        mNewshopAllgoodTwoGood.setAdapter(rightAdapter);
        // list is a field initialised at its declaration, so it is already a non-null empty list
        // when this runs.
        smallGoodAdapter = new SmallGoodAdapter(this, list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously. View binding and all setup that touches bound views
        // happen in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every later line uses @BindView fields. Registering
        // here lets the subscribers below receive cart and category events while the activity
        // lives.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("");

        // Both price arrows start grey, because sales order is the default sort.
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
        // Pull-to-refresh is off; only load-more is used on this layout.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Hands load-more to the visible fragment. The current tab index is passed along
                // with the layout so the fragment can finish the loading state itself.
                EventBus.getDefault().post(new NewShopEvent(type, smartRefreshLayout, type));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        smartRefreshLayoutNew.setEnableRefresh(false);
        smartRefreshLayoutNew.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one that succeeded. For example, with
                // loadedPage 2 this asks for page 3. loadedPage only advances on a code 0
                // response, so a failed page is asked for again on the next pull.
                shopAllGoodPost.page = loadedPage + 1;
                // Type 1 makes the shopAllGoodPost callback append to the existing goods instead
                // of replacing them.
                shopAllGoodPost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Clears all sort highlights and then marks sales volume, matching the initial tabType of
        // 0.
        resetTabType();
        ChangeUtils.setTextColor(mNewshopAllgoodVolume);
        ChangeUtils.setViewBackgroundS(bottom);

        // View.setOnScrollChangeListener only exists from API 23, so older devices fall back to a
        // RecyclerView scroll listener. Both routes call onScroll2.
        if (Build.VERSION.SDK_INT >= 23) {

            mNewshopAllgoodTwoGood.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll2();
                }
            });
        } else {
            mNewshopAllgoodTwoGood.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll2();
                }
            });
        }

        scrollView.setNeedScroll(true);

        // Helper from the base activity, given the cart count text and the cart button.
        setCarNumber(carNumber, addcar);
        ChangeUtils.setViewColor(carNumber);
        ChangeUtils.setImageColor(bottomcar);
        ChangeUtils.setViewColor(numberbg);
        ChangeUtils.setTextColor(number);
        ChangeUtils.setViewBackground(comment);
        // The store id arrives in the "integral_order_id" extra. It is copied into every post
        // before any of them executes and into shop_id; later screens are opened with this same
        // id.
        String intExtra = getIntent().getStringExtra("integral_order_id");
        shopHeadPost.store_id = intExtra;
        shopAllGoodPost.store_id = intExtra;
        shopHotClassfyPost.store_id = intExtra;
        shopClassfyPost.store_id = intExtra;
        carListPost.store_id = intExtra;
        carListNoLoginPost.store_id = intExtra;
        shop_id = intExtra;
        // The header response decides the layout and opens the home tab, so most of the page waits
        // on this call.
        shopHeadPost.execute(this, false);

        // Fragments are swapped inside details_layout. The callback re-highlights the tab bar
        // whenever the shown index changes, using the same 0–3 order as show().
        navigationManager = NavigationManagerFactory.createV4(this, R.id.newshop_details_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object o, int i) {
                setTab(home, false);
                setTab(all, false);
                setTab(news, false);
                setTab(dynamic, false);
                switch (i) {
                    case 0:
                        setTab(home, true);
                        break;
                    case 1:
                        setTab(all, true);
                        break;
                    case 2:
                        setTab(news, true);
                        break;
                    case 3:
                        setTab(dynamic, true);
                        break;
                }
            }
        });

        // The offset is 0 when the header is fully expanded and grows more negative as it
        // collapses. Crossing the threshold switches the title between the light collapsed look
        // and the transparent expanded look.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                Log.e(TAG, "onOffsetChanged: appBarLayout.getTop()" + appBarLayout.getTop());
                Log.e(TAG, "onOffsetChanged: i" + i);

                // Collapsed once the offset reaches the toolbar height minus the title height,
                // less 5 px. For example, Height1 600 and Height2 150 give a threshold of -445, so
                // an offset of -445 or lower selects setType(0).
                if (i <= -(Height1 - Height2 - 5)) {
                    setType(0);
                    view.setVisibility(View.VISIBLE);
                    mShopTitleNewbg.setVisibility(View.GONE);
                } else {
                    setType(1);
                    view.setVisibility(View.GONE);
                    mShopTitleNewbg.setVisibility(View.VISIBLE);
                }
            }
        });

        // Fragment order fixes the indices used by show(), the navigation callback and the all
        // tab: 0 home, 1 all goods, 2 new, 3 dynamic.
        navigationManager.addFragment(NewShopHomeFragment.class, NewShopAllGoodFragment.class, NewShopNewFragment.class, NewShopDynamicFragment.class);
        // The popup does not exist yet at this point, so the callback returns before using the
        // list.
        shopHotClassfyPost.execute();
    }

    /**
     * Measured heights are only valid after layout, so they are read when the window gains focus.
     * They are read again on every later gain of focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Log.e("新高", "    " + appBarLayout.getMeasuredHeight() + "      " + mShopTitleNewbg.getMeasuredHeight() + "     "
                    + mShopDetailRlTitle.getMeasuredHeight() + "    " + mShopTitleImage.getMeasuredHeight() + "    "
                    + toolbarLayout.getMeasuredHeight());
            // 标题栏折叠阈值所需的高度
            Height1 = toolbarLayout.getMeasuredHeight();
            Height2 = mShopDetailRlTitle.getMeasuredHeight();
        }
    }

    /**
     * Builds the left category list with its own layout manager and DelegateAdapter, keeping up to
     * 10 recycled views of type 0.
     */
    private void initleftRec() {
        virtualLayoutManager = new VirtualLayoutManager(this);
        mNewshopAllgoodOneRec.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodOneRec.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        leftAdapter = new DelegateAdapter(virtualLayoutManager);
        mNewshopAllgoodOneRec.setAdapter(leftAdapter);
    }

    private List<GoodItem> list = new ArrayList<>();

    /**
     * Shop header request. It shows the Http loading indicator while running and hides it, along
     * with any refresh state, when it ends.
     */
    private ShopHeadPost shopHeadPost = new ShopHeadPost(new AsyCallBack<ShopTitleItem>() {
        @Override
        public void onStart(int what) throws Exception {

            Http.getInstance().show(NewShopActivity.this);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            Http.getInstance().dismiss();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // On failure, the search, more, category and tab controls are hidden and the title is
            // forced to its collapsed look. Only a dark back button is left.
            mShopTitleNewbg.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            rl_search.setVisibility(View.GONE);
            mShopDetailMore.setVisibility(View.GONE);
            mShopDetailClassfy.setVisibility(View.GONE);
            tab.setVisibility(View.GONE);
            ImageView finish = (ImageView) mShopDetailFinish.getChildAt(0);
            finish.setImageResource(R.mipmap.title_back);
        }

        @Override
        public void onSuccess(String toast, int type, ShopTitleItem shopTitleItem) throws Exception {


            // The glide720_236 image is the placeholder while the banner loads or if it fails.
            GlideLoader.getInstance().get(NewShopActivity.this, shopTitleItem.back_image, mShopTitleImage, R.mipmap.glide720_236);

            GlideLoader.getInstance().get(NewShopActivity.this, shopTitleItem.logo, mShopTitleLogo);
            goods_style = shopTitleItem.goods_style;
            phone = shopTitleItem.store_phone;
            // Status "0" shows a closed-shop dialog. Confirming it finishes the activity, although
            // the rest of this callback still runs first.
            if (shopTitleItem.status.equals("0")) {
                new AffirmDialog3(NewShopActivity.this, "该店铺已打样，请去别家店铺逛逛吧!") {
                    @Override
                    public void onAffirm() {
                        NewShopActivity.this.finish();
                    }
                }.show();
            }

            // Both lists are built before the home tab opens, so later all-tab clicks can use
            // leftAdapter, rightAdapter and virtualLayoutManager1.
            if ("1".equals(goods_style)) {
                initleftRec();
                initrifgtRec();
                bottom.setVisibility(View.GONE);
                normal.setVisibility(View.VISIBLE);
            }
            try {
                Intent intent = getIntent();
                comeType = intent.getIntExtra("status", 0);

                // Every status value, and any exception while reading it, opens the home tab.
                switch (comeType) {
                    case 1:
                        onClick(home);
                        break;
                    default:
                        onClick(home);
                        break;
                }
            } catch (Exception e) {
                onClick(home);
            }
            mShopTitleShopname.setText(shopTitleItem.store_name);
            // Badge per shop type from "0" to "3". Any other value keeps the existing background.
            switch (shopTitleItem.type) {
                case "0":
                    mShopTitleShoptype.setBackgroundResource(R.mipmap.putongdian);
                    break;
                case "1":
                    mShopTitleShoptype.setBackgroundResource(R.mipmap.qijiandian);
                    break;
                case "2":
                    mShopTitleShoptype.setBackgroundResource(R.mipmap.zhuanmaidian);
                    break;
                case "3":
                    mShopTitleShoptype.setBackgroundResource(R.mipmap.zhiyingdian);
                    break;
            }
            collectionnumber.setText(shopTitleItem.collect + "人");
            // "0" means not followed. Any other state shows the followed icon, matching the click
            // handler, which treats every non-"0" state as followed.
            mShopTitleCollection.setImageResource(shopTitleItem.state.equals("0") ? R.mipmap.dp_gz : R.mipmap.dp_ygz);

            // The listener captures shopTitleItem, so the state and count updated by the follow
            // calls carry over to the next click.
            mShopTitleCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Runs login() with a token once the user is logged in. The follow or unfollow
                    // request is sent with that token.
                    LoginActivity.CheckLoginStartActivity(NewShopActivity.this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {

                            // Chooses follow or unfollow from the current state. A successful
                            // follow stores "2" and a successful unfollow stores "0".
                            if (shopTitleItem.state.equals("0")) {
                                CollectShopPost collectShopPost = new CollectShopPost(new AsyCallBack<Info>() {
                                    @Override
                                    public void onSuccess(String toast, int type, Info info) throws Exception {
                                        ToastUtils.showShort(info.message);
                                        if (info.code == 0) {
                                            shopTitleItem.state = "2";
                                            // The count is kept as a string and parsed to add one,
                                            // so "12" becomes "13". A non-numeric count throws
                                            // inside onSuccess.
                                            shopTitleItem.collect = (Integer.parseInt(shopTitleItem.collect) + 1) + "";
                                            mShopTitleCollection.setImageResource(R.mipmap.dp_ygz);
                                            collectionnumber.setText(shopTitleItem.collect + "人");
                                            UserInfo userInfo = new UserInfo();
                                            userInfo.token = token;
                                            userInfo.state = 1;
                                            // Tells other subscribers the user data changed,
                                            // passing the token used for this request.
                                            EventBus.getDefault().post(userInfo);
                                        }
                                    }
                                });
                                // The token is set on the request explicitly because the login may
                                // have only just finished.
                                collectShopPost.refreshToken(token);
                                collectShopPost.store_id = shopTitleItem.store_id;
                                collectShopPost.execute(NewShopActivity.this, true);
                            } else {
                                Log.e("login: ", "xxxx");
                                CancelCollectShopPost collectShopPost = new CancelCollectShopPost(new AsyCallBack<Info>() {
                                    @Override
                                    public void onSuccess(String toast, int type, Info info) throws Exception {
                                        ToastUtils.showShort(info.message);
                                        if (info.code == 0) {
                                            shopTitleItem.state = "0";
                                            shopTitleItem.collect = (Integer.parseInt(shopTitleItem.collect) - 1) + "";
                                            mShopTitleCollection.setImageResource(R.mipmap.dp_gz);
                                            collectionnumber.setText(shopTitleItem.collect + "人");
                                            UserInfo userInfo = new UserInfo();
                                            userInfo.token = token;
                                            userInfo.state = 1;
                                            EventBus.getDefault().post(userInfo);
                                        }
                                    }
                                });
                                collectShopPost.refreshToken(token);
                                collectShopPost.store_id = shopTitleItem.store_id;
                                collectShopPost.execute(NewShopActivity.this, true);
                            }
                        }
                    }, 200);

                }
            });
        }
    });

    /**
     * Created in onAsyLayoutInit, and it owns the four tab fragments.
     */
    public NavigationManager navigationManager;
    /**
     * Last page that came back with code 0. Load-more asks for the page after it.
     */
    private int loadedPage = 1;
    /**
     * The single goods query shared by the whole page. Its callback handles type 0 (first page,
     * replace the list) and type 1 (next page, append) for the right list of style "1".
     */
    public ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo goodListInfo) throws Exception {
            // Load-more stays enabled while items remain beyond the pages read so far. This is
            // checked before the code. For example, with total 45 and per_page 20, page 2 gives 45
            // > 40 (more to load) and page 3 gives 45 > 60 (stop).
            smartRefreshLayout.setEnableLoadMore(goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page);
            smartRefreshLayoutNew.setEnableLoadMore(goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page);
            if (goodListInfo.code == 0) {
                // Remembers the page that just succeeded. isFirst turns false so that reopening
                // the all tab keeps the current query.
                loadedPage = shopAllGoodPost.page;
                isFirst = false;
                switch (type) {
                    case 0:
                        // The adapter is cleared on every first-page load, and smallGoodAdapter is
                        // only re-added when there are goods; an empty result shows ll_empty
                        // instead.
                        rightAdapter.clear();
                        if (goodListInfo.singlelist.size() > 0) {
                            ll_empty.setVisibility(View.GONE);

                            smallGoodAdapter.goodItems.clear();
                            smallGoodAdapter.goodItems.addAll(goodListInfo.singlelist);
                            smallGoodAdapter.notifyDataSetChanged();
                            rightAdapter.addAdapter(smallGoodAdapter);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                        }

                        break;
                    case 1:
                        ll_empty.setVisibility(View.GONE);
                        // Appends the next page to the existing items and hides the empty view.
                        smallGoodAdapter.goodItems.addAll(goodListInfo.singlelist);
                        smallGoodAdapter.notifyDataSetChanged();
                        break;
                }
                rightAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both refresh layouts are always finished, because either one may have started this
            // request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayoutNew.finishLoadMore();
            smartRefreshLayoutNew.finishRefresh();
        }
    });

    /**
     * Shows go-top once the first visible item index is above 1 and hides it again when the index
     * falls back to 1. Index 0 falls outside the outer check and leaves the state unchanged. Any
     * exception, such as a missing layout manager when the right list was never built, is ignored.
     */
    private void onScroll2() {
        try {
            if (virtualLayoutManager1.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && virtualLayoutManager1.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
                    mGoTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager1.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
                    mGoTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else {
                    virtualLayoutManager1.findFirstVisibleItemPosition();
                }
            }
        } catch (Exception e) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oEvent(ShopCarGood shopCarGood) {
        Log.e("xxxxxxx", "oEvent: xxxxxxx22");
        try {
            if (shopCarGood.goodItem != null) {
                try {
                    new UtilAsyHandler<Boolean>() {
                        @Override
                        protected Boolean doHandler() {

                            // Every entry whose id equals the changed goods_id is adjusted, not
                            // just the first. The adapter is only notified in doComplete, after
                            // the loop.
                            for (int i = 0; i < smallGoodAdapter.goodItems.size(); i++) {
                                if (shopCarGood.goodItem.goods_id.equals(smallGoodAdapter.goodItems.get(i).id)) {
                                    Log.e("xxxxxxx", i + smallGoodAdapter.goodItems.get(i).title);
                                    if (shopCarGood.type.equals("0")) {
                                        smallGoodAdapter.goodItems.get(i).cart_number++;
                                    } else {
                                        smallGoodAdapter.goodItems.get(i).cart_number--;
                                    }
                                }
                            }
                            return false;
                        }

                        @Override
                        protected void doComplete(Boolean b) {
                            smallGoodAdapter.notifyDataSetChanged();
                        }
                    };
                } catch (Exception e) {

                }
            }
            switch (shopCarGood.type) {
                case "0":
                case "1":
                case "3":
                    shopAllGoodPost.page = 1;
                    // Type 0 means the reloaded page replaces the list instead of appending to it.
                    shopAllGoodPost.execute(false, 0);

                    // A stored token selects the logged-in cart request. Type 3 updates the
                    // numbers without switching the bottom bar.
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getToken())) {
                        carListPost.execute(3);
                    } else {
                        carListNoLoginPost.execute(3);
                    }
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * 0 is the collapsed look: white title, grey search box and dark icons. Any other value is the
     * expanded look: transparent title, dark box and white icons. The search bar's child 0 is its
     * icon and child 1 its text.
     */
    private void setType(int i) {
        if (i == 0) {
            mShopDetailsearch_bg.setBackgroundResource(R.drawable.shape_f0_corner5);
            mShopDetailRlTitle.setBackgroundColor(getResources().getColor(R.color.white));
            ImageView finish = (ImageView) mShopDetailFinish.getChildAt(0);
            finish.setImageResource(R.mipmap.title_back);
            mShopDetailMore.setImageResource(R.mipmap.new_good_detailmore);
            mShopDetailClassfy.setImageResource(R.mipmap.black_fl);
            ((TextView) mShopDetailSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ImageView textView = (ImageView) mShopDetailSearch.getChildAt(0);
            textView.setImageResource(R.mipmap.black_search);
            Log.e(TAG, "怎么不变白啊 ");
        } else {
            ((TextView) mShopDetailSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            mShopDetailsearch_bg.setBackgroundResource(R.drawable.shape_black_solid_corners7);
            mShopDetailRlTitle.setBackground(null);
            ImageView finish = (ImageView) mShopDetailFinish.getChildAt(0);
            finish.setImageResource(R.mipmap.white_back);
            mShopDetailMore.setImageResource(R.mipmap.white_shop_detail_more);
            mShopDetailClassfy.setImageResource(R.mipmap.white_shop_title_classfy);
            ((TextView) mShopDetailSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) mShopDetailSearch.getChildAt(0)).setImageResource(R.mipmap.home_search);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewShopStyle shopStyle) {
        if (!"1".equals(goods_style)) {
            // 其他店铺：所选分类的商品在“全部”标签里列出（NewShopAllGoodFragment 建立时或 onBena 取用）
            shopAllGoodPost.classify_id = shopStyle.type == 0 ? "" : shopStyle.styleItem.classify_id;
            onClick(all);
            EventBus.getDefault().post(shopAllGoodPost);
            return;
        }
        switch (shopStyle.type) {
            case 0:
                shopAllGoodPost.classify_id = "";
                shopAllGoodPost.page = 1;

                // Choosing all goods also clears the sort parameter; the category cases keep
                // whatever sort is active.
                shopAllGoodPost.parameter = "";
                shopAllGoodPost.execute(context, 0);
                break;
            case 1:
                shopAllGoodPost.page = 1;
                shopAllGoodPost.classify_id = shopStyle.styleItem.classify_id;
                shopAllGoodPost.execute(context, 0);
                break;
            case 2:
                // A subcategory with an empty title sends no request.
                if (!shopStyle.smallItem.title.equals("")) {
                    String title = shopStyle.smallItem.title;
                    shopAllGoodPost.classify_id = shopStyle.smallItem.classify_id;
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.execute(context, 0);
                }
                break;
        }
    }


    @Subscribe
    public void addCar(AddCarAnim animationView) {
        if (ActivityStack.getTopActivity().equals(NewShopActivity.this))
            bezierAnim.startCartAnim(animationView.view, addcarImage, (ImageView) animationView.view, carNumber, addcar, isForm ? "1" : "0");
    }


    @Subscribe
    public void onRefreshCarListEvent(CarCarRefresh eventBusCarRefresh) {
        if (eventBusCarRefresh.type == 0)
            carListNoLoginPost.execute(false);
        else if (eventBusCarRefresh.type == 1) {
            if (rightAdapter != null)
                shopAllGoodPost.execute(false, 0);
            carListPost.execute(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A NewShopActivity opened on top may have overwritten the static shop_id, so resuming
        // restores this shop's id.
        shop_id = carListNoLoginPost.store_id;
    }

    @Override
    protected void onDestroy() {
        // Clears the static tab callback and tells cart listeners to refresh. Unregistering comes
        // after super, so the CarRefresh post is made while this activity is still registered.
        ShopDetailsTabView.OnTabCallBack = null;
        EventBus.getDefault().post(new CarRefresh(0));
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Puts all three sort headers back to the s20 colour and greys both price arrows. Callers then
     * highlight the one that is now active.
     */
    private void resetTabType() {
        mNewshopAllgoodMultiple.setTextColor(getResources().getColor(R.color.s20));
        mNewshopAllgoodVolume.setTextColor(getResources().getColor(R.color.s20));
        TextView textView = (TextView) mNewshopAllgoodLayout.getChildAt(0);
        textView.setTextColor(getResources().getColor(R.color.s20));

        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
    }

    @OnClick({R.id.newshop_allgood_volume, R.id.newshop_allgood_multiple, R.id.newshop_allgood_layout, R.id.newshop_details_tab_home,
            R.id.newshop_details_tab_all, R.id.newshop_details_tab_news, R.id.newshop_details_tab_dynamic, R.id.newshop_detail_shop_kefu, R.id.newshop_detail_finish,
            R.id.newshop_detail_shop_details, R.id.newshop_detail_addcar, R.id.newshop_detail_classfy, R.id.newshop_detail_shop_hotclassfy, R.id.newshop_detail_shop_bottom,
            R.id.newshop_detail_gotop, R.id.newshop_detail_search, R.id.newview_screen_one_from, R.id.newshop_detail_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newshop_detail_addcar:
                // Posts MainItem(3) and retains MainActivity through the application object.
                EventBus.getDefault().post(new MainItem(3));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.newshop_detail_shop_kefu:
                if (Utils.notFastClick()) {
                    if (!TextUtils.isEmpty(phone)) {
                        // Request code 103 pairs with callPhone below, which only runs once
                        // CALL_PHONE is granted.
                        PermissionGen.with(this).addRequestCode(103).permissions(Manifest.permission.CALL_PHONE).request();
                    } else {
                        UtilToast.show("暂无店铺电话");
                    }
                }
                break;
            case R.id.newshop_details_tab_all:
                type = 1;
                allGood.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
                // Only before the first successful goods load: back to page 1, sales order, no
                // recommend and no rank.
                if (isFirst) {
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.isForm = false;
                    shopAllGoodPost.recommend = "";
                    shopAllGoodPost.parameter = "sales_volume";
                    shopAllGoodPost.rank = "";
                }
                // Style "1" shows the in-activity category and goods lists. Other styles hand the
                // all tab to fragment 1.
                if ("1".equals(goods_style)) {
                    smartRefreshLayout.setVisibility(View.GONE);
                    mNewshopAllgoodOneRec.setVisibility(View.VISIBLE);
                    smartRefreshLayoutNew.setVisibility(View.VISIBLE);
                    zw.setVisibility(View.VISIBLE);
                    one_view.setVisibility(View.GONE);
                    form.setVisibility(View.GONE);
                    addcar.setVisibility(View.GONE);

                    // The first category and goods requests go out only once. The cart is
                    // refreshed on every visit, by the logged-in or the visitor request depending
                    // on the token.
                    if (isFirst) {
                        shopClassfyPost.execute();
                        shopAllGoodPost.execute(context, 0);
                    }
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getToken())) {
                        carListPost.execute(false);
                    } else {
                        carListNoLoginPost.execute(false);
                    }
                } else {
                    // Pushes the animation layer down by 60 scaled units while the fragment all
                    // tab is shown; show() resets it to 0.
                    ScaleScreenHelperFactory.getInstance().loadViewMargin(bezierAnim, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(60), 0, 0);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    mNewshopAllgoodOneRec.setVisibility(View.GONE);
                    smartRefreshLayoutNew.setVisibility(View.GONE);
                    zw.setVisibility(View.GONE);
                    one_view.setVisibility(View.VISIBLE);
                    form.setVisibility(View.VISIBLE);
                    addcar.setVisibility(View.VISIBLE);
                    type = 1;
                    navigationManager.show(1);
                    bottom.setVisibility(View.GONE);
                    normal.setVisibility(View.VISIBLE);
                }
                setTab(home, false);
                setTab(all, true);
                setTab(news, false);
                setTab(dynamic, false);
                break;


            case R.id.newshop_details_tab_home:
                show(0);
                break;
            case R.id.newshop_details_tab_dynamic:
                show(3);
                break;


            case R.id.newshop_details_tab_news:
                show(2);
                break;

            case R.id.newshop_allgood_volume:
                // Ignored when sales order is already active. Otherwise the sort goes back to
                // sales and the first page is requested directly for style "1" or posted to the
                // fragment.
                if (tabType != 0) {
                    ChangeUtils.setTextColor(mNewshopAllgoodVolume);
                    priceType = 0;
                    resetTabType();
                    ChangeUtils.setTextColor(mNewshopAllgoodVolume);

                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.recommend = "";
                    shopAllGoodPost.parameter = "sales_volume";
                    tabType = 0;
                    if ("1".equals(goods_style)) {
                        shopAllGoodPost.execute(context, true, 0);
                    } else {
                        EventBus.getDefault().post(shopAllGoodPost);
                    }
                }
                break;
            case R.id.newshop_allgood_multiple:
                resetTabType();
                ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                // Selecting overall order sets recommend "1" and clears the parameter and rank. A
                // repeat click only re-highlights the header.
                if (tabType != 1) {
                    ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                    priceType = 0;
                    ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.isForm = false;
                    shopAllGoodPost.recommend = "1";
                    shopAllGoodPost.parameter = "";
                    shopAllGoodPost.rank = "";
                    tabType = 1;
                    if ("1".equals(goods_style)) {
                        shopAllGoodPost.execute(context, 0);
                    } else {
                        EventBus.getDefault().post(shopAllGoodPost);
                    }
                }
                break;
            case R.id.newshop_allgood_layout:
                resetTabType();
                TextView textView = (TextView) mNewshopAllgoodLayout.getChildAt(0);
                textView.setTextColor(getResources().getColor(R.color.main_color));

                ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(1));
                // Each click on the price header always sends a new request, unlike the other two
                // headers.
                tabType = 2;
                shopAllGoodPost.page = 1;
                shopAllGoodPost.recommend = "";
                shopAllGoodPost.parameter = "shop_price";
                // Cycles the direction: none or descending gives ascending, and ascending gives
                // descending. Three clicks give asc, desc, asc, with only the active arrow
                // highlighted.
                switch (priceType) {
                    case 0:
                    case 2:
                        ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                        shopAllGoodPost.rank = "asc";
                        priceType = 1;
                        break;
                    case 1:
                        priceType = 2;
                        ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(1));
                        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                        shopAllGoodPost.rank = "desc";
                        break;
                }
                if ("1".equals(goods_style)) {
                    shopAllGoodPost.execute(context);
                } else {
                    EventBus.getDefault().post(shopAllGoodPost);
                }
                break;

            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_detail_classfy:
                // The category screen gets the same store id extra this activity received.
                startActivity(new Intent(this, ShopClassilyActivity.class).putExtra("integral_order_id", getIntent().getStringExtra("integral_order_id")));
                break;
            case R.id.newshop_detail_shop_details:
                startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("store_id", carListNoLoginPost.store_id));
                break;
            case R.id.newshop_detail_shop_hotclassfy:
                // The first click creates the popup and fetches hot categories, and the callback
                // shows it. Later clicks toggle it, and only reopen it when it already has items.
                if (shopClassfyPopup == null) {
                    shopClassfyPopup = new ShopClassfyPopup(this, new ShopClassfyPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView item) {

                            Log.e(TAG, "onItemClick: " + item.id);
                            startActivity(new Intent(context, ShopGoodActivity.class).putExtra("store_id", carListNoLoginPost.store_id).putExtra("goods_name", item.name).putExtra("classify_id", item.id + "").putExtra("fromShop", true));
                        }
                    });
                    shopHotClassfyPost.execute();
                } else {
                    if (shopClassfyPopup.isShowing()) {
                        shopClassfyPopup.dismiss();
                    } else {
                        if (shopClassfyPopup.getList().size() > 0) {
                            // Showing is posted to the bar's queue so that mhotclassfy has a
                            // height to offset by.
                            mhotclassfy.post(new Runnable() {
                                @Override
                                public void run() {

                                    shopClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());
                                }
                            });

                        }
                    }
                }
                break;
            case R.id.newshop_detail_shop_bottom:

                // A count of exactly 0 shows a toast. An empty count, or any other number, opens
                // the cart dialog if a cart response has created it.
                if (!TextUtils.isEmpty(number.getText().toString().trim()) && Integer.parseInt(number.getText().toString().trim()) == 0) {
                    ToastUtils.showShort("购物车暂无商品");
                } else {
                    if (newShopCarDialog != null) {
                        newShopCarDialog.show();
                    }
                }

                break;
            case R.id.newshop_detail_gotop:
                if ("1".equals(goods_style)) {
                    // In the style "1" all tab, the right list is scrolled to its first item.
                    // Everywhere else the nested scroll view goes to the top. The header is
                    // expanded in both cases.
                    if (type == 1) {
                        virtualLayoutManager1.scrollToPositionWithOffset(0, 0);
                        appBarLayout.setExpanded(true, true);
                    } else {
                        scrollView.scrollTo(0, 0);
                        appBarLayout.setExpanded(true, true);
                    }
                } else {
                    scrollView.scrollTo(0, 0);
                    appBarLayout.setExpanded(true, true);
                }
                break;
            case R.id.newshop_detail_search:
                startActivity(new Intent(NewShopActivity.this, ShopSearchActivity.class).putExtra("store_id", carListNoLoginPost.store_id));
                break;
            case R.id.newview_screen_one_from:
                // Flips the layout flag, swaps the icon to match and tells listeners through
                // NewShopMove.
                isForm = isForm ^ true;
                form.setImageResource(isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                EventBus.getDefault().post(new NewShopMove(isForm));
                break;
            case R.id.newshop_detail_more:
                // Overflow menu. Each action opens a screen; goHome switches the main screen to
                // tab 0 and retains MainActivity.
                new DetailsMoreDialog(this) {
                    @Override
                    public void goHome() {

                        EventBus.getDefault().post(new MainItem(0));
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }

                    @Override
                    public void help() {
                        startActivity(new Intent(NewShopActivity.this, HelpCenterActivity.class));
                    }

                    @Override
                    public void feedback() {
                        startActivity(new Intent(NewShopActivity.this, FeedBackActivity.class));
                    }

                    @Override
                    public void message() {
                        startActivity(new Intent(NewShopActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }

                    @Override
                    public void search() {

                        startActivity(new Intent(NewShopActivity.this, ShopGoodActivity.class).putExtra("store_id", carListNoLoginPost.store_id).putExtra("classify_id", ""));
                    }
                }.show();
                break;
        }
    }


    /**
     * Switches to fragment tab type (0 home, 2 new, 3 dynamic) and records it in the type field.
     * It also resets the animation margin, shows the plain bottom bar and hides the all-goods
     * panel.
     */
    private void show(int type) {
        ScaleScreenHelperFactory.getInstance().loadViewMargin(bezierAnim, 0, 0, 0, 0);
        this.type = type;
        navigationManager.show(type);

        bottom.setVisibility(View.GONE);
        normal.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        allGood.setVisibility(View.GONE);
    }

    /**
     * Sizes the tab underline to the width of the drawn label text, for example 56 px of text
     * gives a 56 px underline, with a scaled height of 4. -1 is RelativeLayout.TRUE for the rules.
     * The selected tab takes the theme colours; the others get black3c text and a white underline.
     */
    private void setTab(ViewGroup layout, boolean b) {
        try {
            TextView textView = (TextView) layout.getChildAt(0);
            View view = layout.getChildAt(1);
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(spec, spec);
            int width = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            params = new RelativeLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            params.bottomMargin = 4;
            view.setLayoutParams(params);
            if (b) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen maps the result back to the @PermissionSuccess method with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);

    }


}

/*
 * Builds a shop-listing screen from a vertically stacked list and a right-hand filter drawer, and
 * drives both from one NearByShopListPost request object. Clicks, EventBus events, city changes,
 * the drawer's confirm and reset buttons and pull-to-refresh or load-more all edit fields on that
 * request and call execute again. The success callback writes the returned data into the banner,
 * title, shop and blank adapters, and keeps the last response so load-more can work out the next
 * page. EventBus registration in onActivityCreated is paired with unregistration in onDestroy.
 */
package com.lc.yjshop.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.ScanQRCodeActivity;
import com.lc.yjshop.activity.SearchNearbyActivity;
import com.lc.yjshop.conn.GoodsTypeGet;
import com.lc.yjshop.conn.NearByGoodsTypeGet;
import com.lc.yjshop.conn.NearByShopListPost;
import com.lc.yjshop.deleadapter.BlankViewAdapter;
import com.lc.yjshop.deleadapter.FjmdBannerAdapter;
import com.lc.yjshop.deleadapter.FjmdClassfyTabAdapter;
import com.lc.yjshop.deleadapter.FjmdColorTitleAdapter;
import com.lc.yjshop.deleadapter.ScreenItemAdapter;
import com.lc.yjshop.deleadapter.ScreenTextAdapter;
import com.lc.yjshop.deleadapter.SearchShopAdapter;
import com.lc.yjshop.entity.MultipleView;
import com.lc.yjshop.entity.ScreenTitleItem;
import com.lc.yjshop.eventbus.FjmdTableClickEvent;
import com.lc.yjshop.recycler.item.CityItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.ConverUtils;
import com.lc.yjshop.utils.PropertyUtils;
import com.lc.yjshop.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyBusinessesFragment extends AppV4Fragment {

    /**
     * Main list adapter; its child adapters are stacked in the order added in onActivityCreated,
     * and the callback removes and reinserts the colour title at index 1.
     */
    public DelegateAdapter adapter;
    /**
     * Adapter for the drawer's filter list, built in initright and refreshed whenever a filter
     * chip changes.
     */
    public DelegateAdapter adapterRight;

    @BindView(R.id.fjmd_rl_sys)
    RelativeLayout mFjmdRlSys;

    @BindView(R.id.fjmd_rl_search)
    RelativeLayout mFjmdRlSearch;

    @BindView(R.id.fjmd_rec_rec)
    RecyclerView recyclerView;

    @BindView(R.id.fjmd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.fjmd_right_rl)
    RecyclerView rightRecyclerView;

    private VirtualLayoutManager virtualLayoutManager;
    private VirtualLayoutManager virtualLayoutManagerRight;
    private FjmdClassfyTabAdapter adapter1;
    /**
     * Category entries for the popup; an empty list means they have not been fetched yet, which is
     * what AllCLASSFY checks before showing the popup.
     */
    private List<MultipleView> list1 = new ArrayList<>();
    @BindView(R.id.fjmd_resault_right)
    RelativeLayout rightView;

    @BindView(R.id.fjmd_right_reset)
    TextView reset;
    @BindView(R.id.fjmd_right_confirm)
    TextView confirm;
    private FjmdBannerAdapter bannerAdapter;
    private FjmdColorTitleAdapter colorTitleAdapter;
    private SearchShopAdapter searchShopAdapter;

    public BlankViewAdapter blankViewAdapter;
    /**
     * Shop-type filter options whose indices 0, 1 and 2 become the codes "0", "1" and "2" in the
     * request's shop field; the list is replaced by ScreenItemAdapter's click callback.
     */
    public List<MultipleView> multipleViewShopType1 = new ArrayList<>();
    /**
     * Service filter options: index 0 sets is_city and index 1 sets is_shop when confirm is
     * pressed.
     */
    public List<MultipleView> multipleViewShopType2 = new ArrayList<>();

    @BindView(R.id.title_bar_high10)
    View titleBarHigh10;

    @BindView(R.id.fjmd_drawer_layout)
    DrawerLayout drawerLayout;

    @Override
    protected int layoutId() {
        return R.layout.fragment_nearby_businesses;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Must come before any FjmdTableClickEvent or CityItem is posted, or those events miss
        // this fragment.
        EventBus.getDefault().register(this);


        //更改顶部间距
        ConverUtils.setStatusBarHeight(titleBarHigh10, PropertyUtils.getNoticeHeight(getContext()));

        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);

        adapter = new DelegateAdapter(virtualLayoutManager);

        // A dedicated pool for this list; view type 0 may keep up to 10 recycled holders.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);


        //Banner
        adapter.addAdapter(bannerAdapter = new FjmdBannerAdapter(getContext()));

        // colorTitle
        adapter.addAdapter(colorTitleAdapter = new FjmdColorTitleAdapter(getContext()));

        //分类列表
        adapter.addAdapter(adapter1 = new FjmdClassfyTabAdapter(getContext()));

        //附近门店列表
        adapter.addAdapter(searchShopAdapter = new SearchShopAdapter(getContext()));

        //空白页
        adapter.addAdapter(blankViewAdapter = new BlankViewAdapter(getContext()));

        recyclerView.setAdapter(adapter);

        // initright must run before the first request so the drawer lists and refresh listener
        // exist when the callback or a refresh fires.
        initright();
        nearByShopListPost.execute(getContext(), true);

    }


    @OnClick({R.id.fjmd_rl_sys, R.id.fjmd_rl_search, R.id.fjmd_right_reset, R.id.fjmd_right_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fjmd_right_confirm:
                // Filters always restart from page 1, then the shop, is_shop and is_city fields
                // are rebuilt from the current chip states.
                nearByShopListPost.page = 1;
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";


                // Relies on initright having created exactly two service options and three
                // shop-type options; the indexes below read them directly.
                nearByShopListPost.is_city = multipleViewShopType2.get(0).isSelect ? "1" : "";
                nearByShopListPost.is_shop = multipleViewShopType2.get(1).isSelect ? "1" : "";

                // Builds a comma-separated code list, e.g. selecting the first and third shop
                // types gives "0,2," before trimming.
                if (multipleViewShopType1.get(0).isSelect) {
                    nearByShopListPost.shop += "0,";
                }
                if (multipleViewShopType1.get(1).isSelect) {
                    nearByShopListPost.shop += "1,";
                }
                if (multipleViewShopType1.get(2).isSelect) {
                    nearByShopListPost.shop += "2,";
                }

                // Drops the trailing comma, so "0,2," becomes "0,2"; when nothing is selected shop
                // stays empty and this step is skipped.
                if (!TextUtil.isNull(nearByShopListPost.shop) && nearByShopListPost.shop.endsWith(",")) {
                    nearByShopListPost.shop = nearByShopListPost.shop.substring(0, nearByShopListPost.shop.length() - 1);
                }
                nearByShopListPost.execute(getContext(), true);
                break;
            case R.id.fjmd_right_reset:
                // Reset clears only the drawer filters; sort flags, category and city on the
                // request are left as they are.
                nearByShopListPost.page = 1;
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                for (int i = 0; i < multipleViewShopType1.size(); i++) {
                    multipleViewShopType1.get(i).isSelect = false;
                }
                for (int i = 0; i < multipleViewShopType2.size(); i++) {
                    multipleViewShopType2.get(i).isSelect = false;
                }
                // Redraws the drawer so the chips show as unselected before the reload.
                adapterRight.notifyDataSetChanged();
                nearByShopListPost.execute(getContext(), true);
                break;
            case R.id.fjmd_rl_search://跳入搜索门店
                Intent intent = new Intent(getContext(), SearchNearbyActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.fjmd_rl_sys://调用摄像头扫描二维码

                // The scanner opens only after the camera permission is granted, inside the
                // permission callback.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String str) {

                            }
                        });

                    }
                });


                break;
            default:
                break;
        }
    }

    //单一点击事件监听跳转

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTableClick(FjmdTableClickEvent event) {
        // Every table event first scrolls the list so item position 2 sits at the top.
        virtualLayoutManager.scrollToPositionWithOffset(2, 0);
        virtualLayoutManager.findFirstVisibleItemPosition();

        switch (event.eventType) {

            case SHAIXUAN://筛选打开右侧菜单
                openRightLayout();
                break;
            // Sales and distance ordering are mutually exclusive: setting one clears the other,
            // and the page resets to 1.
            case NEARSHOP://按销量筛选
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "1";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
            case PAIXU://按距离排序
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "1";
                nearByShopListPost.execute(getContext(), true);
                break;
            case XIAOHUI://切换右侧菜单
                openRightLayout();
                break;
            case AllCLASSFY://分类按钮
                // Categories are fetched once on first use; shopTyleListGet's callback then fills
                // list1 and shows the popup itself.
                if (list1.size() == 0) {

                    shopTyleListGet.execute(getContext(), true);
                } else {
                    virtualLayoutManager.scrollToPositionWithOffset(2, 0);
                    // The popup is shown 100 ms after the scroll instead of in the same pass.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter1.showPop(list1, 0);
                        }
                    }, 100);
                }
                break;
            case GOODTYPECHOOSE://商品分类选择
                nearByShopListPost.page = 1;
                // Position 0 means no category filter (empty string); any other position uses that
                // entry's id, e.g. position 3 sends list1.get(3).id. Sort flags are cleared.
                if (event.position == 0) {
                    nearByShopListPost.category = "";
                } else {
                    nearByShopListPost.category = list1.get(event.position).id + "";
                }
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;

            default:
                break;
        }
    }

    /**
     * POSTING mode runs this on whatever thread posted the CityItem, not necessarily the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCity(CityItem item) {
        // A name containing 全国 clears the city filter; any other name is sent as is, and paging
        // restarts at 1.
        nearByShopListPost.city = item.name.contains("全国") ? "" : item.name;
        nearByShopListPost.page = 1;
        nearByShopListPost.execute();
    }

    /**
     * 接口回调类
     */

    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, NearByShopListPost.Info info) throws Exception {
            // Only a code of 0 updates the screen; other codes leave the lists unchanged, while
            // onEnd still stops the spinners.
            if (info.code == 0) {
                currentInfo = info;
                if (drawerLayout.isDrawerOpen(rightView)) {
                    drawerLayout.closeDrawer(rightView);
                }
                // Load-more stays enabled while items remain, e.g. total 45, page 2, 20 per page
                // gives 45 > 40, so enabled; on page 3, 45 > 60 is false.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // what 0 replaces all data, as for the first load and pull-to-refresh; any other
                // value appends the next page.
                if (what == 0) {//刷新初始化
                    bannerAdapter.homeBanenerItems = info.hotrecomment;//初始化头部商品列表
                    bannerAdapter.homeBanenerItemList.clear();
                    bannerAdapter.homeBanenerItemList = info.homeBanenerItems;
                    // The colour title is removed on every refresh and put back at index 1, just
                    // after the banner, only when banner items exist.
                    adapter.removeAdapter(colorTitleAdapter);
                    if (bannerAdapter.homeBanenerItemList.size() != 0) {//头部广告不为空时显示标题
                        adapter.addAdapter(1, colorTitleAdapter);
                    }

                    searchShopAdapter.list = info.shopList;//初始化数据
                    if (searchShopAdapter.list.size() == 0) {//空白页面适配
                        blankViewAdapter.height = 903;
                        blankViewAdapter.type = 0;
                    } else {

                        // Fills the screen under short lists, e.g. x=2 and y=1 give 903 - 254 -
                        // 230 = 419, so height 332; a non-positive result gives height 0.
                        int blankHight = 903 - info.x * 127 - info.y * 230;
                        if (blankHight > 0) {
                            blankViewAdapter.height = blankHight - 87;
                        } else {
                            blankViewAdapter.height = 0;
                        }
                        blankViewAdapter.type = 1;
                    }
                    blankViewAdapter.notifyDataSetChanged();

                    bannerAdapter.notifyDataSetChanged();//通知数据更新
                    searchShopAdapter.notifyDataSetChanged();//通知数据更新
                } else {
                    bannerAdapter.homeBanenerItems = info.hotrecomment;//初始化头部商品列表
                    // Load-more appends the page to the existing shop list instead of replacing
                    // it.
                    searchShopAdapter.list.addAll(info.shopList);
                    bannerAdapter.notifyDataSetChanged();//通知数据更新
                    searchShopAdapter.notifyDataSetChanged();//通知数据更新
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    /**
     * Fetches the category list for the popup; it is started only from the AllCLASSFY event when
     * list1 is empty.
     */
    private NearByGoodsTypeGet shopTyleListGet = new NearByGoodsTypeGet(new AsyCallBack<GoodsTypeGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, GoodsTypeGet.Info info) throws Exception {
            if (info.code == 0) {
                virtualLayoutManager.scrollToPositionWithOffset(2, 0);
                // Clears and refills the same list instance, so any adapter holding list1 sees the
                // new contents.
                list1.clear();
                list1.addAll(info.multipleViews);

                // Same 100 ms delay as the cached path, so the popup appears after the scroll to
                // position 2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter1.showPop(list1, 0);
                    }
                }, 100);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Last successful response; null until the first success, which the load-more listener checks
     * before computing the next page.
     */
    public NearByShopListPost.Info currentInfo;
    /**
     * Reassigned for each drawer grid, so after initright it holds the second group's helper.
     */
    public GridLayoutHelper gridLayoutHelper;

    /**
     * Builds the filter drawer's two titled chip grids and installs the refresh and load-more
     * listener.
     */
    private void initright() {
        ChangeUtils.setViewBackground(confirm);

        // Locked closed, so swipe gestures cannot open the drawer; only openRightLayout opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        virtualLayoutManagerRight = new VirtualLayoutManager(getContext());
        rightRecyclerView.setLayoutManager(virtualLayoutManagerRight);
        adapterRight = new DelegateAdapter(virtualLayoutManagerRight);
        // Clearing first keeps a repeated call from duplicating the options.
        multipleViewShopType1.clear();
        multipleViewShopType2.clear();
        //第一组

        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("店铺类型")));
        // The order here fixes the indices that the confirm handler reads.
        multipleViewShopType1.add(new MultipleView(0, "平台自营", false));
        multipleViewShopType1.add(new MultipleView(1, "个人店铺", false));
        multipleViewShopType1.add(new MultipleView(2, "企业店铺", false));

        multipleViewShopType2.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType2.add(new MultipleView(1, "门店自提", false));

        gridLayoutHelper = new GridLayoutHelper(3);
        // A three-column grid with a scaled left padding of 20; with auto-expand off, a short last
        // row keeps normal column widths instead of stretching.
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);

        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType1, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleViews) {
                // Replaces the field with the list from the adapter, and the confirm handler reads
                // selections from this field.
                multipleViewShopType1 = multipleViews;
                adapterRight.notifyDataSetChanged();
            }
        }));

        //第二组

        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("特色服务")));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType2, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleViews) {
                multipleViewShopType2 = multipleViews;
                adapterRight.notifyDataSetChanged();
            }
        }));
        rightRecyclerView.setAdapter(adapterRight);

        //刷新布局
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is derived from the last response, e.g. current_page 2 requests
                // page 3; with no more items the spinners stop at once.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    nearByShopListPost.page = currentInfo.current_page + 1;

                    nearByShopListPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                nearByShopListPost.page = 1;
                // what 0 makes the callback replace all data instead of appending.
                nearByShopListPost.execute(getContext(), false, 0);
            }
        });
    }

    /**
     * Toggles the drawer, used by both the filter and switch-menu events.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer delivers events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}

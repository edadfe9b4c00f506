/*
 * Shows a store's home page as a stack of sub-adapters in one RecyclerView and pages more grid
 * items in on demand. onActivityCreated sets up the list and fires the first request for
 * NewShopActivity.shop_id. The post's callback rebuilds the whole stack on a reset response and
 * only extends the grid on an append response. Further pages are requested when a NewShopEvent
 * with type 0 arrives; that event also hands over the SmartRefreshLayout whose indicators the
 * callback controls. The fragment is an EventBus subscriber from onActivityCreated until
 * onDestroy.
 */
package com.lc.yjshop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.conn.ShopHomeIndexPost;
import com.lc.yjshop.deleadapter.ShopBannerView;
import com.lc.yjshop.deleadapter.ShopCouponView;
import com.lc.yjshop.deleadapter.ShopHomeGlideImageView;
import com.lc.yjshop.deleadapter.ShopLongImageView;
import com.lc.yjshop.deleadapter.ShopOneImageView;
import com.lc.yjshop.entity.ShopHomeInfo;
import com.lc.yjshop.eventbus.NewShopEvent;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class NewShopHomeFragment extends AppV4Fragment {
    @BindView(R.id.new_shop_home_rec)
    MyRecyclerview recyclerView;

    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private LinearLayoutManager layoutManager;

    /**
     * Grid adapter kept from the last reset, so that later pages can be added to its wntjItem list
     * instead of rebuilding the stack.
     */
    private ShopHomeGlideImageView glideImageView;

    /**
     * Comes from the NewShopEvent and stays null until the first such event, so the callback
     * checks it before use.
     */
    private SmartRefreshLayout smartRefreshLayout;

    private int loadedPage = 1;

    private ShopHomeIndexPost shopHomeIndexPost = new ShopHomeIndexPost(new AsyCallBack<ShopHomeInfo>() {
        @Override
        public void onSuccess(String toast, int what, ShopHomeInfo shopHomeInfo) throws Exception {
            if (shopHomeInfo.code == 0) {
                loadedPage = shopHomeIndexPost.page;
                if (smartRefreshLayout != null) {
                    // More pages remain while total exceeds the items covered so far. With total
                    // 45, current_page 2 and per_page 20, 45 > 40 keeps load-more on; on page 3,
                    // 45 > 60 fails and it is turned off.
                    smartRefreshLayout.setEnableLoadMore(shopHomeInfo.total > (shopHomeInfo.current_page * shopHomeInfo.per_page));
                }

                // A what of 0 rebuilds the whole stack; any other value, such as the 1 sent by
                // MainPo, appends to the grid.
                if (what == 0) {
                    glideImageView = null;
                    delegateAdapter.clear();
                    // The order of the addAdapter calls is the order on screen: banner, coupon,
                    // fixed single image, long image, then the grid. The banner is added only when
                    // its image file name is non-empty.
                    if (shopHomeInfo.shopBannerItem != null && !TextUtils.isEmpty(shopHomeInfo.shopBannerItem.recomme_file)) {
                        delegateAdapter.addAdapter(new ShopBannerView(getActivity(), shopHomeInfo.shopBannerItem));
                    }

                    // Coupons appear only when the app-wide is_coupon switch equals "1".
                    if (shopHomeInfo.shopCouponItem != null && BaseApplication.swichInfo.is_coupon.equals("1")) {
                        delegateAdapter.addAdapter(new ShopCouponView(getActivity(), shopHomeInfo.shopCouponItem));
                    }
                    delegateAdapter.addAdapter(new ShopOneImageView(getActivity()));

                    if (shopHomeInfo.shopLongImageItem.size() > 0) {
                        delegateAdapter.addAdapter(new ShopLongImageView(getActivity(), shopHomeInfo.shopLongImageItem));
                    }

                    if (shopHomeInfo.list.size() > 0) {
                        glideImageView = new ShopHomeGlideImageView(getActivity(), shopHomeInfo.list);
                        delegateAdapter.addAdapter(glideImageView);
                    }

                } else if (glideImageView == null) {
                    glideImageView = new ShopHomeGlideImageView(getActivity(), shopHomeInfo.list);
                    delegateAdapter.addAdapter(glideImageView);
                } else {
                    glideImageView.wntjItem.addAll(shopHomeInfo.list);
                    glideImageView.notifyDataSetChanged();
                }

                // Notifying the delegate adapter makes it recompute positions after sub-adapters
                // were added or their lists grew.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            if (smartRefreshLayout != null) {
                // Both indicators are stopped, so the spinner ends whichever gesture started the
                // request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.new_shop_home;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);

        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to ten recycled views of view type 0 in this pool for reuse.
        viewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);

        shopHomeIndexPost.store_id = NewShopActivity.shop_id;
        shopHomeIndexPost.execute();
    }

    @Subscribe
    public void MainPo(NewShopEvent event) {
        if (event.type == 0) {
            smartRefreshLayout = event.smartRefreshLayout;
            // Each event asks for the page after the last one loaded, so a failed page is asked again.
            shopHomeIndexPost.page = loadedPage + 1;
            shopHomeIndexPost.execute(false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lists a store's products as a run of date headers and goods rows, with one sub-adapter per
 * entry, and pages further entries in on demand. onActivityCreated configures the list and
 * requests page 1 for NewShopActivity.shop_id. On a reset, the response callback clears the stack
 * first; on either path it then turns each entry into a view through setList. A NewShopEvent with
 * type 2 supplies the SmartRefreshLayout and requests the next page as an append. The fragment
 * listens on EventBus from onActivityCreated until onDestroy.
 */
package com.lc.yjshop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.conn.AllProductPost;
import com.lc.yjshop.deleadapter.GoodsView;
import com.lc.yjshop.deleadapter.ShopDateView;
import com.lc.yjshop.entity.ShopNewGoodInfo;
import com.lc.yjshop.eventbus.NewShopEvent;
import com.lc.yjshop.recycler.item.GoodsItem;
import com.lc.yjshop.recycler.item.ShopDateItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopNewFragment extends AppV4Fragment {
    @BindView(R.id.new_shop_new_rec)
    MyRecyclerview recyclerView;

    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private LinearLayoutManager layoutManager;

    /**
     * Set only by MainPo, so it is null during the first load and the callback skips the refresh
     * calls then.
     */
    private SmartRefreshLayout smartRefreshLayout;

    private int loadedPage = 1;

    private AllProductPost allProductPost = new AllProductPost(new AsyCallBack<ShopNewGoodInfo>() {
        @Override
        public void onSuccess(String t, int what, ShopNewGoodInfo shopNewGoodInfo) throws Exception {
            if (shopNewGoodInfo.code == 0) loadedPage = allProductPost.page;
            if (smartRefreshLayout != null) {
                // Load-more stays on while total > current_page * per_page. For example, total 30,
                // page 1 and per_page 15 give 30 > 15; on page 2, 30 > 30 fails.
                smartRefreshLayout.setEnableLoadMore(shopNewGoodInfo.total > (shopNewGoodInfo.current_page * shopNewGoodInfo.per_page));
            }


            // A reset (what 0) clears every sub-adapter before the new entries are added. An
            // append keeps the existing sub-adapters and adds the new ones after them.
            if (what == 0) {
                delegateAdapter.clear();
                setList(shopNewGoodInfo);
            } else {
                setList(shopNewGoodInfo);
            }
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    /**
     * Walks the entries in order, adding a ShopDateView for each ShopDateItem and a GoodsView for
     * each GoodsItem. Entries of any other type add nothing. An empty list adds nothing, so the
     * screen keeps only what was already there.
     */
    private void setList(ShopNewGoodInfo shopNewGoodInfo) {
        for (int i = 0; i < shopNewGoodInfo.list.size(); i++) {
            if (shopNewGoodInfo.list.get(i) instanceof ShopDateItem) {
                delegateAdapter.addAdapter(new ShopDateView(getActivity(),
                        (ShopDateItem) shopNewGoodInfo.list.get(i)));
            }

            if (shopNewGoodInfo.list.get(i) instanceof GoodsItem) {
                delegateAdapter.addAdapter(new GoodsView(getActivity(),
                        (GoodsItem) shopNewGoodInfo.list.get(i)));
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.new_shop_new;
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
        viewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);

        allProductPost.store_id = NewShopActivity.shop_id;
        // Page 1 is set explicitly so that the first request starts the count that MainPo later
        // increments.
        allProductPost.page = 1;
        allProductPost.execute();
    }

    @Subscribe
    public void MainPo(NewShopEvent event) {
        if (event.type == 2) {
            smartRefreshLayout = event.smartRefreshLayout;
            allProductPost.page = loadedPage + 1;
            // A what of 1 makes onSuccess append instead of clearing.
            allProductPost.execute(false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

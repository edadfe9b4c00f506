/*
 * Lists a shop's goods through a DelegateAdapter, either one per row (GoodView) or two per row
 * (TwoListGoodsView). The first page is requested in onActivityCreated, sorted by sales_volume.
 * More requests come from EventBus: a NewShopEvent of type 1 loads the next page, and a posted
 * ShopAllGoodPost replaces the filters and reloads. Every response is copied into two lists, one
 * per layout, so a NewShopMove event can switch layouts without fetching again. The refresh layout
 * belongs to the host and only becomes known from the first NewShopEvent.
 */
package com.lc.yjshop.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.conn.ShopAllGoodPost;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.deleadapter.GoodView;
import com.lc.yjshop.deleadapter.TwoListGoodsView;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.GoodListInfo;
import com.lc.yjshop.eventbus.NewShopEvent;
import com.lc.yjshop.eventbus.NewShopMove;
import com.lc.yjshop.recycler.item.GoodsItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopAllGoodFragment extends AppV4Fragment {

    @BindView(R.id.new_shop_all_rec)
    MyRecyclerview recyclerView;
    private LinearLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * These lists keep every page loaded so far, filled by setdate, and Move rebuilds the visible
     * adapter from them.
     */
    private List<GoodItem> list = new ArrayList<>();//一行一个
    private List<GoodsItem> lists = new ArrayList<>();//一行两个
    private SmartRefreshLayout smartRefreshLayout;
    private int loadedPage = 1;

    @Override
    protected int layoutId() {
        return R.layout.new_all_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment registers here and unregisters in onDestroy, so it only receives events
        // between those two points.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The store id is set only here; onBena never overwrites it, so filtered reloads stay on
        // the same shop.
        shopAllGoodPost.store_id = NewShopActivity.shop_id;
        shopAllGoodPost.classify_id = ((NewShopActivity) getActivity()).shopAllGoodPost.classify_id;
        shopAllGoodPost.page = 1;
        shopAllGoodPost.isForm = false;
        shopAllGoodPost.recommend = "";
        shopAllGoodPost.parameter = "sales_volume";
        shopAllGoodPost.rank = "";
        shopAllGoodPost.execute(getContext());
    }

    /**
     * The request object is created when the fragment is constructed, so it already exists when
     * onActivityCreated sets its fields. The callback treats what == 0 as a fresh load that
     * replaces everything, and any other value as a page to append.
     */
    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {

        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            if (smartRefreshLayout != null) {
                // Load-more stays on while items remain beyond the current page. Example: total
                // 25, page 2, 10 per page gives 25 > 20, so it stays enabled; on page 3, 25 > 30
                // is false.
                smartRefreshLayout.setEnableLoadMore(info.total > (info.current_page * info.per_page));
            }
            if (info.code == 0) {
                loadedPage = shopAllGoodPost.page;
                if (what == 0) {
                    delegateAdapter.clear();
                    // Cached lists are replaced before the empty check, so an empty result also
                    // empties what Move would show.
                    setdate(info, 0);
                    if (info.list.size() != 0) {
                        // isForm chooses the layout: single-row items come from singlelist and
                        // two-per-row items from list.
                        if (shopAllGoodPost.isForm) {
                            goodView = new GoodView(getActivity(), info.singlelist);
                            delegateAdapter.addAdapter(goodView);
                        } else {
                            twoListGoodsView = new TwoListGoodsView(getActivity(), info.list);
                            delegateAdapter.addAdapter(twoListGoodsView);
                        }
                    } else {
                        // The empty placeholder is built from an image and a string resource,
                        // added in that order.
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_good);
                        delegateAdapter.addAdapter(new EmptyView(getActivity(), asyList));
                    }
                } else {
                    setdate(info, 1);
                    if (shopAllGoodPost.isForm) {
                        // Appending relies on the view that the last fresh load or Move created
                        // for the current isForm value; after an empty first page there is none
                        // and the empty placeholder stays.
                        if (goodView != null) {
                            goodView.goodItems.addAll(info.singlelist);
                            goodView.notifyDataSetChanged();
                        }
                    } else if (twoListGoodsView != null) {
                        twoListGoodsView.goodsItem.addAll(info.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }

                }
                delegateAdapter.notifyDataSetChanged();
            }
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
     * A type of 0 clears both caches before adding; any other type appends, so the caches match
     * what has been loaded.
     */
    private void setdate(GoodListInfo info, int type) {
        if (type == 0) {
            list.clear();
            lists.clear();
        }
        list.addAll(info.singlelist);
        lists.addAll(info.list);
    }


    @Subscribe
    public void MainPo(NewShopEvent newShopEvent) {
        if (newShopEvent.type == 1) {
            smartRefreshLayout = newShopEvent.smartRefreshLayout;
            // The page after the last one loaded is requested, and what = 1 makes the callback append
            // rather than replace.
            shopAllGoodPost.page = loadedPage + 1;
            shopAllGoodPost.execute(false, 1);
        }
    }

    @Subscribe
    public void onBena(ShopAllGoodPost shopAllGoodPost){
        // Filter values are copied field by field into the fragment's own request, so its callback
        // stays in use; what = 0 makes the results replace the current list.
        this.shopAllGoodPost.page = shopAllGoodPost.page;
        this.shopAllGoodPost.recommend = shopAllGoodPost.recommend;
        this.shopAllGoodPost.parameter = shopAllGoodPost.parameter;
        this.shopAllGoodPost.rank = shopAllGoodPost.rank;
        this.shopAllGoodPost.keyword = shopAllGoodPost.keyword;
        this.shopAllGoodPost.classify_id = shopAllGoodPost.classify_id;
        this.shopAllGoodPost.isForm = shopAllGoodPost.isForm;
        this.shopAllGoodPost.execute(false, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void Move(NewShopMove newShopMove) {
        // Rebuilds the list from the cached pages with no network call. A true type selects one
        // per row, and false selects two per row.
        delegateAdapter.clear();
        if (newShopMove.type) {
            goodView = new GoodView(getActivity(), list);
            delegateAdapter.addAdapter(goodView);
        } else {
            twoListGoodsView = new TwoListGoodsView(getActivity(), lists);
            delegateAdapter.addAdapter(twoListGoodsView);
        }

        delegateAdapter.notifyDataSetChanged();


    }
}

/*
 * Shows a paged list of bargain goods in a pull-to-refresh RecyclerView built on a vlayout
 * DelegateAdapter. onActivityCreated sets up the layout manager, the adapter and the
 * refresh/load-more listener, then asks for page 1. All loads go through the one shared
 * bargainListGet request, which holds the page number. Its callback either rebuilds the
 * sub-adapters (what 0) or appends to the goods adapter (what 1). currentInfo keeps the paging
 * counts of the last good response, and those counts decide whether another page exists.
 */
package com.lc.yjshop.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.BargainListGet;
import com.lc.yjshop.deleadapter.CutImageView;
import com.lc.yjshop.deleadapter.CutShopView;
import com.lc.yjshop.entity.CutListItem;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class CutGoodFragment extends AppV4Fragment{

    @BindView(R.id.cut_classily_rec)
    MyRecyclerview recyclerView;

    @BindView(R.id.cut_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private DelegateAdapter adapter;
    private CutListItem currentInfo;
    /**
     * Holds the goods shown by cutShopView: a first-page load replaces it with the response list,
     * and each later page is appended to it.
     */
    List<GoodItem> goodItemList = new ArrayList<>();
    private CutShopView cutShopView;

    @Override
    protected int layoutId() {
        return R.layout.cut_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled holders for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists only while total exceeds the items already covered. Example:
                // with total 25 and per_page 10, current_page 2 gives 25 > 20, so page 3 is asked
                // for. With current_page 3, 25 > 30 is false and no request is made.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    bargainListGet.page = currentInfo.current_page + 1;
                    bargainListGet.execute(getContext(), false, 1);
                } else {
                    // No request runs on this path, so no onEnd will stop the spinners; they are
                    // stopped here instead.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                bargainListGet.page = 1;
                bargainListGet.execute(getContext(), false, 0);
            }
        });

        bargainListGet.page = 1;
        bargainListGet.execute(getContext());

    }

    /**
     * Every load, first or later, lands in this callback; onEnd stops both indicators whatever the
     * outcome.
     */
    private BargainListGet bargainListGet = new BargainListGet(new AsyCallBack<CutListItem>() {
        @Override
        public void onSuccess(String toast, int what, CutListItem info) throws Exception {
            // Only code 0 is handled, so any other code leaves the list and currentInfo as they
            // were.
            if (info.code == 0){
                currentInfo = info;
                // Uses the same rule as onLoadMore, so load-more is switched off once the last
                // page has arrived.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (what == 0){
                    // Clearing drops every sub-adapter, so the header image and goods list are
                    // rebuilt from scratch on a first-page load.
                    adapter.clear();
                    // The header image adapter is added only when the response carries a non-empty
                    // image file.
                    if (!TextUtils.isEmpty(info.clssfyImageItem.file)){
                        adapter.addAdapter(new CutImageView(getActivity(), info.clssfyImageItem));
                    }
                    // The goods adapter is created only when the page has items; it shares
                    // goodItemList by reference.
                    if (info.list.size() > 0){
                        goodItemList = info.list;
                        Log.e("---size 0:", goodItemList.size() + "//");
                        cutShopView = new CutShopView(getActivity(), goodItemList);
                        adapter.addAdapter(cutShopView);
                    }
                }else {
                    // An appended page grows the shared list and hands it back to the goods
                    // adapter before both adapters are notified.
                    goodItemList.addAll(info.list);
                    cutShopView.wntjItem = goodItemList;
                    Log.e("---size 1:", goodItemList.size() + "//");
                    cutShopView.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
                // An empty page shows the placeholder screen, keyed by the request class, with an
                // image and two strings.
                if (info.list.size() == 0){
                    AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                    list.list.add(R.mipmap.no_search);
                    list.list.add(R.string.no_cut_good);
                    list.list.add(R.string.qggscb);
                    AsyActivityView.nothing(getContext(),BargainListGet.class,list);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

/*
 * Shows one time slot of a flash-sale list with pull-to-refresh and paged loading.
 * onActivityCreated builds the list and the refresh listeners. The first request waits until the
 * fragment first becomes visible, when the slot id and state are read from the arguments given to
 * newInstance. Every response goes through one callback: what 0 rebuilds the header and goods
 * sections, and what 1 appends another goods section. currentInfo keeps the latest page numbers
 * for the load-more check.
 */
package com.lc.yjshop.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.RushGoodsPost;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.deleadapter.NewRimeView;
import com.lc.yjshop.deleadapter.RushSalesView;
import com.lc.yjshop.recycler.item.RushGoodsInfo;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.LinkedList;
import java.util.List;

public class RushGoodRecFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rush_good_list)
    MyRecyclerview recyclerView;
    @BindView(R.id.rush_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter adapter;
    /**
     * Mirrors the delegate's sub-adapters. setAdapters replaces the whole set each time, so this
     * list must hold every section, including those from earlier pages.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private Bundle arg;
    /**
     * Tag handed to NewRimeView, formed from the slot id followed by "RushGoodsPost".
     */
    public String tag;
    private RushGoodsPost rushGoodsPost = new RushGoodsPost(new AsyCallBack<RushGoodsInfo>() {

        @Override
        public void onSuccess(String t, int what, RushGoodsInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages remain while total exceeds current_page * per_page.
                smartRefreshLayout.setEnableLoadMore(info.total > (info.current_page * info.per_page));
                //页面重置
                if (what == 0) {
                    // Both the delegate and the mirror list are cleared so that the rebuilt set
                    // keeps no sections from before the refresh.
                    adapter.clear();
                    adapters.clear();

                    if (info.newRimeItem != null) {
                        tag = rushGoodsPost.interval_id + "RushGoodsPost";
                        adapters.add(new NewRimeView(getActivity(), info.newRimeItem, tag));
                    }

                    // With no goods, an EmptyView built from asyList takes the goods section's
                    // place.
                    if (info.goodItems.size() > 0) {
                        adapters.add(new RushSalesView(getActivity(), info.goodItems,state));
                    } else {
                        adapters.add(new EmptyView(getActivity(), info.asyList));
                    }

                    adapter.setAdapters(adapters);
                } else {
                    // Each appended page becomes its own RushSalesView, placed after the earlier
                    // ones.
                    adapters.add(new RushSalesView(getActivity(), info.goodItems,state));
                    adapter.setAdapters(adapters);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    public RushGoodsInfo currentInfo;
    public String state;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);

        adapters.clear();

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, total 25, current_page 1 and per_page 10 give 25 > 10, so page 2 is
                // requested with what 1. After page 3, 25 > 30 fails and the indicators are simply
                // stopped.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    rushGoodsPost.page = currentInfo.current_page + 1;
                    rushGoodsPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with what 0, which takes the rebuild branch.
                rushGoodsPost.page = 1;
                rushGoodsPost.execute(getContext(), false, 0);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {
        if (b){
            Log.e("onFragment: ","xxxxxxxxx");
        }else {
            Log.e("onFragment: ","sasasasa");
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        arg = getArguments();
        // The arguments must be non-null. key falls back to "00" when it is absent, and it becomes
        // the slot id for every later request.
        String key = arg.getString("key", "00");
        state = arg.getString("state");

        if (key != null) {
            if (adapter == null) {
                adapter = new DelegateAdapter(virtualLayoutManager);
            }
            rushGoodsPost.page = 1;
            rushGoodsPost.interval_id = key;
            rushGoodsPost.execute(getContext(), true);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_rush_good_list;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }
    }

    /**
     * The bundle becomes the fragment's arguments and should carry "key" and "state", which
     * onFragmentFirstVisible reads.
     */
    public static RushGoodRecFragment newInstance(Bundle bundle) {
        RushGoodRecFragment recFragment = new RushGoodRecFragment();
        recFragment.setArguments(bundle);

        return recFragment;
    }


}

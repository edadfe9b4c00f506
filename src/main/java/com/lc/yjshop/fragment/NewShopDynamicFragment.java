/*
 * Lists a shop's articles under a header row, using a DelegateAdapter. Page 1 is requested in
 * onActivityCreated. Each NewShopEvent of type 3 asks for the next page, and its results are
 * appended to the existing article view. The refresh layout carried by that event is remembered,
 * so that later responses can update its load-more state and end its refresh animations.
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
import com.lc.yjshop.conn.ArticleListPost;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.deleadapter.ShopDynimicOneView;
import com.lc.yjshop.deleadapter.ShopDynimicView;
import com.lc.yjshop.entity.ArticleListBean;
import com.lc.yjshop.eventbus.NewShopEvent;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopDynamicFragment extends AppV4Fragment {

    @BindView(R.id.new_shop_dynamic_rec)
    MyRecyclerview recyclerView;
    private LinearLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private ShopDynimicView dynimicView;
    private RecyclerView.RecycledViewPool viewPool;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int layoutId() {
        return R.layout.new_shop_dynamic;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration lasts until onDestroy; before it, page events are not received.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Up to 10 recycled holders of view type 0 are kept.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // Only the store and the page are set; the store id is also passed to each article view
        // that is built.
        articleListPost.store_id = NewShopActivity.shop_id;
        articleListPost.page = 1;
        articleListPost.execute();
    }

    private int loadedPage = 1;

    private ArticleListPost articleListPost = new ArticleListPost(new AsyCallBack<ArticleListBean>() {

        @Override
        public void onSuccess(String toast, int what, ArticleListBean info) throws Exception {
            if (info.code == 0) loadedPage = articleListPost.page;
            if (smartRefreshLayout != null) {
                // Load-more stays on while total exceeds current_page times per_page; for example,
                // 12 > 1 × 10 keeps it on for a second page.
                smartRefreshLayout.setEnableLoadMore(info.result.total > (info.result.current_page * info.result.per_page));
            }
            // what == 0 marks the first load, which clears the adapter; later pages are requested
            // with what = 1 and are appended.
            if (what == 0) {
                delegateAdapter.clear();
                if (info.result.data.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_passage);
                    asyList.list.add(R.string.no_dynimic);
                    delegateAdapter.addAdapter(new EmptyView(getActivity(), asyList));
                } else {
                    // The header adapter goes in before the list, so it is drawn above the
                    // articles; with no articles only the empty placeholder is shown.
                    delegateAdapter.addAdapter(new ShopDynimicOneView(getActivity()));
                    dynimicView = new ShopDynimicView(getActivity(), info.result.data,articleListPost.store_id);
                    delegateAdapter.addAdapter(dynimicView);
                }
            } else if (dynimicView == null) {
                // The first load returned no articles, so the first non-empty later page replaces
                // the empty placeholder with the header and the article list.
                if (info.result.data.size() != 0) {
                    delegateAdapter.clear();
                    delegateAdapter.addAdapter(new ShopDynimicOneView(getActivity()));
                    dynimicView = new ShopDynimicView(getActivity(), info.result.data,articleListPost.store_id);
                    delegateAdapter.addAdapter(dynimicView);
                }
            } else {
                // Appending uses the view created by an earlier load.
                dynimicView.dynimicItems.addAll(info.result.data);
                dynimicView.notifyDataSetChanged();
            }
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            if (smartRefreshLayout != null) {
                // The refresh layout is only known after the first NewShopEvent arrives; before
                // that, responses leave it untouched.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    @Subscribe
    public void MainPo(NewShopEvent newShopEvent) {
        if (newShopEvent.type == 3) {
            smartRefreshLayout = newShopEvent.smartRefreshLayout;
            // Each event asks for the page after the last one loaded, so repeated events ask for
            // pages 2, 3 and so on, and a failed page again.
            articleListPost.page = loadedPage + 1;
            articleListPost.execute(false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

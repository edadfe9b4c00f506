/*
 * Runs the group-buy product shop, which has a two-level category tab bar above a paged product
 * list that supports load-more only. onActivityCreated sets up the recycler view and adapter,
 * turns off pull-down refresh and sends collageClassfyPost. That request's success handler loads
 * both tab views and installs their click callbacks. Those callbacks set is_best,
 * group_classify_id and page on the shared collageGoodListGet and execute it, and its callback
 * rebuilds the list for what 0 or appends to it for other values. A failure of either request
 * replaces the list with an empty view showing a network image and message.
 */
package com.lc.yjshop.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CollageActivity;
import com.lc.yjshop.conn.CollageClassfyPost;
import com.lc.yjshop.conn.CollageGoodListGet;
import com.lc.yjshop.deleadapter.CollageShopView;
import com.lc.yjshop.entity.GoodsInfo;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.view.ClassilyTwoTabView;
import com.lc.yjshop.view.ClassilyTabView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

/**拼拼购商城*/
public class CollageShopFragment extends AppV4Fragment {
    public DelegateAdapter adapter;
    @BindView(R.id.collage_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.collage_classfy_twotab)
    ClassilyTwoTabView classilyTwoTabView;

    public CollageShopView collageShopView;//拼拼购商场列表

    /**
     * Last response with code 0, which onLoadMore uses to work out the next page.
     */
    public GoodsInfo currentInfo;//页总数

    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_tv_1)
    TextView emptyTv1;
    /**
     * A single empty-state container whose image and text are set on each use, so it serves both
     * the no-results state and the network-failure state.
     */
    @BindView(R.id.collage_shop_empty)
    View emptyView;//空白
    @BindView(R.id.collage_classily_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.collage_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;//刷新

    /**
     * Category request; its callback shows Http's loading indicator in onStart and dismisses it in
     * onEnd.
     */
    public CollageClassfyPost collageClassfyPost = new CollageClassfyPost(new AsyCallBack<CollageClassfyPost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            super.onStart(what);
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toast, int what, CollageClassfyPost.Info info) throws Exception {
            if (info.code == 0) {
                // The first-level click callback is attached to the response's own item list
                // before that list is handed to classilyTabView.
                info.oneItems.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(ClassilyItem classily) {

                        Log.e("onItemClick: ", classily.title);
                        classilyTwoTabView.load(classily.list);
                        // An id of "-1" gets its own case: the second tab row is hidden and the
                        // request carries is_best "1" with no category id.
                        if (classily.id.equals("-1")) {
                            classilyTwoTabView.setVisibility(View.GONE);
                            collageGoodListGet.page = 1;
                            collageGoodListGet.is_best = "1";
                            collageGoodListGet.group_classify_id = "";
                            collageGoodListGet.execute();
                        } else {
                            classilyTwoTabView.setVisibility(View.VISIBLE);
                            collageGoodListGet.page = 1;
                            collageGoodListGet.is_best = "";
                            // Otherwise the request uses the first second-level category when one
                            // exists, else the first-level id, e.g. a parent with children [a, b]
                            // loads a's products.
                            if (classily.list.size() > 0) {
                                collageGoodListGet.group_classify_id = classily.list.get(0).id;
                            } else {
                                collageGoodListGet.group_classify_id = classily.id;
                            }
                            collageGoodListGet.execute();
                        }
                    }
                };
                Log.e("onSuccess: ", info.oneItems.list.size() + "xxxxxx");
                // Needs at least one first-level item, since the first item's id is passed as the
                // initial selection.
                classilyTabView.load(info.oneItems,info.oneItems.list.get(0).id);
                // Casts the host to CollageActivity, so this fragment must be shown inside that
                // activity.
                classilyTabView.setRoot(((CollageActivity) getActivity()).getTitleRoot());
                classilyTwoTabView.load(info.oneItems.list);
                classilyTwoTabView.setOnItemClickCallBack(new ClassilyTwoTabView.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(ClassilyItem classily) {
                        // A second-level click loads page 1 of that category alone and clears
                        // is_best.
                        collageGoodListGet.page = 1;
                        collageGoodListGet.is_best = "";
                        collageGoodListGet.group_classify_id = classily.id;
                        collageGoodListGet.execute();
                    }
                });
            }

        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A failed category load shows the network-error empty state in place of the list.
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIv.setImageResource(R.mipmap.no_http);
            emptyTv1.setText(getResources().getString(R.string.wlbtgl));
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            Http.getInstance().dismiss();
        }

    });

    /**
     * Product request, reused for every category and page; the parameters set just before
     * execute() decide what it fetches.
     */
    public CollageGoodListGet collageGoodListGet = new CollageGoodListGet(new AsyCallBack<GoodsInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodsInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // 设置是否可以加载更多
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (what == 0) {
                    adapter.clear();
                    collageShopView = new CollageShopView(getActivity(), info.list);
                    adapter.addAdapter(collageShopView);
                    // An empty first page swaps the list for the no-search empty state, and a
                    // non-empty one restores the list, which matters after an earlier empty or
                    // failed load.
                    if (info.list.size() == 0){
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyIv.setImageResource(R.mipmap.no_search);
                        emptyTv1.setText(getResources().getString(R.string.no_search_good));
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Appends into the CollageShopView created by the last what-0 response.
                    collageShopView.wntjItem.addAll(info.list);

                    collageShopView.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIv.setImageResource(R.mipmap.no_http);
            emptyTv1.setText(getResources().getString(R.string.wlbtgl));
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            //在网络请求结束后执行的操作
            smartRefreshLayout.finishLoadMore();
            // Stops both indicators after every request, whether it succeeded or failed.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // This pool keeps up to 10 recycled holders of view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);

        //关闭下拉刷新，只保留上拉加载更多
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests current_page + 1 while more items remain; otherwise it only stops the
                // spinners.
                if (currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    collageGoodListGet.page = currentInfo.current_page + 1;
                    collageGoodListGet.execute(getContext(),false,1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Only the category request is sent here; in this class, products are requested only from
        // the tab callbacks.
        collageClassfyPost.execute();
    }

    @Override
    public void onDestroy() {
        // Only defers to the superclass.
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.collage_shop;
    }
}

/*
 * Shows all goods ranked by sales volume, highest first, in a two-column list with refresh and
 * paged load-more. goodSearchListPost keeps the sort fields and the page number. Its callback
 * either rebuilds the list or appends to twoListGoodsView.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.GoodSearchListPost;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.deleadapter.TwoListGoodsView;
import com.lc.yjshop.entity.GoodListInfo;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 排行榜：全部商品按销量从高到低，两列，上拉加载
 */
public class RandkingListActivity extends BaseActivity {

    @BindView(R.id.randking_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.randking_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private TwoListGoodsView twoListGoodsView;

    /**
     * Page of the last reply with code 0; load-more requests the page after it.
     */
    private int loadedPage = 1;

    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            // Only a code 0 reply moves loadedPage, so an error reply makes the next load-more
            // repeat the same page.
            if (info.code == 0) loadedPage = goodSearchListPost.page;
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Page 1 (what 0) replaces the list, or shows the no-goods placeholder when empty;
            // other pages append into goodsItem.
            if (what == 0) {
                if (info.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_search);
                    asyList.list.add(R.string.no_good);
                    setList(new EmptyView(context, asyList));
                } else {
                    setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
                }
            } else {
                twoListGoodsView.goodsItem.addAll(info.list);
                twoListGoodsView.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randking_list);
        ButterKnife.bind(this);
        setTitleName("排行榜");
        initRecyclerview(recyclerView);
        // The sort fields are set once before the first load and are kept for every later refresh
        // and load-more.
        goodSearchListPost.parameter = "sales_volume";
        goodSearchListPost.rank = "desc";
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                goodSearchListPost.page = loadedPage + 1;
                goodSearchListPost.execute(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        load();
    }

    private void load() {
        goodSearchListPost.page = 1;
        goodSearchListPost.execute(0, true);
    }
}

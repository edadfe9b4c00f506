/*
 * Lists one shop's goods, filtered by an optional keyword and an optional category, in two columns
 * with refresh and paged load-more. The shop id, category, keyword and page all live on
 * shopAllGoodPost. A search from the title bar replaces the keyword, empties classify_id and
 * reloads from page 1.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.ShopAllGoodPost;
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
 * 店铺内商品：按关键字或店铺分类列出一家店的商品，两列，上拉加载
 */
public class ShopGoodActivity extends BaseActivity {

    @BindView(R.id.shop_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_good_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private TwoListGoodsView twoListGoodsView;

    private int loadedPage = 1;

    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            // Only a code 0 reply moves loadedPage, so a failed load-more repeats the same page
            // next time.
            if (info.code == 0) loadedPage = shopAllGoodPost.page;
            // Example: total 12, current_page 1, per_page 10 gives 12 > 10, so one more page can
            // load.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // what 0 replaces the list or shows the no-goods placeholder; other values append into
            // goodsItem.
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
        setContentView(R.layout.activity_shop_good);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.shop_good));
        setKeyword(getIntent().getStringExtra("goods_name"));
        initRecyclerview(recyclerView);
        shopAllGoodPost.store_id = getIntent().getStringExtra("store_id");
        shopAllGoodPost.classify_id = getIntent().getStringExtra("classify_id");
        // The keyword is empty when fromShop is true or goods_name is absent; otherwise it is
        // goods_name. Example: fromShop false and goods_name "tea" give "tea".
        shopAllGoodPost.keyword = getIntent().getBooleanExtra("fromShop", false) || getIntent().getStringExtra("goods_name") == null
                ? "" : getIntent().getStringExtra("goods_name");
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Builds on the last page that loaded, not on the page field, which a failed
                // request may have moved on.
                shopAllGoodPost.page = loadedPage + 1;
                shopAllGoodPost.execute(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        load();
    }

    private void load() {
        shopAllGoodPost.page = 1;
        shopAllGoodPost.execute(0, true);
    }

    @Override
    public void onRightClick(View view) {
        // Takes the typed keyword and sets classify_id to empty before reloading from page 1;
        // store_id stays the same.
        shopAllGoodPost.keyword = getKeyword();
        shopAllGoodPost.classify_id = "";
        load();
    }
}

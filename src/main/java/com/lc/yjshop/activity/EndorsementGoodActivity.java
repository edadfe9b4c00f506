/*
 * Lists goods the user can promote, page by page, with their price and commission, and opens a
 * share dialog for a tapped item. One NewEndorsementPost serves both refresh and load-more.
 * Refresh sends page 1 with type 0, and load-more sends the page after loadedPage with type 1. The
 * shared callback then replaces or appends rows according to that type. The request is marked with
 * is_distribution "1" before the first load.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.NewEndorsementPost;
import com.lc.yjshop.dialog.DistributionShareDialog;
import com.lc.yjshop.entity.NewEndorsementBean;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 代言商品：可分销的商品及每件的佣金，点商品生成分享海报，分享成交后赚佣金
 */
public class EndorsementGoodActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private CollectListView<NewEndorsementBean.Goods> listView;
    /**
     * Page last applied to the list. Load-more always asks for the one after it, so a failed
     * request does not skip a page.
     */
    private int loadedPage = 1;

    private NewEndorsementPost goodsPost = new NewEndorsementPost(new AsyCallBack<NewEndorsementBean>() {
        @Override
        public void onSuccess(String toast, int type, NewEndorsementBean bean) throws Exception {
            // A non-zero code or a missing result leaves the rows and loadedPage as they were.
            if (bean.code != 0 || bean.result == null) {
                return;
            }
            loadedPage = goodsPost.page;
            // More pages exist while total exceeds the rows covered so far. With total 25 and
            // per_page 10, current_page 2 gives 25 > 20, so load-more stays on. At page 3, 25 > 30
            // fails and load-more is turned off.
            refreshLayout.setEnableLoadMore(bean.result.total > bean.result.current_page * bean.result.per_page);
            // Type 0 is a refresh, so the old rows go before the new page is added. Type 1 keeps
            // them and appends.
            if (type == 0) {
                listView.list.clear();
            }
            listView.list.addAll(bean.result.data);
            listView.notifyDataSetChanged();
            // The empty view shows only when no rows remain after this update.
            findViewById(R.id.collect_empty).setVisibility(listView.list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because this one callback ends either a refresh or a
            // load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("代言商品");
        initRecyclerview((MyRecyclerview) findViewById(R.id.collect_rec));
        // listView is assigned here, before any request is sent, so the callback always has a list
        // to fill.
        setList(listView = new CollectListView<NewEndorsementBean.Goods>(this) {
            @Override
            String[] texts(NewEndorsementBean.Goods goods) {
                return new String[]{goods.file, goods.goods_name, "¥" + goods.shop_price + "  赚¥" + goods.brokerage};
            }

            @Override
            void open(NewEndorsementBean.Goods goods) {
                // The share link built here carries the goods id and the stored distribution id
                // along with the item's image, name, price, sales and commission.
                new DistributionShareDialog(context, "https://shop.example/GoodDetail?id=" + goods.goods_id + "&distribution_id="
                        + BaseApplication.BasePreferences.getDistributionId(), goods.file, goods.goods_name, goods.shop_price, goods.goods_id,
                        "0", goods.sales_volume, goods.brokerage, true, null, goods.file).show();
            }
        });
        refreshLayout = findViewById(R.id.collect_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                goodsPost.page = loadedPage + 1;
                goodsPost.execute(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        // Set before the first load, so every later refresh and load-more carries it too.
        goodsPost.is_distribution = "1";
        load();
    }

    private void load() {
        goodsPost.page = 1;
        goodsPost.execute(0);
    }
}

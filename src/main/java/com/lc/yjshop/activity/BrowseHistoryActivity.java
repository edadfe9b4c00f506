/*
 * Paged list of viewed goods inside a pull-to-refresh layout. Refresh resets to page 1 and calls
 * execute(0), while load-more asks for loadedPage + 1 with execute(1). The callback uses that type
 * to replace or append rows, records the page actually loaded, and keeps load-more on while
 * records remain. onEnd stops both indicators.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.BrowseHistoryPost;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 浏览记录：看过的商品，点开看商品详情
 */
public class BrowseHistoryActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private CollectListView<BrowseHistoryPost.Info.Record> listView;
    /**
     * Last page the server returned, kept apart from historyPost.page so a failed load-more asks
     * for the same page again instead of skipping it.
     */
    private int loadedPage = 1;

    private BrowseHistoryPost historyPost = new BrowseHistoryPost(new AsyCallBack<BrowseHistoryPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BrowseHistoryPost.Info info) throws Exception {
            // historyPost.page still holds the page this request asked for, so it becomes the
            // confirmed page.
            loadedPage = historyPost.page;
            // More remains while total exceeds the records covered so far: with total 25 and
            // per_page 10, page 2 gives 25 > 20, so load-more stays on; page 3 gives 25 > 30,
            // false, so it turns off.
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Type 0 comes from load(), so old rows are dropped; type 1 comes from load-more and
            // appends.
            if (type == 0) {
                listView.list.clear();
            }
            listView.list.addAll(info.list);
            listView.notifyDataSetChanged();
            ((TextView) findViewById(R.id.collect_empty)).setText(R.string.no_good);
            // The empty-state text shows only when no rows remain after this response.
            findViewById(R.id.collect_empty).setVisibility(listView.list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished whichever one started the request, so neither spinner
            // is left running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_browse_history);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("浏览记录");
        initRecyclerview((MyRecyclerview) findViewById(R.id.collect_rec));
        setList(listView = new CollectListView<BrowseHistoryPost.Info.Record>(this) {
            @Override
            String[] texts(BrowseHistoryPost.Info.Record record) {
                // Returns, in order, the image, the name, and one line with the price after "¥",
                // two spaces and the view time.
                return new String[]{record.file, record.goods_name, "¥" + record.shop_price + "  " + record.create_time};
            }

            @Override
            void open(BrowseHistoryPost.Info.Record record) {
                GoodDeatilsActivity.StartActivity(context, record.goods_id);
            }
        });
        refreshLayout = findViewById(R.id.collect_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Builds on loadedPage rather than historyPost.page, so a request that failed is
                // retried on the same page.
                historyPost.page = loadedPage + 1;
                historyPost.execute(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        // The first load uses the same path as pull-to-refresh.
        load();
    }

    private void load() {
        // Resets the page so a refresh always starts again from the first page.
        historyPost.page = 1;
        historyPost.execute(0);
    }
}

/*
 * Lists the user's collected articles with pull-to-refresh and paging. MyCollectArticleListGet
 * runs with type 0 for a fresh first page, on resume or pull, and with type 1 for the next page.
 * The shared callback either replaces or appends the rows in a CollectListView. Tapping a row
 * opens HotDetailsActivity for that article.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MyCollectArticleListGet;
import com.lc.yjshop.entity.CollectArticleListInfo;
import com.lc.yjshop.recycler.item.ContentItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 内容收藏：收藏的文章，点开看文章
 */
public class ContentActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private CollectListView<Item> listView;
    /**
     * Page of the last successful response. Load-more asks for the page after it, so a failed
     * load-more does not skip a page.
     */
    private int loadedPage = 1;

    private MyCollectArticleListGet listGet = new MyCollectArticleListGet(new AsyCallBack<CollectArticleListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CollectArticleListInfo info) throws Exception {
            // Example for the load-more check: total 25 with page 2 of 10 per page gives 25 > 20,
            // so more can load; on page 3, 25 > 30 is false and load-more is disabled.
            loadedPage = listGet.page;
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Type 0 is a first-page load, so old rows are dropped; type 1 appends.
            if (type == 0) {
                listView.list.clear();
            }
            listView.list.addAll(info.list);
            listView.notifyDataSetChanged();
            ((TextView) findViewById(R.id.collect_empty)).setText(R.string.no_collect);
            // The empty view is shown only when the merged list has no rows.
            findViewById(R.id.collect_empty).setVisibility(listView.list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped, whichever gesture started the request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_content);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("内容收藏");
        initRecyclerview((MyRecyclerview) findViewById(R.id.collect_rec));
        setList(listView = new CollectListView<Item>(this) {
            @Override
            String[] texts(Item item) {
                ContentItem content = (ContentItem) item;
                return new String[]{content.file, content.title, content.collect + "人收藏  " + content.date_time};
            }

            @Override
            void open(Item item) {
                // The article id is passed under the order_id extra key.
                startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id", ((ContentItem) item).article_id));
            }
        });
        refreshLayout = findViewById(R.id.collect_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                listGet.page = loadedPage + 1;
                listGet.execute(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also performs the first load, and it picks up collection
        // changes made on other screens.
        load();
    }

    private void load() {
        listGet.page = 1;
        listGet.execute(0);
    }
}

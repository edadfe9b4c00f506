/*
 * Pages through a list of hot items with pull-to-refresh and load-more. hotListGet runs with a
 * page number and a what code. A what of 0 rebuilds the adapter from page 1, and 1 appends the
 * next page to the adapter's wntjItem list. currentInfo holds the latest page's paging fields,
 * which the callback and the load-more listener both use to decide whether more pages exist.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.HotListGet;
import com.lc.yjshop.deleadapter.HotspotView;
import com.lc.yjshop.entity.HotListItem;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class HotspotActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.hotspots_rec)
    MyRecyclerview recyclerview;
    private HotspotView adapter;
    @BindView(R.id.hotspots_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last successful page; while it is null, load-more only stops the indicator.
     */
    private HotListItem currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_hotspot);
    }

    private HotListGet hotListGet = new HotListGet(new AsyCallBack<HotListItem>() {
        @Override
        public void onSuccess(String toast, int what, HotListItem hotListItem) throws Exception {
            if (hotListItem.code == 0) {
                currentInfo = hotListItem;
                // More pages exist while total exceeds the loaded page times page size. For
                // example, total 25, page 2 and per_page 10 give 25 > 20, so load-more stays on;
                // on page 3, 25 > 30 is false.
                smartRefreshLayout.setEnableLoadMore(hotListItem.result.total > hotListItem.result.current_page * hotListItem.result.per_page);
                // Refresh is turned off when the server reports no items at all.
                smartRefreshLayout.setEnableRefresh(hotListItem.result.total != 0);
                // what 0 means a first-page load (refresh), which replaces the adapter; any other
                // value appends.
                if (what == 0) {
                    // An empty first page shows the placeholder icon and message through
                    // AsyActivityView.nothing, and an adapter is still set over the empty list.
                    if (hotListItem.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.message_no);
                        asyList.list.add(R.string.no_hot);
                        AsyActivityView.nothing(context, HotListGet.class, asyList);
                    }
                    adapter = new HotspotView(HotspotActivity.this, hotListItem.result.data, HotspotActivity.this);
                    setList(adapter);
                } else {
                    // Appends to the adapter's list, which relies on an earlier what-0 load having
                    // created the adapter.
                    adapter.wntjItem.addAll(hotListItem.result.data);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.hotspot));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Same paging rule as in onSuccess, checked again before asking for another page.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // Requests the page after the last one received.
                    hotListGet.page = currentInfo.result.current_page + 1;
                    hotListGet.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                hotListGet.page = 1;
                hotListGet.execute(context, false, 0);
            }
        });
        hotListGet.page = 1;
        // First load, with the page reset to 1.
        hotListGet.execute();
    }

}

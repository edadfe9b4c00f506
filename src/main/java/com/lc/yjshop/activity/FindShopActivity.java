/*
 * Shows a paged list of shops filtered by a category tab bar. At start only the category request
 * runs; its result fills the tab bar, and each tab tap loads page 1 of the shop list for that
 * category, with the tab id "-1" mapped to an empty category. Pull to refresh reloads page 1 with
 * what 0, which replaces the list, and load-more asks for the next page with what 1, which appends
 * to the adapter. currentInfo keeps the last good page so load-more can tell whether more pages
 * exist.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.FindMoreShopPost;
import com.lc.yjshop.conn.FindShopPost;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.deleadapter.ShopDynamicTitleView;
import com.lc.yjshop.entity.BrankListBean;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.lc.yjshop.view.ClassilyTabView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class FindShopActivity extends BaseActivity {
    @BindView(R.id.findshop_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.findshop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.findshop_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;
    /**
     * Assigned only when a first page with data arrives; appending later depends on it being set.
     */
    public ShopDynamicTitleView adapter;
    /**
     * Last successful shop response; while it is null, load-more sends nothing and just stops the
     * indicators.
     */
    public BrankListBean currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after setContentView, so initDate can use them at once.
        setContentView(R.layout.activity_find_shop);
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        mTitleName.setText(getResources().getString(R.string.find_good_shop));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist when total exceeds pages loaded times page size. Example: total
                // 25, current page 2, per page 10 gives 25 > 20, so page 3 is requested; after
                // page 3, 25 > 30 fails and loading stops.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    findShopPost.page = currentInfo.result.current_page + 1;
                    findShopPost.execute(FindShopActivity.this, false, 1);
                } else {
                    // Both indicators are finished here because no request is sent, so no onEnd
                    // would stop them.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current category and restarts from page 1; what 0 makes the
                // callback replace the list.
                findShopPost.page = 1;
                findShopPost.execute(FindShopActivity.this, false, 0);
            }
        });

        // No shop request is sent here; the shop list is requested from the tab callback, refresh
        // or load-more.
        findMoreShopPost.title = "精选";
        findMoreShopPost.execute();

    }

    private FindShopPost findShopPost = new FindShopPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int what, BrankListBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more uses the same total against page-times-size rule, and refresh is
                // turned off when the total is zero.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);

                if (what == 0) {
                    // An empty first page shows an EmptyView with an image and a message in place
                    // of the shop adapter.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.no_search);
                        list.list.add(R.string.no_shop);
                        setList(new EmptyView(context, list));
                    } else {
                        setList(adapter = new ShopDynamicTitleView(context, info.result.data));
                    }
                } else {
                    // Any what other than 0 appends the new page to the existing adapter's
                    // wntjItem.
                    adapter.wntjItem.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both indicators once the request ends, whether it was a refresh or a
            // load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private FindMoreShopPost findMoreShopPost = new FindMoreShopPost(new AsyCallBack<ClassilyTabItem>() {

        @Override
        public void onSuccess(String toast, int what, ClassilyTabItem info) throws Exception {

            // "-1" is the same id that the click handler treats as the featured entry.
            classilyTabView.load(info, "-1");
            classilyTabView.setRoot(rl_title_root);
            // Each tab tap starts again at page 1; the "-1" entry sends an empty category and any
            // other entry sends its own id.
            info.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem option) {
                    if (option.id.equals("-1")) {//点击"精选"
                        findShopPost.category = "";
                        findShopPost.page = 1;
                        findShopPost.execute(context,true);
                    } else {
                        findShopPost.category = option.id;
                        findShopPost.page = 1;
                        findShopPost.execute(context,true);
                    }
                }
            };


        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }


    });
}

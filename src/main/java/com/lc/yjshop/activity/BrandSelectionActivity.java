/*
 * Lists brands by category with pull-to-refresh and paging. Initialisation binds views, registers
 * with EventBus, and loads categories through BrandTypeGet behind a progress dialog. When
 * categories arrive, each tab click resets to page 1 and requests that category's brands. The tab
 * view opens on the first category. BrankListPost responses with type 0 replace the adapter, and
 * other types append to it. currentInfo keeps the last page's totals for the load-more check.
 * brankListPost keeps its page and brand_classify_id between calls, so refresh and load-more reuse
 * the selected category.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.BrandTypeGet;
import com.lc.yjshop.conn.BrankListPost;
import com.lc.yjshop.deleadapter.BrandSelectionView;
import com.lc.yjshop.entity.BrankListBean;
import com.lc.yjshop.eventbus.AddCarAnim;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.ClassilyTabView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 *     品牌甄选
 * </p>
 */
public class BrandSelectionActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.brand_selection_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.brand_selection_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.brand_selection_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_brand_selection);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        this.setTitleName(getResources().getString(R.string.ppzx));
        // Registered here and unregistered in onDestroy; addCar is the subscriber method.
        EventBus.getDefault().register(this);

        initRecyclerview(recyclerView);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25, current_page 2 and per_page 10, 25 > 20, so page 3
                // is requested. With total 20 the test fails and both spinners are stopped.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    brankListPost.page = currentInfo.result.current_page + 1;
                    // The last argument returns as type in onSuccess: 1 selects the append branch,
                    // and onRefresh passes 0 to rebuild the list.
                    brankListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh keeps brand_classify_id from the last tab click and only rewinds the
                // page.
                brankListPost.page = 1;
                brankListPost.execute(context, false, 0);
            }
        });
        goodsTypeLeftListGet.execute(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    //品牌一级分类获取
    private BrandTypeGet goodsTypeLeftListGet = new BrandTypeGet(new AsyCallBack<ClassilyTabItem>() {

        @Override
        public void onStart(int type) throws Exception {
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toast, int type, Object object, ClassilyTabItem classilyTabItem) throws Exception {
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    // Page is reset so the newly chosen category starts from its first page.
                    brankListPost.page = 1;
                    brankListPost.brand_classify_id = classilyItem.id;
                    brankListPost.execute();
                }
            };
            classilyTabView.setRoot(rl_title_root);
            // With an empty category list the tab view is never loaded, so no brand request starts
            // from here.
            if (classilyTabItem.list.size() > 0) {
                // The first category's id is passed as the initial selection.
                classilyTabView.load(classilyTabItem, classilyTabItem.list.get(0).id);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            Http.getInstance().dismiss();
        }
    });


    public BrandSelectionView rankingListAdapter;

    private BrankListPost brankListPost = new BrankListPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean brankListBean) throws Exception {

            if (brankListBean.code == 0) {
                currentInfo = brankListBean;
                // Uses the same formula as onLoadMore, so load-more is switched off once the
                // fetched pages cover the total.
                smartRefreshLayout.setEnableLoadMore(brankListBean.result.total > brankListBean.result.current_page * brankListBean.result.per_page);
                // Refresh is disabled when the server reports zero brands.
                smartRefreshLayout.setEnableRefresh(brankListBean.result.total != 0);
                if (type == 0) {
                    // A fresh adapter replaces the old one, discarding pages appended earlier.
                    rankingListAdapter = new BrandSelectionView(BrandSelectionActivity.this, brankListBean.result.data);
                    setList(rankingListAdapter);
                    if (brankListBean.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_brand);
                        // Shows an empty-state placeholder built from an icon and the no-brand
                        // string, with comeType "1".
                        AsyActivityView.nothing(context, BrankListPost.class, asyList);
                    }
                } else {
                    // Appending relies on rankingListAdapter from an earlier type-0 response.
                    rankingListAdapter.shopListItem.addAll(brankListBean.result.data);
                    rankingListAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs whatever the result, so both indicators stop even after a failed request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

        }
    });

    /**
     * Only updated on code 0, so a failed page leaves the previous totals in place.
     */
    public BrankListBean currentInfo;

    /**
     * 当添加进购物车成功后
     *
     * @param addCarAnim
     */
    @Subscribe
    public void addCar(AddCarAnim addCarAnim) {
    }



}

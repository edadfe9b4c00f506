/*
 * Shows the user's own group-buy orders in a paged, pull-to-refresh list with four status tabs.
 * onActivityCreated gives the recycler view a VirtualLayoutManager and a DelegateAdapter, installs
 * the refresh and load-more listeners, highlights the first tab and sends the first request
 * through the shared myCollageOrderListGet. Tab clicks, refreshes and load-more all set that one
 * request object's page and status fields before executing it. Its callback either rebuilds the
 * adapter (what 0) or appends to the existing CollageOrderView (any other what). currentInfo keeps
 * the last successful response so load-more can work out the next page.
 */
package com.lc.yjshop.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MyCollageOrderListGet;
import com.lc.yjshop.deleadapter.CollageOrderView;
import com.lc.yjshop.entity.CollageOrderList;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.AsyFragmentView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class CollageMyFragment extends AppV4Fragment {
    @BindView(R.id.collage_my_classily_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.collage_my_all)
    LinearLayout mCollageMyAll;
    @BindView(R.id.collage_my_having)
    LinearLayout mCollageMyHaving;
    @BindView(R.id.collage_my_success)
    LinearLayout mCollageMySuccess;
    @BindView(R.id.collage_my_fail)
    LinearLayout mCollageMyFail;
    @BindView(R.id.collage_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;//刷新
    public DelegateAdapter delegateAdapter;
    /**
     * Created anew on every what-0 response, and append responses add to its wntjItem list, so a
     * load-more needs an earlier first-page response to have set it.
     */
    private CollageOrderView collageOrderView;//拼团商品列表

    /**
     * Last response whose code was 0; it stays null until the first such response, and onLoadMore
     * checks for that before paging.
     */
    public CollageOrderList currentInfo;//页总数

    /**
     * One request object is reused for every fetch, so the page and status set just before
     * execute() are the parameters of that call.
     */
    private MyCollageOrderListGet myCollageOrderListGet = new MyCollageOrderListGet(new AsyCallBack<CollageOrderList>() {

        @Override
        public void onSuccess(String toast, int what, CollageOrderList info) throws Exception {
            // A response with a nonzero code leaves the list and currentInfo untouched, while
            // onEnd still stops the indicators.
            if (info.code == 0) {
                currentInfo = info;
                // 设置是否可以加载更多
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // what 0 marks a first-page load (the refresh listener passes 0 and load-more
                // passes 1), so the adapter is cleared and rebuilt and results from older pages or
                // another status disappear.
                if (what == 0) {
                    delegateAdapter.clear();
                    collageOrderView = new CollageOrderView(getActivity(), info.result.data);
                    delegateAdapter.addAdapter(collageOrderView);
                    // When there are no orders, an empty-state list of one image and two strings,
                    // tagged comeType "1", is handed to AsyFragmentView.nothing under the
                    // request's class.
                    if (info.result.data.size() == 0){
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyFragmentView.nothing(getContext(), MyCollageOrderListGet.class, asyList);
                    }
                } else {
                    // Adds the next page to the existing view's data instead of creating a new
                    // sub-adapter.
                    collageOrderView.wntjItem.addAll(info.result.data);
                    collageOrderView.notifyDataSetChanged();
                }

                // Runs in both branches so the recycler picks up the replaced sub-adapter or the
                // appended rows.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what, Object response) throws Exception {
            //在网络请求结束后执行的操作
            smartRefreshLayout.finishLoadMore();
            // Runs after every request, whether or not it succeeded, so both spinners stop even on
            // failure or a nonzero code.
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

        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);

        //下拉刷新商品数据
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the paging check against the last response; with no response yet or no
                // further items, the spinners are stopped at once and no request is sent.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // Asks for the page after the one last received, e.g. current_page 2 requests
                    // page 3.
                    myCollageOrderListGet.page = currentInfo.result.current_page + 1;
                    myCollageOrderListGet.execute(getContext(),false,1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myCollageOrderListGet.page = 1;
                // A pull-down reloads page 1 of the current status with what 0, which replaces the
                // list.
                myCollageOrderListGet.execute(getContext(),false,0);
            }
        });
        // status must be non-null before any tab click, because onClick calls equals on it; the
        // empty string is the value the All tab uses.
        myCollageOrderListGet.page=1;
        myCollageOrderListGet.status="";
        setTab(mCollageMyAll,true);
        myCollageOrderListGet.execute();
    }

    // 标签选中状态：下划线宽度与文字宽度一致
    private void setTab(ViewGroup layout,boolean is){
        try{
            // Expects the label as the layout's first child and the underline as its second; any
            // exception in the body, such as a missing child or a wrong type, is caught and
            // ignored.
            TextView textview = (TextView) layout.getChildAt(0);
            View viewLine = layout.getChildAt(1);
            int textwidth = 0;
            textview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The underline width is the paint's measured text length rounded to whole pixels, and
            // its height is 4 units scaled through ScaleScreenHelperFactory.
            textwidth = Math.round(textview.getPaint().measureText(textview.getText().toString()));
            viewLine.setLayoutParams(new LinearLayout.LayoutParams(textwidth, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            // A selected tab takes its colors from ChangeUtils; an unselected one gets black3c
            // text and a white underline.
            if (is) {
                ChangeUtils.setTextColor(textview);
                ChangeUtils.setViewBackground(viewLine);
            } else {
                textview.setTextColor(getResources().getColor(R.color.black3c));
                viewLine.setBackgroundColor(0xffffffff);
            }
        }catch(Exception ex) {

        }
    }

    @Override
    protected int layoutId() {
        return R.layout.collage_my;
    }

    /**
     * Clears the highlight on all four tabs, then highlights the clicked one, and sends a request
     * for page 1 only when the status actually changes; clicking the tab already shown just
     * redraws the tabs.
     */
    @OnClick({R.id.collage_my_all,R.id.collage_my_having,R.id.collage_my_success,R.id.collage_my_fail})
    public void onClick(View v){
        setTab(mCollageMyAll,false);
        setTab(mCollageMyHaving,false);
        setTab(mCollageMySuccess,false);
        setTab(mCollageMyFail,false);
        switch (v.getId()){
            case R.id.collage_my_all:{
                setTab(mCollageMyAll,true);
                // The All tab is the one whose status is empty.
                if (!TextUtils.isEmpty(myCollageOrderListGet.status)) {
                    myCollageOrderListGet.status = "";
                    myCollageOrderListGet.page = 1;
                    myCollageOrderListGet.execute();
                }
            }
            break;case R.id.collage_my_having:{
                setTab(mCollageMyHaving,true);
                // Each of the other three tabs sends a fixed status string: this one "1", the next
                // two "2" and "3".
                if (!myCollageOrderListGet.status.equals("1")) {
                    myCollageOrderListGet.status = "1";
                    myCollageOrderListGet.page = 1;
                    myCollageOrderListGet.execute();
                }
            }
            break;case R.id.collage_my_success:{
                setTab(mCollageMySuccess,true);
                if (!myCollageOrderListGet.status.equals("2")) {
                    myCollageOrderListGet.status = "2";
                    myCollageOrderListGet.page = 1;
                    myCollageOrderListGet.execute();
                }
            }
            break;case R.id.collage_my_fail:{
                setTab(mCollageMyFail,true);
                if (!myCollageOrderListGet.status.equals("3")) {
                    myCollageOrderListGet.status = "3";
                    myCollageOrderListGet.page = 1;
                    myCollageOrderListGet.execute();
                }
            }
            break;
        }
    }
    /**
     * Only defers to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Lists the user's bargain orders behind four tabs (all, in progress, succeeded, failed), which
 * send status "0" to "3". The shared myCutOrderListGet request holds page and status. Refresh and
 * tab clicks reset the page to 1 and load-more moves it on. The callback either rebuilds the
 * CutMyOrderAdapter (what 0) or appends to its list. The fragment registers on EventBus in
 * onCreateView and unregisters in onDestroy. A posted CutOrderItem reloads page 1 and keeps the
 * current status.
 */
package com.lc.yjshop.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MyCutOrderListGet;
import com.lc.yjshop.deleadapter.CutMyOrderAdapter;
import com.lc.yjshop.entity.CutOrderList;
import com.lc.yjshop.recycler.item.CutOrderItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.AsyFragmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CutMyFragment extends AppV4Fragment {

    @BindView(R.id.cut_my_classily_rec)
    RecyclerView recyclerview;

    @BindView(R.id.cut_my_all)
    LinearLayout mCollageMyAll;//全部
    @BindView(R.id.cut_my_having)
    LinearLayout mCollageMyHaving;//进行中
    @BindView(R.id.cut_my_success)
    LinearLayout mCollageMySuccess;//已成功
    @BindView(R.id.cut_my_fail)
    LinearLayout mCollageMyFail;//已失败

    @BindView(R.id.cut_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last successful response; the paging fields in its result decide whether load-more asks for
     * another page.
     */
    public CutOrderList currentInfo;
    /**
     * Replaced by a new instance on each rebuild; later pages are appended to its wntjItem list.
     */
    public CutMyOrderAdapter adapter;
    public DelegateAdapter delegateAdapter;

    @Override
    protected int layoutId() {
        return R.layout.cut_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(delegateAdapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 15, per_page 10 and current_page 1, 15 > 10 holds, so page 2
                // is requested. On page 2, 15 > 20 fails and the spinners are stopped directly.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    myCutOrderListGet.page = currentInfo.result.current_page + 1;
                    myCutOrderListGet.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myCutOrderListGet.page = 1;
                myCutOrderListGet.execute(getContext(), false, 0);
            }
        });
        // The first load matches the "all" tab, so that tab is highlighted and status "0" is sent.
        setTab(mCollageMyAll, true);
        myCutOrderListGet.page = 1;
        myCutOrderListGet.status = "0";
        myCutOrderListGet.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registration has to happen before any CutOrderItem is posted, or onEvent will not be
        // called.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Sizes the underline (child 1) to the drawn width of the label (child 0), with a height taken
     * from the scale helper for 4. Focused tabs get ChangeUtils colours; unfocused ones get
     * black3c text and a white underline. Any exception is caught and ignored.
     */
    private void setTab(ViewGroup group, boolean focused) {
        try {
            TextView textView = ((TextView) group.getChildAt(0));
            View view = group.getChildAt(1);
            // A zero UNSPECIFIED spec lets the label measure at its natural size. The underline
            // width then comes from measureText, rounded: 47.6 px becomes 48.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            int length = Math.round(textView.getPaint().measureText(
                    textView.getText().toString()));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    length,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            view.setLayoutParams(layoutParams);
            if (focused) {
                ChangeUtils.setTextColor((TextView) textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(0xffffffff);
            }
        } catch (Exception e) {
        }
    }

    public MyCutOrderListGet myCutOrderListGet = new MyCutOrderListGet(new AsyCallBack<CutOrderList>() {

        @Override
        public void onSuccess(String toast, int what, CutOrderList info) throws Exception {
            if (info.code == 0){
                currentInfo = info;
                // Load-more is enabled by the same total > current_page * per_page rule that
                // onLoadMore checks.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (what == 0){
                    delegateAdapter.clear();
                    // Each first-page load swaps in a new order adapter over this page's data.
                    adapter = new CutMyOrderAdapter(getActivity(), info.result.data);
                    delegateAdapter.addAdapter(adapter);
                    // Refresh is enabled by default. On an empty page it stays on only if more
                    // items exist, so with total 0 it is turned off, and the placeholder with
                    // comeType "0" is shown.
                    smartRefreshLayout.setEnableRefresh(true);
                    if (info.result.data.size() == 0){
                        smartRefreshLayout.setEnableRefresh(info.result.total > info.result.current_page * info.result.per_page);
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "0";
                        list.list.add(R.mipmap.no_collect);
                        list.list.add(R.string.no_cut_order);
                        list.list.add(R.string.mltxxd);
                        AsyFragmentView.nothing(getContext(),MyCutOrderListGet.class,list);
                    }
                }else {
                    // A later page adds its orders to the existing adapter's list. This branch
                    // needs an adapter built by an earlier first-page load.
                    adapter.wntjItem.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
                // The outer adapter is notified in both branches so vlayout recomputes its item
                // range.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * POSTING runs the handler on the poster's thread. It reloads page 1 and keeps the current
     * status, so the active tab stays filtered.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CutOrderItem message) {
        myCutOrderListGet.page = 1;
        myCutOrderListGet.execute(getContext(), false);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so no event reaches a fragment being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Each tab click starts again at page 1, clears all four highlights, highlights the clicked
     * tab, then requests that tab's status.
     */
    @OnClick({R.id.cut_my_all, R.id.cut_my_having, R.id.cut_my_fail, R.id.cut_my_success})
    public void onClick(View v) {
        myCutOrderListGet.page = 1;
        setTab(mCollageMyAll, false);
        setTab(mCollageMyHaving, false);
        setTab(mCollageMySuccess, false);
        setTab(mCollageMyFail, false);
        switch (v.getId()) {
            case R.id.cut_my_all:
                setTab(mCollageMyAll, true);
                myCutOrderListGet.status = "0";
                myCutOrderListGet.execute();
                break;
            case R.id.cut_my_having:
                setTab(mCollageMyHaving, true);
                myCutOrderListGet.status = "1";
                myCutOrderListGet.execute();
                break;
            case R.id.cut_my_success:
                setTab(mCollageMySuccess, true);
                myCutOrderListGet.status = "2";
                myCutOrderListGet.execute();
                break;
            case R.id.cut_my_fail:
                setTab(mCollageMyFail, true);
                myCutOrderListGet.status = "3";
                myCutOrderListGet.execute();
                break;
        }
    }
}

/*
 * Lists coupons of one kind in pages, with pull-to-refresh and load-more, inside a
 * DelegateAdapter. The kind comes from type() and the adapter from newAdapter, both hooks a
 * subclass can override. A first-page reply (what 0) rebuilds the delegate around a new adapter,
 * and a later page (what 1) appends to the current adapter's list.
 */
package com.lc.yjshop.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CouponListPost;
import com.lc.yjshop.deleadapter.GetCouponAdapter;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 领券中心：可领取的优惠券
 */
public class GetCouponGetFragment extends AppV4Fragment {
    @BindView(R.id.get_coupon_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.get_coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public DelegateAdapter delegateAdapter;
    public GetCouponAdapter adapter;
    /**
     * Last successful reply; load-more reads its current_page, and while it is null page 1 is
     * requested.
     */
    public CouponListPost.Info currentInfo;

    public CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, CouponListPost.Info info) throws Exception {
            // A non-zero code leaves the list and currentInfo as they were.
            if (info.code == 0) {
                currentInfo = info;
                // Example: total 30, current_page 2 and per_page 10 give 30 > 20, so load-more
                // stays on.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (what == 0) {
                    // Clearing first keeps exactly one coupon adapter in the delegate after a
                    // refresh.
                    delegateAdapter.clear();
                    delegateAdapter.addAdapter(adapter = newAdapter(info));
                } else {
                    // Appending goes into the adapter made by the earlier first-page load.
                    adapter.list.addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both are finished because either gesture may have started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_get;
    }

    /** 列表的券类型：1 直接领取 */
    protected String type() {
        return "1";
    }

    protected GetCouponAdapter newAdapter(CouponListPost.Info info) {
        return new GetCouponAdapter(getActivity(), info.list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter = new DelegateAdapter(layoutManager));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                couponListPost.page = currentInfo == null ? 1 : currentInfo.current_page + 1;
                couponListPost.execute(getContext(), false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponListPost.page = 1;
                couponListPost.execute(getContext(), false, 0);
            }
        });
        // The kind is set once, before the first request, and every later page request reuses it.
        couponListPost.type = type();
        // what 0 marks a first-page load, the same code the refresh path uses.
        couponListPost.execute(getContext(), false, 0);
    }
}

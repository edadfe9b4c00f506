/*
 * Shows the user's coupons in three tabs, each sending status 1, 2 or 3 to MyCouponListPost, with
 * pull-to-refresh and paging. Tab clicks and refresh ask for page 1 as type 0, which builds a new
 * GetCouponAdapter. Load-more asks for the next page as type 1, which appends to the existing
 * adapter. Entries are unwrapped from MyCouponItem into GoodCouponItem.Coupon objects before
 * display. A top menu dialog and two bottom buttons lead to messages, home, the rules page and
 * GetCouponActivity.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenrilio.helper.adapter.CarItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MyCouponListPost;
import com.lc.yjshop.deleadapter.GetCouponAdapter;
import com.lc.yjshop.dialog.CoupomMoreDialog;
import com.lc.yjshop.entity.CouponListInfo;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.recycler.item.MyCouponItem;
import com.lc.yjshop.view.AllBarBottomView;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的优惠券：未使用、已使用、已过期三栏，底部去领券中心领券或兑换
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("我的优惠券");
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page comes from the last successful response; before any response it
                // falls back to page 1.
                listPost.page = currentInfo == null ? 1 : currentInfo.current_page + 1;
                listPost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current tab's status on the request and only restarts at page
                // 1.
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }
        });
        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                load("1");
            }

            @Override
            public void onClick2() {
                load("2");
            }

            @Override
            public void onClick3() {
                load("3");
            }

            // The tab bar offers six callbacks, but only three tabs are created, so the remaining
            // callbacks do nothing.
            @Override
            public void onClick4() {
            }

            @Override
            public void onClick5() {
            }

            @Override
            public void onClick6() {
            }
        });
        mCouponTab.initTab(Arrays.asList("未使用", "已使用", "已过期"), 2);
        mCouponCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CoupomMoreDialog(context) {
                    @Override
                    public void message() {
                        startActivity(new Intent(context, MessageActivity.class));
                    }

                    @Override
                    public void goHome() {
                        startActivity(new Intent(context, MainActivity.class));
                    }

                    @Override
                    public void UseInstructions() {
                        WebActivity.startActivitys(context, "优惠券规则", "https://shop.example/v2.0/html/article_view?article_id=25");
                    }

                    @Override
                    public void delete() {
                    }
                }.show();
            }
        });
    }

    public CouponListInfo currentInfo;
    private GetCouponAdapter adapter;

    /**
     * Stores the status on the shared request so later refresh and load-more reuse it, then
     * restarts at page 1 as a type-0 load.
     */
    private void load(String status) {
        listPost.status = status;
        listPost.page = 1;
        listPost.execute(context, false, 0);
    }

    public MyCouponListPost listPost = new MyCouponListPost(new AsyCallBack<CouponListInfo>() {
        @Override
        public void onSuccess(String toast, int what, CouponListInfo info) throws Exception {
            // A non-zero code leaves the list, adapter and paging state untouched; the refresh
            // indicators are still stopped in onEnd.
            if (info.code == 0) {
                currentInfo = info;
                // Example: total 23, current_page 2, per_page 10 gives 23 > 20, so load-more stays
                // on; at page 3, 23 > 30 is false and it is turned off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                List<GoodCouponItem.Coupon> coupons = new ArrayList<>();
                // Every entry is cast to MyCouponItem; an entry of another CarItem subtype would
                // throw here.
                for (CarItem item : info.list) {
                    coupons.add(((MyCouponItem) item).coupon);
                }
                // A type-0 reply replaces the adapter through setList. A type-1 reply appends to
                // the adapter built earlier, so a load-more depends on a preceding type-0 success.
                if (what == 0) {
                    adapter = new GetCouponAdapter(context, coupons);
                    adapter.action = null;
                    setList(adapter);
                } else {
                    adapter.list.addAll(coupons);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Both buttons open GetCouponActivity and differ only in the status extra: 0 from the
     * get-coupon button, 1 from the change-coupon button.
     */
    @OnClick({R.id.coupon_getcoupon, R.id.coupon_changecoupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_getcoupon:
                startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case R.id.coupon_changecoupon:
                startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "1"));
                break;
        }
    }

}


/*
 * Shows shipment tracking details. Once the layout is ready it binds views, registers on EventBus,
 * and copies the express_number, express_value, integral_order_id and status extras into
 * expressPost before running it. A pull-to-refresh runs the same request again. With status 200
 * the callback passes a LogisticsDetailsAdapter to setList and adds one top, middle or bottom view
 * per entry; any other status shows an empty state. A LogisticsBottomItem posted on the bus
 * scrolls the list to the top.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.ExpressPost;
import com.lc.yjshop.deleadapter.LogisticsBottomView;
import com.lc.yjshop.deleadapter.LogisticsDetailsAdapter;
import com.lc.yjshop.deleadapter.LogisticsMiddleView;
import com.lc.yjshop.deleadapter.LogisticsTopView;
import com.lc.yjshop.entity.LogisticsDetailInfo;
import com.lc.yjshop.recycler.item.LogisticsBottomItem;
import com.lc.yjshop.recycler.item.LogisticsMiddleItem;
import com.lc.yjshop.recycler.item.LogisticsTopItem;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物流详情
 */
public class LogisticsDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public LogisticsDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_logistics_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));

        // Registered after binding because event() uses recyclerview; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);

        initRecyclerview(recyclerview);

        // Only pull-to-refresh stays on; the load-more handler below just closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                expressPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        // integral_order_id is stored as order_id and status as type; type is also passed to
        // LogisticsDetailsAdapter. A missing extra leaves its field null, since getStringExtra
        // returns null.
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");

        // The first load; later loads come only from pull-to-refresh.
        expressPost.execute();
    }

    /**
     * POSTING delivers the event on the posting thread, so the poster must be on the main thread
     * for this scroll to touch the view.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem item) {
        recyclerview.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo logisticsDetailInfo) throws Exception {
            // Only status 200 builds the list.
            if (logisticsDetailInfo.status == 200) {
                // setList is called first, with the adapter built from the whole info object; then
                // addList runs for each entry in list order, and entries of any other type are
                // skipped.
                setList(new LogisticsDetailsAdapter(context, logisticsDetailInfo, getViewPool(), expressPost.type));
                for (int i = 0; i < logisticsDetailInfo.list.size(); i++) {
                    Object obj = logisticsDetailInfo.list.get(i);
                    if (obj instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) obj));
                    } else if (obj instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) obj));
                    } else if (obj instanceof LogisticsBottomItem) {
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) obj));
                    }
                }
            } else {
                // For any other status this builds an empty-state list, comeType "1" followed by
                // an image resource and then a string resource, and passes it to
                // AsyActivityView.nothing keyed by ExpressPost.class.
                AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                list.comeType = "1";
                list.list.add(R.mipmap.no_zwwl);
                list.list.add(R.string.no_wl);

                AsyActivityView.nothing(context, ExpressPost.class, list);
            }
        }

        // Closes the refresh and load-more indicators a pull may have started, and scrolls the
        // list back to its origin.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollToPosition(0);
        }
    });

}

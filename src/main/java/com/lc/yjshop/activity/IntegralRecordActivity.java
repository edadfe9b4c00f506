/*
 * Lists point-exchange records with pull-to-refresh and load-more, backed by IntegralRecordPost.
 * The what value of a request separates the two. With 0 the whole list is replaced, or swapped for
 * an empty-state view when nothing comes back; with 1 the rows are appended to the current
 * RecordView. loadedPage advances only on success, so the next load-more always asks for the page
 * after the last one that arrived.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.IntegralRecordPost;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.entity.ExchangeGoodItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.List;

/**
 * 积分兑换记录：商品、积分加现金、订单状态
 */
public class IntegralRecordActivity extends BaseActivity {

    @BindView(R.id.integral_record_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.integral_record_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter currently shown; a page-1 reply with records replaces it, and load-more appends
     * to it.
     */
    private RecordView recordView;

    /**
     * Last page that arrived. A failed load-more leaves it unchanged, so a retry requests the same
     * page again.
     */
    private int loadedPage = 1;

    private IntegralRecordPost integralRecordPost = new IntegralRecordPost(new AsyCallBack<IntegralRecordPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, IntegralRecordPost.Info info) throws Exception {
            // Copies back the page this request was sent with, which load or onLoadMore set just
            // before execute.
            loadedPage = integralRecordPost.page;
            // With total 0 this is 0 > per_page, which is false, so an empty history never offers
            // load-more. Total 12 at page 1 with per_page 10 leaves it on.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (what == 0) {
                // A page-1 reply with no records sets the shared empty view, built from the
                // no-record image and string.
                if (info.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.dhjl_no);
                    asyList.list.add(R.string.no_recoverd);
                    setList(new EmptyView(context, asyList));
                } else {
                    setList(recordView = new RecordView(info.list));
                }
            } else {
                recordView.list.addAll(info.list);
                recordView.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set synchronously here, so views are bound and configured directly in
        // onCreate.
        setContentView(R.layout.activity_integral_record);
        ButterKnife.bind(this);
        setTitleName("兑换记录");
        initRecyclerview(recyclerView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                integralRecordPost.page = loadedPage + 1;
                integralRecordPost.execute(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        load();
    }

    private void load() {
        // Refresh always restarts from page 1 with what 0, so the list is rebuilt rather than
        // appended to.
        integralRecordPost.page = 1;
        integralRecordPost.execute(0, true);
    }

    /** 兑换记录行: 图, 名称, 积分(加现金), 状态 */
    class RecordView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        List<ExchangeGoodItem> list;

        RecordView(List<ExchangeGoodItem> list) {
            this.list = list;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the
            // inflated row passes through the screen scale helper before it is wrapped.
            return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context)
                    .inflate(R.layout.item_integral_record, parent, false))) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cash part is added only when the parsed price is above zero. Integral "100" with
            // price "5.00" shows 100积分+¥5.00, while price "0" shows just 100积分. Status "0", "1"
            // and "2" map to awaiting payment, awaiting shipment and shipped, and any other value,
            // null included, reads as completed.
            ExchangeGoodItem item = list.get(position);
            View view = holder.itemView;
            GlideLoader.getInstance().get(context, item.file, (ImageView) view.findViewById(R.id.integral_record_image));
            ((TextView) view.findViewById(R.id.integral_record_name)).setText(item.integral_name);
            ((TextView) view.findViewById(R.id.integral_record_integral)).setText(item.integral + "积分"
                    + (Float.valueOf(item.price) > 0 ? "+¥" + item.price : ""));
            ((TextView) view.findViewById(R.id.integral_record_status)).setText("0".equals(item.status) ? "待支付"
                    : "1".equals(item.status) ? "待发货" : "2".equals(item.status) ? "已发货" : "已完成");
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}

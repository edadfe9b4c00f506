/*
 * Lists profit records filtered by the intent's status, order and optional id, with
 * pull-to-refresh and paged load-more. One shared profitRecoverdPost carries the filters and the
 * page number. Its callback builds a RecordView for the first page, or an empty placeholder, and
 * appends later pages to that RecordView. loadedPage remembers the page of the last reply, and
 * load-more requests the page after it.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ProfitRecoverdPost;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.List;

/**
 * 收益明细：今日/累计(status 1/0)，已结算/未结算(order 2/1)
 */
public class ProfitRecoverdActivity extends BaseActivity {

    @BindView(R.id.profit_recoverd_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.profit_recoverd_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private RecordView recordView;

    /**
     * Copied from the request after each reply, so a failed load-more leaves it unchanged and the
     * next try asks for the same page.
     */
    private int loadedPage = 1;

    private ProfitRecoverdPost profitRecoverdPost = new ProfitRecoverdPost(new AsyCallBack<ProfitRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ProfitRecoverdPost.Info info) throws Exception {
            loadedPage = profitRecoverdPost.page;
            // Example: total 30, current_page 3, per_page 10 gives 30 > 30 false, so load-more is
            // switched off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // load passes 0 and replaces the list; load-more passes 1 and appends into
            // recordView.list.
            if (what == 0) {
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
        setContentView(R.layout.activity_profit_recoverd);
        ButterKnife.bind(this);
        profitRecoverdPost.status = getIntent().getStringExtra("status");
        profitRecoverdPost.order = getIntent().getStringExtra("order");
        // distribution_id is only overwritten when the "id" extra exists; otherwise the post keeps
        // its own value.
        if (getIntent().getStringExtra("id") != null) {
            profitRecoverdPost.distribution_id = getIntent().getStringExtra("id");
        }
        // Example: status "1" and order "2" give "今日已结算收益"; any status other than "1" gives "累计".
        setTitleName(("1".equals(profitRecoverdPost.status) ? "今日" : "累计") + ("1".equals(profitRecoverdPost.order) ? "未结算" : "已结算") + "收益");
        initRecyclerview(recyclerView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                profitRecoverdPost.page = loadedPage + 1;
                profitRecoverdPost.execute(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        load();
    }

    private void load() {
        profitRecoverdPost.page = 1;
        profitRecoverdPost.execute(0, true);
    }

    /** 收益记录行: 说明, 时间, 金额 */
    class RecordView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list object the callback appends later pages to before calling
         * notifyDataSetChanged.
         */
        List<ProfitRecoverdPost.Info.Record> list;

        RecordView(List<ProfitRecoverdPost.Info.Record> list) {
            this.list = list;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Single column, one row per record.
            return new LinearLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the
            // inflated row is passed through the screen scaling helper first.
            return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context)
                    .inflate(R.layout.item_profit_recoverd, parent, false))) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProfitRecoverdPost.Info.Record record = list.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.profit_recoverd_title)).setText(record.title);
            ((TextView) view.findViewById(R.id.profit_recoverd_time)).setText(record.create_time);
            ((TextView) view.findViewById(R.id.profit_recoverd_money)).setText("+" + record.price);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}

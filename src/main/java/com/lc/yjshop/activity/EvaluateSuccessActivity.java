/*
 * Lists orders still awaiting review, either after a review was sent or, when the "status" extra
 * is "0", as a plain waiting list with its own title and the tip hidden. The list is fetched again
 * on every resume, so coming back from EvaluateActivity rebuilds it. Each fetch with code 0
 * installs a new OrderAdapter through setList and notifyDate.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.OrdeEvaluateListPost;
import com.lc.yjshop.entity.EvaluateSuccessList;
import com.lc.yjshop.recycler.item.MyOrderGoodItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

/**
 * 评价提交成功，下面列出还待评价的订单（status 为 "0" 时只列待评价订单），点"评价"去评价
 */
public class EvaluateSuccessActivity extends BaseActivity {

    @BindView(R.id.evaluate_success_tip)
    TextView tip;
    @BindView(R.id.evaluate_success_rec)
    MyRecyclerview recyclerView;

    private OrdeEvaluateListPost ordeEvaluateListPost = new OrdeEvaluateListPost(new AsyCallBack<EvaluateSuccessList>() {
        @Override
        public void onSuccess(String toast, int type, EvaluateSuccessList list) throws Exception {
            if (list.code == 0) {
                setList(new OrderAdapter(list.result.data));
                notifyDate();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_evaluate_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Any status other than "0", or none at all, gives the success title with the tip shown.
        boolean waiting = "0".equals(getIntent().getStringExtra("status"));
        setTitleName(waiting ? "待评价" : "评价成功");
        tip.setVisibility(waiting ? View.GONE : View.VISIBLE);
        initRecyclerview(recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched here rather than in layout init, so the list reflects reviews done since the
        // screen was last shown.
        ordeEvaluateListPost.execute(false);
    }

    @OnClick(R.id.evaluate_success_back)
    public void onClick(View view) {
        finish();
    }

    /**
     * Adapter for one single-column section. Each row shows an order's store name and goods names,
     * and has a button that opens the review screen for that order.
     */
    private class OrderAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        private List<EvaluateSuccessList.ResultBean.DataBean> list;

        OrderAdapter(List<EvaluateSuccessList.ResultBean.DataBean> list) {
            this.list = list;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate_success, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final EvaluateSuccessList.ResultBean.DataBean order = list.get(position);
            StringBuilder names = new StringBuilder();
            // Names are joined one per line, so goods A and B show as A and B on two lines.
            for (MyOrderGoodItem item : order.order_goods_evaluate) {
                names.append(names.length() > 0 ? "\n" : "").append(item.goods_name);
            }
            ((TextView) holder.itemView.findViewById(R.id.evaluate_success_store)).setText(order.store_list.store_name);
            ((TextView) holder.itemView.findViewById(R.id.evaluate_success_goods)).setText(names);
            holder.itemView.findViewById(R.id.evaluate_success_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // EvaluateActivity reads the "good" extra back as its list of MyOrderGoodItem,
                    // so these are the goods that each get one evaluation.
                    startActivity(new Intent(context, EvaluateActivity.class).putExtra("shop", order.store_list).putExtra("good", order.order_goods_evaluate));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}

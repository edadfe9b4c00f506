/*
 * Builds the order strip of the Mine page as a single-row section: a fixed all-orders entry and
 * one equal-width text cell per element of infos.data.orderStat. Clicks are not handled here but
 * forwarded to the OnCustomListen the page supplies: index 0 with "全部订单" and null for the
 * all-orders entry, and the cell index with "订单选择" and its status data for a cell. The first cell
 * also sends index 0, so the listener must tell the two apart by the string.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.MineModle;
import com.lc.yjshop.listener.OnCustomListen;

/**
 * “我的”页的订单栏：全部订单，以及按状态的几项（待付款、待发货……售后），点击交给页面处理
 */
public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {
    private Context context;
    private int loginType;
    private MineModle infos;
    private OnCustomListen listen;
    private LayoutHelper layoutHelper;

    public MineOrderAdapter(Context context, int loginType, MineModle infos, OnCustomListen listen) {
        this.context = context;
        this.loginType = loginType;
        this.infos = infos;
        this.listen = listen;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_mine_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.setListen(0, "全部订单", null);
            }
        });
        // Cells are rebuilt from scratch on every bind; without clearing, a rebind would add a
        // second set after the first.
        holder.stats.removeAllViews();
        for (int i = 0; i < infos.data.orderStat.size(); i++) {
            // Per-iteration copies for the anonymous listener, which can only capture effectively
            // final values.
            final int pos = i;
            final MineModle.OrderStatData data = infos.data.orderStat.get(i);
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            // A count appears only when loginType is 1 and number is not the string "0": name 待付款
            // with number "3" shows 待付款(3), while "0" or another loginType shows just 待付款. Calling
            // equals on the literal also copes with a null number.
            text.setText(loginType == 1 && !"0".equals(data.number) ? data.name + "(" + data.number + ")" : data.name);
            // Width 0 with weight 1 splits the strip evenly, e.g. five statuses take a fifth each.
            holder.stats.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listen.setListen(pos, "订单选择", data);
                }
            });
        }
    }

    /** 每一栏一种条目类型：栏目随登录状态增减时，回收的条目不会交给别的栏目 */
    @Override
    public int getItemViewType(int position) {
        // 32 differs from MineDistribuAdapter's 33, so holders of the two strips stay apart in a
        // shared pool.
        return 32;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View all;
        LinearLayout stats;

        public ViewHolder(View itemView) {
            super(itemView);
            all = itemView.findViewById(R.id.mine_order_all);
            stats = itemView.findViewById(R.id.mine_order_stats);
        }
    }
}

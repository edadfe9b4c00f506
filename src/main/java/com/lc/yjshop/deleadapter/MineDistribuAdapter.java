/*
 * Shows the endorsement-center strip of the Mine page as a single-row section: the brokerage
 * income and four entries that each open an activity. start wires one view to an Intent carrying
 * distribution_id under the "id" extra, so every target activity receives the same id. The id is
 * read from infos when the click happens, not at bind time, so a MineModle whose data changes
 * before the click sends the newer id. infos.data.distribution must be non-null when binding,
 * since the income is read from it directly.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CashDrawalActivity;
import com.lc.yjshop.activity.DistributionMyLevelActivity;
import com.lc.yjshop.activity.EndorsementActivity;
import com.lc.yjshop.activity.FansActivity;
import com.lc.yjshop.entity.MineModle;
import com.lc.yjshop.listener.OnCustomListen;

/**
 * “我的”页的代言中心栏（已是代言人时显示）：收益，以及我的等级、我的粉丝、提现、代言中心入口
 */
public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {
    /**
     * Protected, so the MyEndorsementAdapter subclass can reach it as well.
     */
    protected Context context;
    private int loginType;
    private MineModle infos;
    private OnCustomListen listen;
    private LayoutHelper layoutHelper;

    public MineDistribuAdapter(Context context, int loginType, MineModle infos, OnCustomListen listen) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_mine_distribu, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The brokerage string is set as given, with no currency sign or formatting.
        holder.income.setText(infos.data.distribution.brokerage);
        // Each call replaces the view's earlier click listener, so a rebind never stacks handlers.
        start(holder.center, EndorsementActivity.class);
        start(holder.level, DistributionMyLevelActivity.class);
        start(holder.fans, FansActivity.class);
        start(holder.cash, CashDrawalActivity.class);
    }

    /** 每一栏一种条目类型：栏目随登录状态增减时，回收的条目不会交给别的栏目 */
    @Override
    public int getItemViewType(int position) {
        // 33 differs from MineOrderAdapter's 32, so holders of the two strips stay apart in a
        // shared pool.
        return 33;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public int state = 1;

    /**
     * Builds a fresh Intent for cls on each click from the adapter's context and puts the current
     * distribution_id under "id".
     */
    private void start(View view, final Class<?> cls) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, cls).putExtra("id", infos.data.distribution.distribution_id));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView income;
        View center;
        View level;
        View fans;
        View cash;

        public ViewHolder(View itemView) {
            super(itemView);
            income = itemView.findViewById(R.id.mine_distribu_income);
            center = itemView.findViewById(R.id.mine_distribu_center);
            level = itemView.findViewById(R.id.mine_distribu_level);
            fans = itemView.findViewById(R.id.mine_distribu_fans);
            cash = itemView.findViewById(R.id.mine_distribu_cash);
        }
    }
}

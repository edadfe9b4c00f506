/*
 * Renders the spokesperson level rules, one row per string, each prefixed with its 1-based number
 * and the Chinese enumeration comma. The number comes from the row's position rather than from the
 * data.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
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

import java.util.List;

/**
 * 代言人等级规则，一行一条
 */
public class MyLevelRuleView extends DelegateAdapter.Adapter<MyLevelRuleView.ViewHolder> {
    private Context context;
    /**
     * Held by reference; each string becomes one numbered row.
     */
    private List<String> list;
    private LayoutHelper layoutHelper;

    public MyLevelRuleView(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_level_rule, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Position 0 with the text "buy once" gives "1、buy once". The number follows the position,
        // so reordering or removing strings renumbers the rows once they are rebound.
        holder.text.setText((position + 1) + "、" + list.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            // The single text view is found once per holder.
            text = itemView.findViewById(R.id.my_level_rule_text);
        }
    }
}

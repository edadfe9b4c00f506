/*
 * Lists the level-condition table with one row per MyLevelDytjItem, showing its level name and
 * condition. The row for the current level gets the colour from ChangeUtils; every other row uses
 * the fixed s20 colour. The list is kept by reference, so the owner must notify after changing it.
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
import com.lc.yjshop.recycler.item.MyLevelDytjItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 等级条件表的行：等级与达到条件，当前等级高亮
 */
public class MyLevelDytjView extends DelegateAdapter.Adapter<MyLevelDytjView.ViewHolder> {
    private Context context;
    /**
     * Held by reference rather than copied; getItemCount and onBindViewHolder both read it
     * directly.
     */
    private List<MyLevelDytjItem> list;
    private LayoutHelper layoutHelper;

    public MyLevelDytjView(Context context, List<MyLevelDytjItem> list) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_level_dytj, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MyLevelDytjItem item = list.get(position);
        holder.level.setText(item.level_name);
        holder.condition.setText(item.condition);
        // Both branches set a colour on purpose. A recycled holder that once showed the current
        // level would otherwise keep its highlight on another row.
        if (item.isCurrent) {
            ChangeUtils.setTextColor(holder.level);
        } else {
            // The fixed colour for levels that are not current.
            holder.level.setTextColor(context.getResources().getColor(R.color.s20));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list produces no rows, so only the header and bottom edge around this section
        // remain.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView level;
        TextView condition;

        public ViewHolder(View itemView) {
            super(itemView);
            level = itemView.findViewById(R.id.my_level_dytj_level);
            condition = itemView.findViewById(R.id.my_level_dytj_condition);
        }
    }
}

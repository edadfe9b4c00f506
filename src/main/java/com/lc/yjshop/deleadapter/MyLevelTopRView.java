/*
 * Supplies a single fixed header row for the level-condition table. Binding only themes the
 * background of the whole row through ChangeUtils; the column titles come from the layout itself.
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
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 等级条件表的表头
 */
public class MyLevelTopRView extends DelegateAdapter.Adapter<MyLevelTopRView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public MyLevelTopRView(Context context) {
        this.context = context;
        // A linear helper with a single row gives a full-width header above the condition rows.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_level_top, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The background goes on the root item view rather than a child, so the whole header strip
        // takes the themed colour.
        ChangeUtils.setViewBackground(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView level;

        public ViewHolder(View itemView) {
            super(itemView);
            level = itemView.findViewById(R.id.my_level_top_level);
        }
    }
}

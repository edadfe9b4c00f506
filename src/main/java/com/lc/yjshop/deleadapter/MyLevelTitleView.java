/*
 * Supplies a single section-heading row on the level page; each instance shows one
 * MyLevelTitleItem.title. The heading text is coloured through ChangeUtils on every bind, which
 * keeps the headings in step with the other themed elements. The level page can create one
 * instance per section, each with its own item.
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
import com.lc.yjshop.recycler.item.MyLevelTitleItem;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 我的等级里各段的标题
 */
public class MyLevelTitleView extends DelegateAdapter.Adapter<MyLevelTitleView.ViewHolder> {
    private Context context;
    /**
     * Fixed at construction; only its title is read.
     */
    private MyLevelTitleItem item;
    private LayoutHelper layoutHelper;

    public MyLevelTitleView(Context context, MyLevelTitleItem item) {
        this.context = context;
        this.item = item;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_level_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(item.title);
        // The colour is applied after the text on each bind, so a recycled heading is always
        // restyled.
        ChangeUtils.setTextColor(holder.title);
    }

    @Override
    public int getItemCount() {
        // Always one row per instance, so several headings need several instances.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // The heading text view is found once per holder.
            title = itemView.findViewById(R.id.my_level_title_text);
        }
    }
}

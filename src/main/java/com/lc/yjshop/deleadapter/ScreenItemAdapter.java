/*
 * Renders one group of filter options as toggleable grid cells in the filter side panel. Each cell
 * shows a MultipleView's name. Tapping a cell flips that entry's isSelect flag in the shared list
 * and passes the whole list to the OnScreenClick callback, so the page reads every selection from
 * one place. The caller supplies the grid layout helper.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.MultipleView;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 筛选侧栏里的一组可多选的条件，点一下切换选中，再把整组交回页面
 */
public class ScreenItemAdapter extends DelegateAdapter.Adapter<ScreenItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and held by reference. Clicks change the caller's list in place, and the caller can
     * read it back or replace it.
     */
    public List<MultipleView> list;
    private OnScreenClick onScreenClick;
    private LayoutHelper layoutHelper;

    public ScreenItemAdapter(Context context, List<MultipleView> list, GridLayoutHelper layoutHelper, OnScreenClick onScreenClick) {
        this.context = context;
        this.list = list;
        this.onScreenClick = onScreenClick;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_screen_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MultipleView item = list.get(position);
        holder.name.setText(item.name);
        // setSelected drives the layout's selected state. Text color is set separately below:
        // selected rows take it from ChangeUtils.setTextColor and the others use R.color.s20. Both
        // branches set a color on every bind, because holders are reused and would otherwise keep
        // the previous row's color.
        holder.name.setSelected(item.isSelect);
        if (item.isSelect) {
            ChangeUtils.setTextColor(holder.name);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the model flag changes here. The adapter does not notify itself, so the
                // cell's look changes only when the list is bound again.
                item.isSelect = !item.isSelect;
                onScreenClick.OnItemCLick(list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnScreenClick {
        void OnItemCLick(List<MultipleView> multipleViews);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.screen_item_name);
        }
    }
}

/*
 * A RecyclerView adapter for the category tab popup. setList copies the given items into wntjItem
 * and refreshes the whole grid. Each bind colors the title by the item's isSelect flag and reports
 * a tap by position through the OnItemClick callback given at construction. Selection is not
 * changed here, so the caller must update isSelect and then call setList or a notify method for
 * the colors to change.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类标签弹窗的格子，选中的标签用主题色，点击经 OnItemClick 交回位置
 */
public class ClassilyTabPopupViewHolder extends RecyclerView.Adapter<ClassilyTabPopupViewHolder.Holder> {

    public interface OnItemClick {
        void onItemLClick(int i);
    }

    private Context context;
    private OnItemClick onItemClick;
    /**
     * Public and owned by the adapter; editing it directly needs a notify call before the grid
     * redraws.
     */
    public List<ClassilyItem> wntjItem = new ArrayList<>();

    public ClassilyTabPopupViewHolder(Context context, OnItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    /**
     * Replaces rather than appends; because the items are copied into another list, later
     * additions to the passed list do not show.
     */
    public void setList(List<ClassilyItem> list) {
        wntjItem.clear();
        wntjItem.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_classily_tab_popup, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        ClassilyItem item = wntjItem.get(position);
        holder.title.setText(item.title);
        // Both branches set a color, so a recycled holder never keeps the previous item's color.
        if (item.isSelect) {
            ChangeUtils.setTextColor(holder.title);
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which can be stale if items move
                // without a rebind.
                onItemClick.onItemLClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView title;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.classily_tab_popup_title);
        }
    }
}

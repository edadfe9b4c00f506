/*
 * Base adapter for a list of goods specifications. setList copies the given entries into an
 * internal list. getView reuses rows through a GoodAttributeViewHolder stored in each row's tag,
 * and loads the current entry into it each time. Subclasses supply onSelected, and each holder is
 * built with a reference to this adapter.
 */
package com.lc.yjshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lc.yjshop.entity.GoodAttributeEntity;
import com.lc.yjshop.recycler.view.GoodAttributeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格列表：每行一个规格及其可选值，选中一个值后 onSelected 被调用
 */
public abstract class GoodAttributeAdapter<T extends GoodAttributeEntity, V extends GoodAttributeViewHolder> extends BaseAdapter {

    protected Context context;
    protected List<T> list = new ArrayList<>();

    public GoodAttributeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the caller's list instead of keeping it, so later changes to that list do not show
     * until setList is called again; passing null empties the list.
     */
    public void setList(List<T> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public abstract void onSelected();

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id does not stay with an entry across setList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodAttributeViewHolder holder;
        // On first use, a row is inflated and its holder is stored in the tag; recycled rows get
        // their holder back from the tag.
        if (convertView == null) {
            holder = new GoodAttributeViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            holder.bind(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GoodAttributeViewHolder) convertView.getTag();
        }
        // This runs for new and recycled rows alike, so every row shows the entry at its current
        // position.
        holder.load(context, list.get(position));
        return convertView;
    }
}

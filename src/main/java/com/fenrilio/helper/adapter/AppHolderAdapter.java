/*
 * Generic BaseAdapter for ListView and GridView that keeps its own copy of the data and hands each
 * row to a ViewHolder. getView creates a holder only when convertView carries no holder tag: it
 * inflates holder.resourceId(), scales the view, binds ButterKnife views into the holder and
 * stores the holder as the tag. Recycled rows reuse that holder and only call load again.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * ListView/GridView 适配器：子类用 getHolder 给出条目的 ViewHolder（布局由 resourceId() 给出），
 * ViewHolder 随条目 View 复用
 */
public abstract class AppHolderAdapter<T> extends BaseAdapter {

    public Context context;
    /**
     * setList and addList copy elements in, so later changes to the caller's list are not seen.
     * getList returns this list itself.
     */
    protected List<T> list = new ArrayList<>();

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    public AppHolderAdapter(Context context, List<T> list) {
        this.context = context;
        setList(list);
    }

    /** 为 position 的条目建一个 ViewHolder */
    protected abstract ViewHolder<T> getHolder(int position);

    public void setList(List<T> list) {
        // A null list just empties the adapter.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder<T> holder;
        // getHolder is asked only for the position that first creates a view. Rows that later
        // recycle that view keep its holder, whatever their position.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            holder = getHolder(position);
            convertView = LayoutInflater.from(parent.getContext()).inflate(holder.resourceId(), parent, false);
            ScaleScreenHelperFactory.getInstance().loadView(convertView);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder<T>) convertView.getTag();
        }
        holder.load(context, position, convertView, list.get(position));
        return convertView;
    }

    /**
     * 条目：resourceId() 给出布局，load 绑定数据
     */
    public static abstract class ViewHolder<T> {

        protected AppHolderAdapter adapter;

        public ViewHolder(AppHolderAdapter adapter) {
            this.adapter = adapter;
        }

        public abstract int resourceId();

        protected abstract void load(Context context, int position, View itemView, T t);
    }
}

/*
 * Base RecyclerView holder that AppRecyclerAdapter builds through its (adapter, Context, View)
 * constructor. resourceId() names the layout inflated under itemView, and load binds one item. If
 * reuse() returns false, the holder is kept out of recycling.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * AppRecyclerAdapter 的条目 ViewHolder：resourceId() 给出布局，load 绑定数据
 */
public abstract class ViewHolder<T extends Item> extends RecyclerView.ViewHolder {

    protected Context context;
    protected AppRecyclerAdapter adapter;

    public ViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
    }

    public abstract int resourceId();

    public abstract void load(int position, T t);

    /** 是否允许复用 */
    public boolean reuse() {
        return true;
    }
}

/*
 * Supplies exactly one filler row whose height and empty-message visibility come from the public
 * height and type fields set by the page. Binding sets the blank view's height through the scale
 * helper and shows the empty view only when type is 0. Both fields are read only on bind, so the
 * page must notify the adapter after changing them.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;

/**
 * 附近门店页列表下方的空白填充：type 0 时显示“附近没有门店”，高度由页面给出
 */
public class BlankViewAdapter extends DelegateAdapter.Adapter<BlankViewAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public BlankViewAdapter(Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_blank_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.blank.getLayoutParams();
        // height goes through the scale helper's getWidthHeight, and the result is written as the
        // layout height of the blank view.
        params.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(height);
        holder.blank.setLayoutParams(params);
        // Any type other than 0, including the default 1, hides the empty view.
        holder.empty.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Public and read on each bind; starts at 0 until the page sets it.
     */
    public int height;
    /**
     * Starts at 1, so the empty view stays hidden until the page sets 0.
     */
    public int type = 1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        View blank;
        View empty;

        public ViewHolder(View itemView) {
            super(itemView);
            blank = itemView.findViewById(R.id.blank_view_layout);
            empty = itemView.findViewById(R.id.blank_view_empty);
        }
    }
}

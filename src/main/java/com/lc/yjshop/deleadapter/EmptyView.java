/*
 * Shows a one-row placeholder whose image and texts are Android resource ids, read by position
 * from asyList.list. Index 0 is the image, index 1 is the first line, and an optional index 2 is
 * the second line. The row count stays at one whatever the list holds.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.lc.yjshop.R;

/**
 * 列表为空时的占位：一张图和一两行提示
 */
public class EmptyView extends DelegateAdapter.Adapter<EmptyView.ViewHolder> {
    private Context context;
    private AsyViewLayout.AsyList asyList;
    private LayoutHelper layoutHelper;

    /**
     * asyList is kept by reference, so its list is read fresh on each bind.
     */
    public EmptyView(Context context, AsyViewLayout.AsyList asyList) {
        this.context = context;
        this.asyList = asyList;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Elements are cast to Integer and used as resource ids, so the list must hold ints at 0
        // and 1. Any other type there fails the cast.
        holder.image.setImageResource((Integer) asyList.list.get(0));
        holder.text.setText((Integer) asyList.list.get(1));
        // With two entries the second line is GONE. With three it is shown and filled from index
        // 2, which is why the setText below is guarded by the same size test.
        holder.text2.setVisibility(asyList.list.size() > 2 ? View.VISIBLE : View.GONE);
        if (asyList.list.size() > 2) {
            holder.text2.setText((Integer) asyList.list.get(2));
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;
        TextView text2;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.empty_view_image);
            text = itemView.findViewById(R.id.empty_view_text);
            text2 = itemView.findViewById(R.id.empty_view_text2);
        }
    }
}

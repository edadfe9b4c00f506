/*
 * Shows each HotspotItem in wntjItem as a row with its image from file, its title and its
 * create_time. A tap builds an Intent for HotDetailsActivity from activity, puts article_id in it
 * under the key order_id, and starts it through hotspotActivity. The row count follows the public
 * list's size.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.HotDetailsActivity;
import com.lc.yjshop.activity.HotspotActivity;
import com.lc.yjshop.recycler.item.HotspotItem;

import java.util.List;

/**
 * 热点资讯列表，点一条进资讯详情
 */
public class HotspotView extends DelegateAdapter.Adapter<HotspotView.ViewHolder> {
    private Activity activity;
    public List<HotspotItem> wntjItem;
    /**
     * Used only to start the detail screen; the Intent itself is built with activity.
     */
    private HotspotActivity hotspotActivity;
    private LayoutHelper layoutHelper;

    public HotspotView(Activity activity, List<HotspotItem> wntjItem, HotspotActivity hotspotActivity) {
        this.activity = activity;
        this.wntjItem = wntjItem;
        this.hotspotActivity = hotspotActivity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_hotspot, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // final so the listener captures this row's item. Rebinding a holder replaces its listener
        // with one for the new item.
        final HotspotItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.title.setText(item.title);
        holder.time.setText(item.create_time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // article_id is sent under the key order_id; a receiver reading it needs that
                // exact key.
                hotspotActivity.startActivity(new Intent(activity, HotDetailsActivity.class).putExtra("order_id", item.article_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the public list, so changes show only after the adapter is
        // notified.
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.hotspot_image);
            title = itemView.findViewById(R.id.hotspot_title);
            time = itemView.findViewById(R.id.hotspot_time);
        }
    }
}

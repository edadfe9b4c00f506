/*
 * Single-row vlayout section that loads one banner image from item.file through GlideLoader, with
 * no click action. The item is fixed at construction and read again on each bind.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.ClssfyImageItem;

/**
 * 一张横幅图（分类页右侧顶部、砍价页顶部）
 */
public class ClssfyImageView extends DelegateAdapter.Adapter<ClssfyImageView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * No setter; to change the picture, either change file on this same object and notify, or
     * build a new adapter.
     */
    private ClssfyImageItem item;

    public ClssfyImageView(Activity activity, ClssfyImageItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classfy_image, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loads the image again on every bind of the row.
        GlideLoader.getInstance().get(item.file, holder.image);
    }

    @Override
    public int getItemCount() {
        // Always one row, even when file holds nothing; what appears then is up to GlideLoader.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.classfy_image);
        }
    }
}

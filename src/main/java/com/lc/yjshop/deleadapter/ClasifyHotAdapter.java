/*
 * Plain RecyclerView adapter, not a vlayout section, for a grid of first-level categories showing
 * each thumbnail and title. Tapping a cell opens SearchResultActivity for that category.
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

import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.entity.ClassfyFragmentInfo;

import java.util.List;

/**
 * 一级分类宫格（分类只有一级时），点进该分类的商品列表
 */
public class ClasifyHotAdapter extends RecyclerView.Adapter<ClasifyHotAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Public and held by reference; changes need a notify call on this adapter.
     */
    public List<ClassfyFragmentInfo.ClassFyOneItem> list;

    public ClasifyHotAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classfy_hot, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        GlideLoader.getInstance().get(item.thumb, holder.image);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status 0, the category id and an empty goods_name; ClssfyHotGlideView sends a
                // brand id under this same goods_classify_id key and adds type 1.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0)
                        .putExtra("goods_classify_id", item.goods_classify_id).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.classfy_hot_image);
            title = itemView.findViewById(R.id.classfy_hot_title);
        }
    }
}

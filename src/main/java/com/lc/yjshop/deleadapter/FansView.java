/*
 * Binds each FansItem in wntjItem to a row showing its avatar (loaded through GlideLoader), its
 * nickname and its create_time. The list is public and read only at bind time, so edits to it
 * appear only once the adapter is told to rebind.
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
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.FansItem;

import java.util.List;

/**
 * 我的粉丝列表：头像、昵称、加入时间
 */
public class FansView extends DelegateAdapter.Adapter<FansView.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller. The row count is its size, so it must not be null.
     */
    public List<FansItem> wntjItem;
    private LayoutHelper layoutHelper;

    public FansView(Context context, List<FansItem> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position indexes straight into wntjItem, so the list must not shrink without a matching
        // notify call.
        FansItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(item.avatar, holder.avatar);
        holder.name.setText(item.nickname);
        holder.time.setText(item.create_time);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.fans_avatar);
            name = itemView.findViewById(R.id.fans_name);
            time = itemView.findViewById(R.id.fans_time);
        }
    }
}

/*
 * Supplies the single header row of the level page from one MyLevelMyItem: the avatar loaded
 * through GlideLoader, the nickname, the level name, and the accumulated brokerage shown as money.
 * The item is fixed at construction and there is no setter, so showing new data means building a
 * new adapter.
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
import com.lc.yjshop.recycler.item.MyLevelMyItem;

/**
 * 我的等级头部：头像、昵称、当前等级和累计佣金
 */
public class MyLevelMyView extends DelegateAdapter.Adapter<MyLevelMyView.ViewHolder> {
    private Context context;
    /**
     * Set only in the constructor and read on every bind; its fields must be filled in before the
     * row is first bound.
     */
    private MyLevelMyItem item;
    private LayoutHelper layoutHelper;

    public MyLevelMyView(Context context, MyLevelMyItem item) {
        this.context = context;
        this.item = item;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_level_my, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The image load goes through the shared GlideLoader instance into the holder's ImageView
        // on each bind.
        GlideLoader.getInstance().get(item.avatar, holder.avatar);
        holder.name.setText(item.nickname);
        holder.level.setText(item.level_name);
        // Plain string concatenation with no formatting. For example, a brokerage of "12.50" shows
        // as "¥12.50", and a null shows as "¥null".
        holder.money.setText("¥" + item.brokerage);
    }

    @Override
    public int getItemCount() {
        // Always one row, because it describes only the current user.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        TextView level;
        TextView money;

        /**
         * All four views are found once per holder and rewritten on each bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.my_level_my_avatar);
            name = itemView.findViewById(R.id.my_level_my_name);
            level = itemView.findViewById(R.id.my_level_my_level);
            money = itemView.findViewById(R.id.my_level_my_money);
        }
    }
}

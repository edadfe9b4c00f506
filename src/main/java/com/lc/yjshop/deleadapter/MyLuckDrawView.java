/*
 * Lists the current user's prize records, one row per bean, showing the prize image, name, time
 * and status text. The status text is always coloured through ChangeUtils. Tapping a row opens
 * LotteryOrderDetailActivity and passes the whole bean as the "order" extra. The list is public
 * and held by reference, so its owner can replace or extend it but must notify the adapter
 * afterwards.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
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
import com.lc.yjshop.activity.LotteryOrderDetailActivity;
import com.lc.yjshop.entity.MyLuckDrawBean;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 我的中奖记录：奖品、时间和状态
 */
public class MyLuckDrawView extends DelegateAdapter.Adapter<MyLuckDrawView.ViewHolder> {
    private Context context;
    /**
     * Public and shared with the owner. getItemCount reads its size on every call, so any change
     * made without a notify call leaves the view out of step with the list.
     */
    public List<MyLuckDrawBean.DataBeanX.DataBean> myLuckDrawItems;
    private LayoutHelper layoutHelper;

    public MyLuckDrawView(Context context, List<MyLuckDrawBean.DataBeanX.DataBean> myLuckDrawItems) {
        this.context = context;
        this.myLuckDrawItems = myLuckDrawItems;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_luck_draw, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Declared final so the anonymous listener can capture it. Each click opens the bean bound
        // most recently to that holder.
        final MyLuckDrawBean.DataBeanX.DataBean item = myLuckDrawItems.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Intent.putExtra has no overload taking a plain Object, so the bean type must
                // implement Serializable or Parcelable for this call to compile.
                context.startActivity(new Intent(context, LotteryOrderDetailActivity.class).putExtra("order", item));
            }
        });
        // The image is loaded from the bean's file field through the shared GlideLoader.
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.name.setText(item.prize_name);
        holder.time.setText(item.create_time);
        holder.state.setText(item.status_name);
        // Coloured on every bind whatever the status, so every status label shares the themed
        // colour.
        ChangeUtils.setTextColor(holder.state);
    }

    @Override
    public int getItemCount() {
        // An empty list produces no rows.
        return myLuckDrawItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView time;
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.my_luck_draw_image);
            name = itemView.findViewById(R.id.my_luck_draw_name);
            time = itemView.findViewById(R.id.my_luck_draw_time);
            state = itemView.findViewById(R.id.my_luck_draw_state);
        }
    }
}

/*
 * Renders one pickup record as a single-row section: image, title, quantity, pickup point and time
 * from one LiftingConItem. Because the adapter holds a single item and its count is fixed at 1,
 * onBindViewHolder ignores position, and a list of records needs one adapter per record. Rows
 * inflate from item_lifting_con and pass through the screen-scale helper before ViewHolder finds
 * its views.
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
import com.lc.yjshop.recycler.item.LiftingConItem;

/**
 * 提货记录的一条：商品、数量、提货点和时间
 */
public class LiftingConView extends DelegateAdapter.Adapter<LiftingConView.ViewHolder> {
    private Context context;
    /**
     * The one record this section shows; it is read on every bind, so changes to its fields appear
     * once the section is rebound.
     */
    private LiftingConItem item;
    private LayoutHelper layoutHelper;

    public LiftingConView(Context context, LiftingConItem item) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_lifting_con, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The file value and the image view go to GlideLoader, which fills the image; the
        // remaining lines only set text.
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.title.setText(item.title);
        holder.number.setText(item.price);
        holder.address.setText(item.address);
        holder.time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        // Always one row, so the position handed to onBindViewHolder is 0.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView number;
        TextView address;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.lifting_con_image);
            title = itemView.findViewById(R.id.lifting_con_title);
            number = itemView.findViewById(R.id.lifting_con_number);
            address = itemView.findViewById(R.id.lifting_con_address);
            time = itemView.findViewById(R.id.lifting_con_time);
        }
    }
}

/*
 * Lists payment methods as single-choice rows, each with an icon, a name and a check image driven
 * by the item's isChoose flag. A tap clears the flag on every item, sets it on the tapped one,
 * redraws all rows and then reports the choice through OnType. The selection lives in the items
 * themselves, so the caller's list always holds the current choice.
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
import com.lc.yjshop.recycler.item.RechargeTypeItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 支付方式列表（单选），选中一项交回页面
 */
public class RechargetypeAdapter extends DelegateAdapter.Adapter<RechargetypeAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and shared with the caller; the isChoose flags in it are the selection state.
     */
    public List<RechargeTypeItem> list;
    private OnType onType;
    private LayoutHelper layoutHelper;

    public RechargetypeAdapter(Context context, List<RechargeTypeItem> list, OnType onType) {
        this.context = context;
        this.list = list;
        this.onType = onType;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_recharge_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final RechargeTypeItem item = list.get(position);
        GlideLoader.getInstance().get(item.icon, holder.icon);
        holder.name.setText(item.name);
        // Both states set an image, so a recycled row never keeps the check from its previous
        // item.
        holder.choose.setImageResource(item.isChoose ? R.mipmap.choose_yes : R.mipmap.choose_no);
        // The extra colouring is applied only to the chosen row.
        if (item.isChoose) {
            ChangeUtils.setImageColor(holder.choose);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one item chosen, even if the list
                // arrived with several set.
                for (RechargeTypeItem other : list) {
                    other.isChoose = false;
                }
                item.isChoose = true;
                // Rows are redrawn before the caller hears of the choice.
                notifyDataSetChanged();
                // Tapping the row that is already chosen still calls back with it.
                onType.type(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnType {
        /**
         * Receives the item that was just chosen.
         */
        void type(RechargeTypeItem itembean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        ImageView choose;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.recharge_type_icon);
            name = itemView.findViewById(R.id.recharge_type_name);
            choose = itemView.findViewById(R.id.recharge_type_choose);
        }
    }
}

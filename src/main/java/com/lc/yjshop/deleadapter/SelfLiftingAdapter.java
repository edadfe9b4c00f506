/*
 * Shows pickup points as a single-choice list. Each row has a name, an address, opening hours and
 * a check icon driven by isChoose. Tapping a row clears isChoose on every entry, marks the tapped
 * one, rebinds all rows and then hands the chosen item to OnZtdChoose. The list belongs to the
 * caller and is changed in place.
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
import com.lc.yjshop.R;
import com.lc.yjshop.entity.SelfLiftingItem;

import java.util.List;

/**
 * 自提点列表（单选）：名称、地址、营业时间，选中交回页面
 */
public class SelfLiftingAdapter extends DelegateAdapter.Adapter<SelfLiftingAdapter.ViewHolder> {
    private Context context;
    public List<SelfLiftingItem> list;
    private OnZtdChoose onZtdChoose;
    private LayoutHelper layoutHelper;

    public SelfLiftingAdapter(Context context, List<SelfLiftingItem> list, OnZtdChoose onZtdChoose) {
        this.context = context;
        this.list = list;
        this.onZtdChoose = onZtdChoose;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_self_lifting, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SelfLiftingItem item = list.get(position);
        holder.name.setText(item.anme);
        holder.address.setText(item.address);
        // Opening hours are start and end joined with a hyphen; for example, 09:00 and 18:00 give
        // 09:00-18:00.
        holder.time.setText(item.start_time + "-" + item.end_time);
        // The icon is set on every bind in both branches, so a reused holder never keeps another
        // row's state.
        holder.choose.setImageResource(item.isChoose ? R.mipmap.choose_yes : R.mipmap.choose_no);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one entry chosen. For example, if the
                // second entry is chosen and the fourth is tapped, only the fourth stays true.
                // Tapping the chosen row again keeps it chosen and calls back again.
                for (SelfLiftingItem other : list) {
                    other.isChoose = false;
                }
                item.isChoose = true;
                // A full refresh is used because the previously chosen row's position is not
                // tracked. The callback runs only after the flags are consistent.
                notifyDataSetChanged();
                onZtdChoose.onZtd(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnZtdChoose {
        void onZtd(SelfLiftingItem item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        TextView time;
        ImageView choose;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.self_lifting_name);
            address = itemView.findViewById(R.id.self_lifting_address);
            time = itemView.findViewById(R.id.self_lifting_time);
            choose = itemView.findViewById(R.id.self_lifting_choose);
        }
    }
}

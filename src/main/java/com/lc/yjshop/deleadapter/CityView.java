package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.lc.yjshop.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 选择地址的“市”一列，点中后发出该项，页面据此去取下一级
 */
public class CityView extends DelegateAdapter.Adapter<CityView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;
    public List<ExpressAddressItem> list;

    public CityView(Activity activity, List<ExpressAddressItem> items) {
        this.context = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.address_chose_area, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.text.setText(item.name);
        if (item.isChoose) {
            ChangeUtils.setTextColor(holder.text);
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isChoose = false;
                }
                item.isChoose = true;
                notifyDataSetChanged();
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.area_name);
        }
    }
}

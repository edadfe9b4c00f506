/*
 * Lists goods parameters, one row per GoodParameterItem.Parameter, with each name beside its
 * value. The list is held by reference and sizes getItemCount, so rows follow the list once the
 * owner calls a notify method.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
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
import com.lc.yjshop.recycler.item.GoodParameterItem;

import java.util.List;

/**
 * 商品参数表：参数名与参数值
 */
public class ParaneterAdapter extends DelegateAdapter.Adapter<ParaneterAdapter.ViewHolder> {
    private Context context;
    private List<GoodParameterItem.Parameter> list;
    private LayoutHelper layoutHelper;

    public ParaneterAdapter(Context context, List<GoodParameterItem.Parameter> list) {
        this.context = context;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_parameter, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position indexes the list directly. An empty list gives zero rows, and then this method
        // is never called.
        GoodParameterItem.Parameter item = list.get(position);
        holder.name.setText(item.name);
        // The value text is shown as given, with no unit or formatting added.
        holder.value.setText(item.value);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.parameter_name);
            value = itemView.findViewById(R.id.parameter_value);
        }
    }
}

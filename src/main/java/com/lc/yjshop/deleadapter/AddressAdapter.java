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
import com.lc.yjshop.activity.AddressActivity;
import com.lc.yjshop.entity.Address;

import java.util.List;

/**
 * 收货地址列表：从下单页进入时，点一条地址交回给回调并关闭页面
 */
public class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<Address> list;
    private boolean fromOrder;

    public AddressAdapter(Activity activity, List<Address> list, boolean fromOrder) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.fromOrder = fromOrder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Address address = list.get(position);
        holder.name.setText(address.name);
        holder.phone.setText(address.phone);
        holder.address.setText(address.province + address.city + address.area + address.address);
        holder.isDefault.setVisibility("1".equals(address.is_default) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromOrder && AddressActivity.AddressCallBack != null) {
                    AddressActivity.AddressCallBack.onAddress(address);
                    activity.finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, address, isDefault;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.address_item_name);
            phone = itemView.findViewById(R.id.address_item_phone);
            address = itemView.findViewById(R.id.address_item_address);
            isDefault = itemView.findViewById(R.id.address_item_default);
        }
    }
}

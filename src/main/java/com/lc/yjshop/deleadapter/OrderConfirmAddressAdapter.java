/*
 * Provides the single address row of an order-confirmation page as a vlayout section. Binding
 * reads address.address. With an address it fills in the receiver name, phone and full address and
 * hides the empty panel; without one it shows the empty panel instead. Tapping the row opens
 * AddressActivity. The chosen Address is then written back into the same ExchangePost.Info object,
 * and the section rebinds.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.AddressActivity;
import com.lc.yjshop.conn.ExchangePost;
import com.lc.yjshop.entity.Address;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 订单确认 地址
 */

public class OrderConfirmAddressAdapter extends DelegateAdapter.Adapter<OrderConfirmAddressAdapter.ViewHolder> {

    public Context context;

    /**
     * Public and held by reference, so the caller's Info object sees the address picked here. A
     * null value leaves the row unbound and without a click listener.
     */
    public ExchangePost.Info address;

    private LinearLayoutHelper layoutHelper;

    public OrderConfirmAddressAdapter(Context context, ExchangePost.Info address) {
        this.context = context;
        this.address=address;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (address!=null) {
            if (address.address != null) {
                holder.mAddressHas.setVisibility(View.VISIBLE);
                holder.mAddressNo.setVisibility(View.GONE);
                holder.mAddressName.setText("收货人: " + address.address.name);
                holder.mAddressPhone.setText(address.address.phone);
                // The five parts are joined with no separator, so province "A" and city "B" give
                // "AB...". A null part shows as the text null.
                holder.mAddressAddress.setText("收货地址: " + address.address.province + address.address.city + address.address.area + address.address.street + address.address.address);
            } else {
                holder.mAddressHas.setVisibility(View.GONE);
                holder.mAddressNo.setVisibility(View.VISIBLE);
            }
            // The listener is set again on every bind and replaces the previous one.
            holder.mAddressRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddressActivity.StartActivity(context, false, new AddressActivity.AddressCallBack() {
                        @Override
                        public void onAddress(Address address) {
                            // The parameter shadows the field name, hence the qualified this.
                            // Writing into the Info object and then calling notifyDataSetChanged
                            // makes the next onBindViewHolder take the address branch.
                            OrderConfirmAddressAdapter.this.address.address = address;
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not an address is set.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_name)
        TextView mAddressName;
        @BindView(R.id.address_phone)
        TextView mAddressPhone;
        @BindView(R.id.address_address)
        TextView mAddressAddress;
        @BindView(R.id.address_no)
        LinearLayout mAddressNo;
        @BindView(R.id.address_rl)
        RelativeLayout mAddressRl;
        @BindView(R.id.address_has)
        LinearLayout mAddressHas;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

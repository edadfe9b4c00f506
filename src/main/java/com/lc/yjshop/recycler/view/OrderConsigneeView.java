/*
 * Shows the delivery-address header of the order confirmation list and lets the user pick another
 * address. load switches between the filled address block and the empty prompt, and collapses the
 * section for payType "2". It also wires the row to AddressActivity, whose callback posts a
 * ConfirmOrderChange carrying the picked address on the default EventBus.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.activity.AddressActivity;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.eventbus.ConfirmOrderChange;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class OrderConsigneeView extends ViewHolder<Address> {

    @BindView(R.id.address_name)
    TextView mAddressName;
    @BindView(R.id.address_phone)
    TextView mAddressPhone;
    @BindView(R.id.address_address)
    TextView mAddressAddress;
    @BindView(R.id.address_has)
    LinearLayout mAddressHas;
    @BindView(R.id.address_no)
    LinearLayout mAddressNo;
    @BindView(R.id.address_rl)
    RelativeLayout mAddressRl;

    @BindView(R.id.ll)
    LinearLayout ll;

    public OrderConsigneeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position,Address data) {
        // A missing name or a missing phone counts as no address, even when the location fields
        // are filled.
        if (TextUtil.isNull(data.name)||TextUtil.isNull(data.phone)){
            mAddressHas.setVisibility(View.GONE);
            mAddressNo.setVisibility(View.VISIBLE);
        }else {
            mAddressHas.setVisibility(View.VISIBLE);
            mAddressNo.setVisibility(View.GONE);
            mAddressName.setText("收货人: "+data.name);
            mAddressPhone.setText(data.phone);
            // Location parts are joined without separators, in the order province, city, area,
            // street, address.
            mAddressAddress.setText("收货地址: "+data.province + data.city +data.area+data.street+data.address);
        }
        // For payType "2", the block's height becomes 0, so it takes no space but stays in the
        // layout. Any other value restores wrap-content height. Both branches install new
        // LayoutParams, so a rebound holder can switch either way.
        if (data.payType.equals("2")){
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);
            ll.setLayoutParams(lp);//设置当前控件布局的高度
        }else {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.setLayoutParams(lp);//设置当前控件布局的高度

        }

        mAddressRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressActivity.StartActivity(OrderConsigneeView.this.context, true, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        // Each pick creates a fresh event that carries only the address. The
                        // displayed data is not changed here; whoever receives the event must
                        // apply it.
                        ConfirmOrderChange change = new ConfirmOrderChange();
                        change.address = address;
                        EventBus.getDefault().post(change);
                    }
                });
            }
        });
    }

    @Override
    public int resourceId() {
        // Layout inflated for this holder; it must contain every id bound by the fields above.
        return R.layout.orderconfirm_address;
    }

}

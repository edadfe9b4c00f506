/*
 * Shows the user's saved delivery addresses as a vlayout linear section and wires three actions on
 * each row. Tapping a row returns that Address only when the adapter was built with fromOrder set
 * and AddressActivity's static AddressCallBack is present; the callback receives the address and
 * the activity finishes. The set-default button resends the whole address through EditAddressPost
 * with is_default "1". The delete button first asks in a DeleteAddressDialog and then sends
 * DeleteAddressPost. Both requests report to the shared Reload callback, which on code 0 posts an
 * AddressResult on the default EventBus so a subscriber can reload the list.
 */
package com.lc.yjshop.deleadapter;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.conn.DeleteAddressPost;
import com.lc.yjshop.conn.EditAddressPost;
import com.lc.yjshop.dialog.DeleteAddressDialog;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.AddressResult;

import org.greenrobot.eventbus.EventBus;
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
 * 收货地址列表：从下单页进入时，点一条地址交回给回调并关闭页面；每条可设为默认、删除
 */
public class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and held by reference; onBindViewHolder and getItemCount read it directly, so whoever
     * changes it must also call a notify method on this adapter.
     */
    public List<Address> list;
    /**
     * When false, a row tap does nothing; only the set-default and delete buttons act.
     */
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
        // Final so that each listener created below acts on the address bound at this moment; when
        // a holder is recycled, all three listeners are replaced on the next bind.
        final Address address = list.get(position);
        holder.name.setText(address.name);
        holder.phone.setText(address.phone);
        // Province, city, area and street address are joined with no separator, e.g. "Zhejiang" +
        // "Hangzhou" + "Xihu" + "No.1 Road" shows as one run of text.
        holder.address.setText(address.province + address.city + address.area + address.address);
        // The badge appears only for the exact string "1"; "0", null or any other value hides it.
        holder.isDefault.setVisibility("1".equals(address.is_default) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddressCallBack is a static on AddressActivity, so it is null-checked here;
                // without a registered callback the tap is ignored even when the page was opened
                // from an order.
                if (fromOrder && AddressActivity.AddressCallBack != null) {
                    AddressActivity.AddressCallBack.onAddress(address);
                    activity.finish();
                }
            }
        });
        holder.setDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field of the bound address is copied so the edit request carries the
                // unchanged values next to is_default "1"; lat and lng become strings by
                // concatenation with "".
                EditAddressPost post = new EditAddressPost(new Reload());
                post.member_address_id = address.member_address_id;
                post.name = address.name;
                post.phone = address.phone;
                post.province = address.province;
                post.city = address.city;
                post.area = address.area;
                post.street = address.street;
                post.address = address.address;
                post.location_address = address.location_address;
                post.lat = address.lat + "";
                post.lng = address.lng + "";
                post.is_default = "1";
                post.execute(activity, true);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DeleteAddressDialog(activity, "确定删除该地址吗？", "取消", "删除") {
                    @Override
                    public void onDelete() {
                        // The dialog closes before the request starts; this adapter removes
                        // nothing from list itself, so the row changes only when the list is
                        // replaced after Reload's event.
                        dismiss();
                        DeleteAddressPost post = new DeleteAddressPost(new Reload());
                        post.member_address_id = address.member_address_id;
                        post.execute(activity, true);
                    }
                }.show();
            }
        });
    }

    /** 设默认、删除之后，地址列表重新加载 */
    private static class Reload extends AsyCallBack<Info> {
        /**
         * Shows the server message as a toast whatever the code is, and posts AddressResult(0,
         * null) only when code is 0; being static, Reload holds no reference to the adapter or
         * activity.
         */
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(0, null));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, address, isDefault;
        View setDefault, delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.address_item_name);
            phone = itemView.findViewById(R.id.address_item_phone);
            address = itemView.findViewById(R.id.address_item_address);
            isDefault = itemView.findViewById(R.id.address_item_default);
            setDefault = itemView.findViewById(R.id.address_item_set_default);
            delete = itemView.findViewById(R.id.address_item_delete);
        }
    }
}

/*
 * Supplies a one-row vlayout section that inflates the orderconfirm_change_number layout and
 * leaves it as inflated, binding no data.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.ClassfyOneItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认 更改数量
 */

public class OrderConfirmChangeNumberAdapter extends DelegateAdapter.Adapter<OrderConfirmChangeNumberAdapter.ViewHolder> {

    public Context context;
    public List<ClassfyOneItem> list = new ArrayList<>();

    private LinearLayoutHelper layoutHelper;


    public OrderConfirmChangeNumberAdapter(Context context) {
        this.context = context;
        this.list = list;
        // Made once per adapter, so onCreateLayoutHelper returns the same helper each time.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated group is not attached to parent. It goes through the scale helper's
        // loadViewGroup, and the result becomes the holder's item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_change_number, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Binding does nothing, so the row keeps the layout's own texts and state.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds only the item view. There is no ButterKnife.bind, so no fields are looked up.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

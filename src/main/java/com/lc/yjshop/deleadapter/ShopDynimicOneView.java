/*
 * Adds a fixed title bar above the shop's news list. It holds no data: the text comes from the
 * item_shop_dynimic_one layout. Each bind only applies ChangeUtils.setTextColor to the title.
 */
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
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 店铺动态列表上方的标题条
 */
public class ShopDynimicOneView extends DelegateAdapter.Adapter<ShopDynimicOneView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;

    /**
     * The activity is needed only to inflate the row; the layout helper is a plain
     * LinearLayoutHelper.
     */
    public ShopDynimicOneView(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_dynimic_one, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Reapplied on every bind because holders are recycled. Nothing else on the row changes.
        ChangeUtils.setTextColor(holder.title);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever the position.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.shop_dynimic_one_title);
        }
    }
}

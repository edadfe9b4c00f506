/*
 * Shows the details of one points-redeemable good as a single-row section; getItemCount is fixed
 * at 1, so every bind reads the one held IntegralGoodInfo. The row carries an image, name, points
 * cost, redeemed count and an embedded WebView for the detail page. A row can be bound again at
 * any time, so the WebView load is guarded by a URL check.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.IntegralGoodInfo;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 积分商品详情：图片、名称、所需积分、已兑换数和图文详情网页
 */
public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {
    private Context context;
    private IntegralGoodInfo info;
    private LayoutHelper layoutHelper;

    public IntegralGoodView(Context context, IntegralGoodInfo info) {
        this.context = context;
        this.info = info;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_integral_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GlideLoader.getInstance().get(info.file, holder.image);
        holder.name.setText(info.integral_name);
        // The points cost gets the 积分 suffix, e.g. integral 200 shows as 200积分, and the view is
        // then handed to ChangeUtils.setTextColor.
        holder.integral.setText(info.integral + "积分");
        ChangeUtils.setTextColor(holder.integral);
        holder.sale.setText("已兑换" + info.sale_number);
        // Loads only when the URL differs from what the WebView reports, so a rebind with the same
        // url keeps the page already loaded instead of starting it over. info.url must be non-null
        // here, because equals is called on it.
        if (!info.url.equals(holder.web.getUrl())) {
            holder.web.loadUrl(info.url);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView integral;
        TextView sale;
        WebView web;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.integral_good_image);
            name = itemView.findViewById(R.id.integral_good_name);
            integral = itemView.findViewById(R.id.integral_good_integral);
            sale = itemView.findViewById(R.id.integral_good_sale);
            web = itemView.findViewById(R.id.integral_good_web);
        }
    }
}

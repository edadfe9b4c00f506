/*
 * Renders after-sale refund records as a linear run of rows inside a vlayout DelegateAdapter, one
 * row per list entry. onCreateViewHolder inflates the row layout and passes it through the
 * screen-scaling helper, and ViewHolder binds its fields with ButterKnife. onBindViewHolder then
 * fills the shop header, goods image, name, attributes, price and quantity. It also wires taps to
 * open the shop page or the refund-detail page. setState turns the status code into both the label
 * text and the icon in holder.money, so each bind must call it to refresh both.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.activity.RefundDetailsActivity;
import com.lc.yjshop.entity.AfterSalesList;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class AfterSaleAdapter extends DelegateAdapter.Adapter<AfterSaleAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * getItemCount and onBindViewHolder read this list directly, so changes made through this
     * reference appear on the next bind.
     */
    public List<AfterSalesList.ResultBean.DataBean> list;

    public AfterSaleAdapter(Activity activity, List<AfterSalesList.ResultBean.DataBean> list) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.home_after_sales_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AfterSalesList.ResultBean.DataBean dataBean = list.get(position);
        // Both sides are the same literal, so this branch is taken for every row.
        if ("2".equals("2")) {
            holder.rl_shop.setVisibility(View.VISIBLE);
            holder.shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a row without store data do nothing; otherwise the store id is sent
                    // under the extra key integral_order_id.
                    if (dataBean.order_goods_refund_store != null) {
                        activity.startActivity(new Intent(activity, NewShopActivity.class)
                                .putExtra("integral_order_id", dataBean.order_goods_refund_store.store_id));
                    }
                }
            });
            if (dataBean.order_goods_refund_store != null) {
                // Relies on the shop layout having the logo ImageView as child 0 and the name
                // TextView as child 1; reordering those children breaks these casts.
                GlideLoader.getInstance().get(this.activity, dataBean.order_goods_refund_store.logo, (((ImageView) holder.shop.getChildAt(0))));
            }
            if (dataBean.order_goods_refund_store != null) {
                ((TextView) holder.shop.getChildAt(1)).setText(dataBean.order_goods_refund_store.store_name);
            }
        } else {
            holder.rl_shop.setVisibility(View.GONE);
        }

        GlideLoader.getInstance().get(this.activity, dataBean.file, holder.goodiv);
        holder.title.setText(dataBean.goods_name);
        holder.goodattr.setText(dataBean.goods_attr);
        // The yuan sign is prepended before formatting; for example, single_price 12.50 passes the
        // string ¥12.50 with factor 0.75f to MoneyUtils.setMoneyAndSymbol.
        holder.goodprice.setText(MoneyUtils.setMoneyAndSymbol("¥" + dataBean.single_price, 0.75f));
        // For example, a quantity of 3 is shown as x3.
        holder.number.setText("x" + dataBean.quantity);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order_goods_id goes under the key integral_order_id; the look button below
                // opens the same page with the same extra.
                activity.startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("integral_order_id", dataBean.order_goods_id));
            }
        });
        // setState also changes the icon in holder.money as a side effect, besides returning the
        // label.
        holder.state.setText(setState(dataBean.status, holder));
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("integral_order_id", dataBean.order_goods_id));
            }
        });

        ChangeUtils.setTextColor(holder.look);
        ChangeUtils.setstroke(holder.look, 1);
        ChangeUtils.setImageColor(holder.money);
    }

    /**
     * Returns the label for a status code and sets holder.money's icon to match. Codes 4.2, 5.1
     * and 5.5 use after_money, and the other six listed codes use refund_type_th. An unlisted code
     * clears the icon and returns an empty label, so a recycled holder keeps no stale icon. A null
     * status throws NullPointerException from the string switch.
     */
    private String setState(String status, ViewHolder holder) {
        String str = "";
        switch (status) {
            case "4.2":
                holder.money.setImageResource(R.mipmap.after_money);
                str = "仅退款 退款成功";
                break;
            case "4.3":
                holder.money.setImageResource(R.mipmap.refund_type_th);
                str = "退货退款 退货成功";
                break;
            case "5.1":
                holder.money.setImageResource(R.mipmap.after_money);
                str = "仅退款 申请退款中";
                break;
            case "5.2":
                holder.money.setImageResource(R.mipmap.refund_type_th);
                str = "退货退款 申请退款中";
                break;
            case "5.3":
                holder.money.setImageResource(R.mipmap.refund_type_th);
                str = "退货退款 同意退款等待退货";
                break;
            case "5.4":
                holder.money.setImageResource(R.mipmap.refund_type_th);
                str = "退货退款 退货中";
                break;
            case "5.5":
                holder.money.setImageResource(R.mipmap.after_money);
                str = "仅退款 退款失败";
                break;
            case "5.6":
                holder.money.setImageResource(R.mipmap.refund_type_th);
                str = "退货退款 退货失败";
                break;
            case "5.7":
                holder.money.setImageResource(R.mipmap.refund_type_th);
                str = "退货退款 退款失败";
                break;
            default:
                holder.money.setImageDrawable(null);
                str = "";
                break;
        }
        return str;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 2, so all rows share one kind of holder.
        return 2;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which uses the ViewBinding
     * class for this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_order_detail_shop)
        LinearLayout shop;
        @BindView(R.id.after_detail_goodiv)
        ImageView goodiv;
        @BindView(R.id.after_detail_goodtitle)
        TextView title;
        @BindView(R.id.after_detail_goodattr)
        TextView goodattr;
        @BindView(R.id.after_detail_price)
        TextView goodprice;
        @BindView(R.id.after_detail_number)
        TextView number;
        @BindView(R.id.after_bottom_state)
        TextView state;
        @BindView(R.id.after_bottom_look)
        TextView look;
        @BindView(R.id.after_bottom_money)
        ImageView money;
        @BindView(R.id.rl_shop)
        RelativeLayout rl_shop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

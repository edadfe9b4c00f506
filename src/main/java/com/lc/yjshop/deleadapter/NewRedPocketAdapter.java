/*
 * Shows new-user red packets two per row. Each element of list is a GoodsItem whose own list holds
 * one or two GoodItem coupons. The left coupon is always bound; the right slot is bound only when
 * a second coupon exists and is otherwise made invisible. Amounts pass through MoneyUtils.clearD
 * before display.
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
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.recycler.BaseArrayList;
import com.lc.yjshop.recycler.item.GoodsItem;
import com.lc.yjshop.utils.MoneyUtils;

/**
 * 新人礼包里的红包，一行两张：面额和满减条件
 */
public class NewRedPocketAdapter extends DelegateAdapter.Adapter<NewRedPocketAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Raw BaseArrayList. Its elements must be GoodsItem, each holding GoodItem entries, or the
     * casts in onBindViewHolder throw ClassCastException.
     */
    private BaseArrayList list;
    private LayoutHelper layoutHelper;

    public NewRedPocketAdapter(Activity activity, BaseArrayList list) {
        this.activity = activity;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_red_pocket, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GoodsItem row = (GoodsItem) list.get(position);
        // Each row needs at least one coupon; an empty inner list throws IndexOutOfBoundsException
        // here.
        GoodItem left = (GoodItem) row.list.get(0);
        // The face value is the coupon's price, passed through MoneyUtils.clearD and prefixed with
        // "¥".
        holder.leftMoney.setText("¥" + MoneyUtils.clearD(left.price));
        // The label is the title, then " 满", then the shop_price passed through clearD, then "可用";
        // this shop_price is the threshold the coupon needs.
        holder.leftTitle.setText(left.title + " 满" + MoneyUtils.clearD(left.shop_price) + "可用");
        // INVISIBLE rather than GONE keeps the right slot's space in the layout when a row has a
        // single coupon.
        holder.right.setVisibility(row.list.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // The right texts are rewritten only when a second coupon exists. On a single-coupon row,
        // a recycled holder's old right texts remain, but inside the hidden view.
        if (row.list.size() > 1) {
            GoodItem right = (GoodItem) row.list.get(1);
            holder.rightMoney.setText("¥" + MoneyUtils.clearD(right.price));
            holder.rightTitle.setText(right.title + " 满" + MoneyUtils.clearD(right.shop_price) + "可用");
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of rows (pairs), not coupons; five coupons grouped in twos give
        // 3 rows.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View left;
        View right;
        TextView leftMoney;
        TextView leftTitle;
        TextView rightMoney;
        TextView rightTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both card containers are looked up; only the right one's visibility changes during
            // binding.
            left = itemView.findViewById(R.id.red_pocket_left);
            right = itemView.findViewById(R.id.red_pocket_right);
            leftMoney = itemView.findViewById(R.id.red_pocket_left_money);
            leftTitle = itemView.findViewById(R.id.red_pocket_left_title);
            rightMoney = itemView.findViewById(R.id.red_pocket_right_money);
            rightTitle = itemView.findViewById(R.id.red_pocket_right_title);
        }
    }
}

/*
 * Renders one page of the recharge-package banner. createView inflates the layout and caches its
 * three views, which onBind then fills from a RechargeItem, so each holder only serves the view it
 * created itself.
 */
package com.lc.yjshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.RechargePost;
import com.lc.yjshop.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 会员充值套餐轮播的一页：套餐图片、充值金额与赠送金额
 */
public class BannerView5Holder implements MYViewHolder<RechargePost.RechargeItem> {

    private ImageView image;
    private TextView money;
    private TextView give;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_banner, null);
        image = view.findViewById(R.id.recharge_banner_image);
        money = view.findViewById(R.id.recharge_banner_money);
        give = view.findViewById(R.id.recharge_banner_give);
        return view;
    }

    @Override
    public void onBind(Context context, int position, RechargePost.RechargeItem item) {
        GlideLoader.getInstance().get(context, item.file, image);
        // The values are concatenated exactly as given: money "100" and give_money "20" show as
        // "充100元" and "送20元".
        money.setText("充" + item.money + "元");
        give.setText("送" + item.give_money + "元");
    }
}

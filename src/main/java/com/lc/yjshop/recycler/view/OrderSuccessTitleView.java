/*
 * A single-item vlayout delegate adapter that draws the order-success header: the paid amount, a
 * title, theme colours and three buttons that leave the page. It keeps the values passed to its
 * constructor and reads them in onBindViewHolder. Two buttons navigate by posting a MainItem on
 * the EventBus default bus and calling
 * BaseApplication.INSTANCE.retainActivity(MainActivity.class). The third calls retainActivity and
 * then starts EndorsementGoodActivity from the held activity.
 */
package com.lc.yjshop.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.EndorsementGoodActivity;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.entity.IsBecomeModel;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.recycler.item.OrderSuccessTitleItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessTitleView  extends DelegateAdapter.Adapter<OrderSuccessTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderSuccessTitleItem orderSuccessTitleItem;
    private String mOutTradeNo, pay_order_type;
    private IsBecomeModel mModel;

    public OrderSuccessTitleView(IsBecomeModel model, String order_type, String outTradeNo, Activity activity, OrderSuccessTitleItem orderSuccessTitleItem) {
        this.activity = activity;
        // One LinearLayoutHelper per adapter, returned by onCreateLayoutHelper so vlayout lays the
        // single row out linearly.
        this.layoutHelper = new LinearLayoutHelper();
        this.orderSuccessTitleItem = orderSuccessTitleItem;
        this.mOutTradeNo = outTradeNo;
        this.pay_order_type = order_type;
        mModel = model;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public OrderSuccessTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates order_success_title without a parent and passes it through
        // ScaleScreenHelperFactory's loadViewGroup before wrapping it. The holder constructor then
        // binds the views with ButterKnife.
        return new OrderSuccessTitleView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.order_success_title, null)));
    }

    @Override
    public void onBindViewHolder(OrderSuccessTitleView.ViewHolder viewHolder, final int position) {
        // ChangeUtils theme colours go on first. When a main text colour is saved in preferences,
        // ivBG's background is then replaced by a left-to-right gradient from that colour to the
        // saved gradient colour. An empty preference keeps what ChangeUtils set.
        ChangeUtils.setTextColor(viewHolder.tc);
        ChangeUtils.setImageColor(viewHolder.ivBG);
        if (!BaseApplication.BasePreferences.getMainTextColorString().equals("")) {
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()), Color.parseColor(BaseApplication.BasePreferences.getJianbianColorString())});
            viewHolder.ivBG.setBackgroundDrawable(gradientDrawable);

        }
        // The dyr block and the tv_dyzq button are both hidden when is_first_tobe is "0" and shown
        // for any other value.
        viewHolder.dyr.setVisibility(mModel.data.is_first_tobe.equals("0") ? View.GONE : View.VISIBLE);
        viewHolder.tv_dyzq.setVisibility(mModel.data.is_first_tobe.equals("0") ? View.GONE : View.VISIBLE);

        viewHolder.ddxq.setText(activity.getResources().getString(R.string.fhwd));
        viewHolder.ddxq.setOnClickListener(v -> {
            // The ternary compares two equal literals, so MainItem always carries 4 here.
            EventBus.getDefault().post(new MainItem("2".equals("2") ? 4 : 3));
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        });
        viewHolder.home.setText(activity.getResources().getString(R.string.fhsy));
        // Same navigation pattern as the button above, but with MainItem(0).
        viewHolder.home.setOnClickListener(v -> {
            EventBus.getDefault().post(new MainItem(0));
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        });
        viewHolder.tv_dyzq.setText(R.string.swdyzx);
        // Unlike the other two buttons, this one posts no event; it calls retainActivity first and
        // then opens EndorsementGoodActivity.
        viewHolder.tv_dyzq.setOnClickListener(v -> {
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
        });
        // The amount from the item is formatted by Utils.money2points and prefixed with the
        // literal label.
        viewHolder.money.setText("实付¥" + Utils.money2points(orderSuccessTitleItem.money));
        // The title changes to R.string.zfcg only when the order type is exactly "2"; null or any
        // other value leaves the layout's own title.
        if (pay_order_type != null && pay_order_type.equals("2"))
            viewHolder.tv_title.setText(R.string.zfcg);

    }

    @Override
    public int getItemCount() {
        // Always one header row. Because getItemViewType returns 7 for every position, every
        // holder this adapter creates comes from the one layout.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    /**
     * Holds the header's views. ButterKnife fills the fields in the constructor through the
     * generated binding, so they are set once bind returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.success_title_dyr)
        RelativeLayout dyr;
        @BindView(R.id.success_title_money)
        TextView money;
        @BindView(R.id.success_title_ddxq)
        TextView ddxq;
        @BindView(R.id.success_title_home)
        TextView home;
        @BindView(R.id.tv_dyzq)
        TextView tv_dyzq;

        @BindView(R.id.success_title_tc)
        TextView tc;

        @BindView(R.id.success_title_bs)
        ImageView bs;
        @BindView(R.id.iv_bg)
        ImageView ivBG;

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

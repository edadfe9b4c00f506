/*
 * A single-row vlayout delegate adapter that shows up to three coupon labels on a goods detail
 * page and opens the full coupon list in a dialog when tapped. The row is filled from the
 * GoodCouponItem given at construction, and each of the three slots shows the coupon at list
 * position 0, 1 or 2 or hides itself. The first tap that passes the fast-click guard sends
 * GoodCouponPost with the item's store and category ids. The success callback builds the
 * CouponDialog and keeps it in couponDialog, so later taps reshow that dialog without another
 * request.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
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
import com.lc.yjshop.conn.GoodCouponPost;
import com.lc.yjshop.dialog.CouponDialog;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class GoodCouponView extends DelegateAdapter.Adapter<GoodCouponView.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;
    public CouponDialog couponDialog;
    private GoodCouponItem couponItem;
    /**
     * Runs when the request succeeds. Only a response code of 0 creates and shows the dialog;
     * otherwise couponDialog stays null and the next tap sends the request again. The dialog is
     * built from info.list, and its onComplete does nothing here.
     */
    private GoodCouponPost goodCouponPost = new GoodCouponPost(new AsyCallBack<GoodCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodCouponPost.Info info) throws Exception {
            if (info.code == 0) {
                couponDialog = new CouponDialog(activity, info.list) {
                    @Override
                    public void onComplete() {

                    }
                };
                couponDialog.show();
            }

        }
    });

    /**
     * Keeps the activity, which is used to inflate views and build the dialog, and the coupon
     * item, whose list and ids feed both binding and the request. A new LinearLayoutHelper stacks
     * the row vertically.
     */
    public GoodCouponView(Activity activity,GoodCouponItem couponItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.couponItem=couponItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates good_detail_coupon_item and passes it through the scale helper's loadViewGroup
        // before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

            // Each slot layout is expected to hold an ImageView, a TextView and another ImageView
            // as children 0, 1 and 2. Any exception hides the slot instead: an index past the
            // list's end, a missing list, or a child of the wrong type. A list of two coupons
            // therefore shows l1 and l2 and hides l3.
            try {
                GoodCouponItem.Coupon info = couponItem.list.get(0);
                ((TextView) holder.l1.getChildAt(1)).setText("满" + info.full_subtraction_price + "减" + info.actual_price);
                holder.l1.setVisibility(View.VISIBLE);
                // Tints both side images and restyles the label background through ChangeUtils.
                ChangeUtils.setImageColor(((ImageView) holder.l1.getChildAt(0)));
                ChangeUtils.setViewBackground(holder.l1.getChildAt(1));
                ChangeUtils.setImageColor(((ImageView) holder.l1.getChildAt(2)));
            } catch (Exception e) {
                holder.l1.setVisibility(View.GONE);
            }
            try {
                GoodCouponItem.Coupon info = couponItem.list.get(1);
                ((TextView) holder.l2.getChildAt(1)).setText("满" + info.full_subtraction_price + "减" + info.actual_price);
                holder.l2.setVisibility(View.VISIBLE);
                ChangeUtils.setImageColor(((ImageView) holder.l2.getChildAt(0)));
                ChangeUtils.setViewBackground(holder.l2.getChildAt(1));
                ChangeUtils.setImageColor(((ImageView) holder.l2.getChildAt(2)));
            } catch (Exception e) {
                holder.l2.setVisibility(View.GONE);
            }
        try {
            GoodCouponItem.Coupon info = couponItem.list.get(2);
            ((TextView) holder.l3.getChildAt(1)).setText("满" + info.full_subtraction_price + "减" + info.actual_price);
            holder.l3.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(((ImageView) holder.l3.getChildAt(0)));
            ChangeUtils.setViewBackground(holder.l3.getChildAt(1));
            ChangeUtils.setImageColor(((ImageView) holder.l3.getChildAt(2)));
        } catch (Exception e) {
            holder.l3.setVisibility(View.GONE);
        }
            // The click listener is attached only when at least one coupon exists, so with an
            // empty list this bind gives lq no listener.
            if(couponItem.list != null && couponItem.list.size()>0) {
                holder.lq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When notFastClick returns false, the tap counts as a repeat and is
                        // ignored.
                        if (!Utils.notFastClick()) {
                            return;
                        }
                        if (couponDialog == null) {
                            // The ids are copied onto the shared request object just before
                            // execute, so each request carries the current item's values.
                            goodCouponPost.store_id = couponItem.store_id;
                            goodCouponPost.goods_classify_id = couponItem.goods_classify_id;
                            goodCouponPost.execute();
                        } else {
                            couponDialog.show();
                        }
                    }
                });
            }
    }

    @Override
    public int getItemCount() {
        // Always one row, because the whole coupon strip is a single item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }


    /**
     * Holds the tap area lq and the three coupon slot layouts, which ButterKnife.bind fills from
     * the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_coupon_lq)
        RelativeLayout lq;
        @BindView(R.id.good_coupon_l1)
        LinearLayout l1;
        @BindView(R.id.good_coupon_l2)
        LinearLayout l2;
        @BindView(R.id.good_coupon_l3)
        LinearLayout l3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

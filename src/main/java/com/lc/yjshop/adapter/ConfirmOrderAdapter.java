/*
 * A confirm-order list that maps each item class to its view holder. The holders hand the user's
 * choices back over EventBus: the pay-type row posts its own item, and the coupon and red-pocket
 * row posts a ConfirmOrderChange once a dialog closes. The amounts live on the items themselves,
 * so each dialog's result is written into the item before the event is sent.
 */
package com.lc.yjshop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.dialog.ConfirmOrderCouponDialog;
import com.lc.yjshop.dialog.ConfirmOrderPocketDialog;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.eventbus.ConfirmOrderChange;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.recycler.item.InvoiceOrderBottomItem;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderPublicItem;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.recycler.item.RedPocketItem;
import com.lc.yjshop.recycler.item.ShopPayTypeItem;
import com.lc.yjshop.recycler.view.InvoiceOrderBottomView;
import com.lc.yjshop.recycler.view.OrderBottomView;
import com.lc.yjshop.recycler.view.OrderConsigneeView;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 确认订单列表：收货地址、支付配送方式、店铺、商品、店铺合计、订单的优惠券与红包
 */
public class ConfirmOrderAdapter extends AppCarAdapter {

    public ConfirmOrderAdapter(Context context) {
        super(context);
        addItemHolder(Address.class, OrderConsigneeView.class);
        addItemHolder(ShopPayTypeItem.class, PayTypeView.class);
        addItemHolder(OrderShopItem.class, ShopView.class);
        addItemHolder(OrderGoodItem.class, GoodView.class);
        addItemHolder(OrderBottomItem.class, OrderBottomView.class);
        addItemHolder(InvoiceOrderBottomItem.class, InvoiceOrderBottomView.class);
        addItemHolder(OrderPublicItem.class, PublicView.class);
    }

    /**
     * 支付配送方式：点击把条目发给页面，由页面弹出选择框
     */
    public static class PayTypeView extends ViewHolder<ShopPayTypeItem> {

        public PayTypeView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_order_pay_type;
        }

        @Override
        public void load(int position, final ShopPayTypeItem item) {
            // The whole row is clickable, and the object posted is the item itself rather than a
            // wrapper.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(item);
                }
            });
        }
    }

    /**
     * The store header row, showing the logo and name from OrderShopItem.
     */
    public static class ShopView extends ViewHolder<OrderShopItem> {

        public ShopView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_order_shop;
        }

        @Override
        public void load(int position, OrderShopItem item) {
            GlideLoader.getInstance().get(context, item.logo, (ImageView) itemView.findViewById(R.id.order_shop_logo));
            ((TextView) itemView.findViewById(R.id.order_shop_name)).setText(item.shopname);
        }
    }

    /**
     * One ordered good: thumbnail, title, attribute text, formatted price and quantity (for
     * example, number 2 shows "x2").
     */
    public static class GoodView extends ViewHolder<OrderGoodItem> {

        public GoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_order_good;
        }

        @Override
        public void load(int position, OrderGoodItem item) {
            GlideLoader.getInstance().get(context, item.thumb_img, (ImageView) itemView.findViewById(R.id.order_good_image));
            ((TextView) itemView.findViewById(R.id.order_good_title)).setText(item.title);
            ((TextView) itemView.findViewById(R.id.order_good_attr)).setText(item.attr);
            ((TextView) itemView.findViewById(R.id.order_good_price)).setText("¥" + UtilFormat.getInstance().formatPrice(item.price));
            ((TextView) itemView.findViewById(R.id.order_good_number)).setText("x" + item.number);
        }
    }

    /**
     * 订单的优惠券与红包：点开选择框，选完重算金额并发出 ConfirmOrderChange
     */
    public static class PublicView extends ViewHolder<OrderPublicItem> {

        public PublicView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_order_public;
        }

        /**
         * Both amounts are shown as negative values with a currency sign. These texts update only
         * when load runs again, not from the dialog callbacks.
         */
        @Override
        public void load(int position, final OrderPublicItem item) {
            ((TextView) itemView.findViewById(R.id.order_public_coupon)).setText("-¥" + UtilFormat.getInstance().formatPrice(item.coupon));
            ((TextView) itemView.findViewById(R.id.order_public_redpocket)).setText("-¥" + UtilFormat.getInstance().formatPrice(item.redpocket));
            itemView.findViewById(R.id.order_public_coupon_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ConfirmOrderCouponDialog(context, item.couponList) {
                        @Override
                        public void onComplete(List<GoodCouponItem.Coupon> coupons) {
                            // A null result leaves the item unchanged and posts nothing.
                            if (coupons == null) {
                                return;
                            }
                            // The total and both id lists are reset and rebuilt from all chosen
                            // coupons, so unchecking a coupon removes it.
                            item.coupon = 0;
                            item.couponId = "";
                            item.shopCouponId = "";
                            for (GoodCouponItem.Coupon coupon : coupons) {
                                if (coupon.isChoose) {
                                    // The values of the chosen coupons are added up: coupons worth
                                    // 10 and 3.5 give a coupon total of 13.5.
                                    item.coupon += Float.valueOf(coupon.actual_price);
                                    // Ids are sorted by state into comma-separated lists: store
                                    // coupons 5 and 8 give shopCouponId "5,8", and every other
                                    // chosen coupon goes into couponId.
                                    if ("store".equals(coupon.state)) {
                                        item.shopCouponId += (item.shopCouponId.length() > 0 ? "," : "") + coupon.coupon_id;
                                    } else {
                                        item.couponId += (item.couponId.length() > 0 ? "," : "") + coupon.coupon_id;
                                    }
                                }
                            }
                            post(item);
                        }
                    }.show();
                }
            });
            itemView.findViewById(R.id.order_public_redpocket_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ConfirmOrderPocketDialog(context, item.pocketList) {
                        @Override
                        public void onComplete(List<RedPocketItem> redPockets) {
                            if (redPockets == null) {
                                return;
                            }
                            // Unlike coupons, only one red pocket is kept. The loop overwrites the
                            // amount and id, so if several are marked as chosen, the last one
                            // wins.
                            item.redpocket = 0;
                            item.pocketId = "";
                            for (RedPocketItem pocket : redPockets) {
                                if (pocket.isChoose) {
                                    item.redpocket = Float.valueOf(pocket.actual_price);
                                    item.pocketId = pocket.id;
                                }
                            }
                            post(item);
                        }
                    }.show();
                }
            });
        }

        /**
         * Wraps the changed item in a ConfirmOrderChange, in its orderPublicItem field, and posts
         * it on the default EventBus.
         */
        private void post(OrderPublicItem item) {
            ConfirmOrderChange change = new ConfirmOrderChange();
            change.orderPublicItem = item;
            EventBus.getDefault().post(change);
        }
    }
}

/*
 * Binds the bottom section of one shop's block in an order-confirmation list: a note field, the
 * item count and subtotal, an invoice row, and three delivery-method tabs with their freight and
 * pickup-point rows. load first hides the optional rows. It then picks the selected tab from the
 * item's paytype and the availability flags is_express, is_city and is_shop, storing the chosen
 * freight in fright and the first pickup point's id in take_id. Tab clicks change paytype and
 * fright on the same item and post a ConfirmOrderChange on the default EventBus so other code can
 * react. The invoice row opens a BillDialog and redraws its label from the item's invoice when
 * that dialog closes.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.dialog.BillDialog;
import com.lc.yjshop.dialog.ChooseZtdDialog;
import com.lc.yjshop.dialog.ConformOrderInvoiceDialog;
import com.lc.yjshop.entity.SelfLiftingItem;
import com.lc.yjshop.eventbus.ConfirmOrderChange;
import com.lc.yjshop.eventbus.Invoice;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.CarGoodViewHolder;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * OrderBottomView_ViewBinding assigns these bound fields directly, so they must stay non-private
 * and keep the names that class uses.
 */
public class OrderBottomView extends CarGoodViewHolder<OrderBottomItem> {


        @BindView(R.id.car_order_bottom_message)
        EditText message;
        @BindView(R.id.car_order_bottom_count)
        TextView count;
        @BindView(R.id.car_order_bottom_money)
        TextView total;
    @BindView(R.id.distri_kdyj)
    TextView mDistriKdyj;
    @BindView(R.id.distri_tcsd)
    TextView mDistriTcsd;
    @BindView(R.id.distri_yyzt)
    TextView mDistriYyzt;
    @BindView(R.id.distri_yf)
    TextView mDistriYf;
    /**
     * Pickup-point block, written into by child index. Child 0 is a group whose first child shows
     * the point's name, and child 1 shows its address.
     */
    @BindView(R.id.distri_yyzt_ztd)
    LinearLayout ztd;

    /**
     * Same-city freight row; its child at index 1 holds the price text.
     */
    @BindView(R.id.distri_tcsd_fright)
    RelativeLayout tcsdfright;

    /**
     * Hidden at the start of every load and not shown again anywhere in this class.
     */
    @BindView(R.id.distri_yyzt_zttime)
    LinearLayout zttime;

    /**
     * Whole delivery-method area, hidden when the item allows none of the three methods.
     */
    @BindView(R.id.order_bottom_distri)
    View distri;

    @BindView(R.id.confirm_distribution_change)
    TextView mConfirmDistributionChange;

        /**
         * Invoice row; child 1 is the label that setInv rewrites.
         */
        @BindView(R.id.car_order_bottom_invoice)
        RelativeLayout mRlinvoice;
        /**
         * The watcher currently attached to message, kept so the next load can detach it before
         * adding one for the new item.
         */
        private TextWatcher textWatcher;

        public OrderBottomView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);

        }

        /**
         * A single event object per holder, reused for every post; its orderBottomItem is
         * overwritten right before each post.
         */
        private ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
        public ConformOrderInvoiceDialog dialog;
        /**
         * Built on the first click of mConfirmDistributionChange and reused on later clicks.
         */
        public ChooseZtdDialog chooseZtdDialog;

    @Override
    public void load(final Context context,
                     final AppCarAdapter adapter,
                     final OrderBottomItem orderBottomItem,
                     boolean state) {
        ChangeUtils.setTextColor(mConfirmDistributionChange);
         // Start from a known state, because these rows may still be visible from an earlier bind
         // and the branches below turn on only the ones they need.
         mDistriYf.setVisibility(View.GONE);
        tcsdfright.setVisibility(View.GONE);
        zttime.setVisibility(View.GONE);
        ztd.setVisibility(View.GONE);



            // Without this removal, edits would also be written into the message of the item this
            // holder was bound to before.
            if (textWatcher != null) {
                message.removeTextChangedListener(textWatcher);
            }
            message.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Copies each edit back to the item, so the note survives when the row is
                    // bound again.
                    orderBottomItem.message = message.getText().toString();
                }
            });

        Log.e("xxxx: ", "orderBottomItem.is_shop"+ orderBottomItem.is_shop);
        Log.e("xxxx: ", "orderBottomItem.is_city"+ orderBottomItem.is_city);
        Log.e("xxxx: ", "orderBottomItem.is_express"+ orderBottomItem.is_express);
        Log.e("xxxx: ", "orderBottomItem.paytype"+ orderBottomItem.paytype);


        //3快递邮寄，1同城配送 2 预约自提
        if (orderBottomItem.paytype.equals("3")){
            //快递邮寄
            mDistriKdyj.setVisibility(View.VISIBLE);
            mDistriYf.setVisibility(View.VISIBLE);
            // The assignment inside the string both stores the express price as fright and prints
            // it. Float.valueOf throws NumberFormatException on a non-numeric price. For example,
            // express_freight_price "8" gives fright 8.0 and the text 运费¥8.0元.
            mDistriYf.setText("运费¥" + (orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price)) + "元");

            setTab(mDistriKdyj,true);
            // Same-city is offered but not selected, so its tab is unselected and its freight row
            // stays hidden. Its price is still written so the row is ready if that tab is clicked.
            if (orderBottomItem.is_city){
                setTab(mDistriTcsd,false);
                mDistriTcsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + Float.valueOf(orderBottomItem.city_freight_price) + "元");

            }else {
                mDistriTcsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);

            }
            // Self-pickup is offered only when is_shop is set and at least one pickup point
            // exists. The first point becomes the default take_id, and its name and address are
            // filled in while ztd stays hidden.
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0){

                setTab(mDistriYyzt,false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                    orderBottomItem.take_id = orderBottomItem.list.get(0).id;

            ((TextView) (((ViewGroup)ztd.getChildAt(0)).getChildAt(0))).setText("自提点: " + orderBottomItem.list.get(0).anme);
                ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);

            }else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);

            }

        }else if (orderBottomItem.paytype.equals("1")){
            //同城配送
            setTab(mDistriTcsd,true);
            mDistriTcsd.setVisibility(View.VISIBLE);
            tcsdfright.setVisibility(View.VISIBLE);
            ((TextView) tcsdfright.getChildAt(1)).setText("¥" + (orderBottomItem.fright = Float.valueOf(orderBottomItem.city_freight_price)) + "元");
            // Express is offered as an unselected alternative; its freight text is prepared but
            // kept hidden.
            if (orderBottomItem.is_express){
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                mDistriYf.setText("运费¥" + Float.valueOf(orderBottomItem.express_freight_price) + "元");

                setTab(mDistriKdyj,false);
            }
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0){

                setTab(mDistriYyzt,false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;

            ((TextView) (((ViewGroup)ztd.getChildAt(0)).getChildAt(0))).setText("自提点: " + orderBottomItem.list.get(0).anme);
                ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);

            }else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);

            }
        }else {  //预约自提
            // In this branch self-pickup is the selected method. The other rows start hidden and
            // are reopened below only for the methods the item allows, and fright is left
            // unchanged.
            mDistriTcsd.setVisibility(View.GONE);
            tcsdfright.setVisibility(View.GONE);
            mDistriKdyj.setVisibility(View.GONE);
            mDistriYf.setVisibility(View.GONE);

            // Only this branch shows ztd, and only when a pickup point exists. With an empty list
            // no default point is set.
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {

                setTab(mDistriYyzt, true);
                mDistriYyzt.setVisibility(View.VISIBLE);
                ztd.setVisibility(View.VISIBLE);
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;

                ((TextView) (((ViewGroup) ztd.getChildAt(0)).getChildAt(0))).setText("自提点: " + orderBottomItem.list.get(0).anme);
                ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);

            }

            if (orderBottomItem.is_express){
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                mDistriYf.setText("运费¥" + Float.valueOf(orderBottomItem.express_freight_price) + "元");
                setTab(mDistriKdyj,false);
            }else {
                mDistriKdyj.setVisibility(View.GONE);
                mDistriYf.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_city){
                setTab(mDistriTcsd,false);
                mDistriTcsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + Float.valueOf(orderBottomItem.city_freight_price) + "元");

            }else {
                mDistriTcsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);

            }
        }

        if (!orderBottomItem.is_shop && !orderBottomItem.is_city && !orderBottomItem.is_express){
            distri.setVisibility(View.GONE);
        }else {
            distri.setVisibility(View.VISIBLE);
        }
        // Switches to express by restyling the tabs, setting fright to the express price and
        // posting the change. Clicking the tab that is already selected does nothing.
        mDistriKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!orderBottomItem.paytype.equals("3")){
                    orderBottomItem.paytype = "3";
                    setTab( mDistriKdyj,true);
                    setTab( mDistriTcsd,false);
                    // When the shop item's payType is "2", the self-pickup tab keeps the grayed
                    // style applied further down rather than the normal unselected style.
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")){
                        setTab( mDistriYyzt,false);
                    }
                    mDistriYf.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.GONE);
                    tcsdfright.setVisibility(View.GONE);
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price);
                    confirmOrderChange.orderBottomItem = orderBottomItem;
                    EventBus.getDefault().post(confirmOrderChange);
                }


            }
        });
        // Mirror of the express handler for same-city: it shows the city freight row, hides the
        // pickup block and uses the city price as fright.
        mDistriTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!orderBottomItem.paytype.equals("1")){
                    orderBottomItem.paytype = "1";
                    setTab( mDistriKdyj,false);
                    setTab( mDistriTcsd,true);
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")){
                        setTab( mDistriYyzt,false);
                    }
                    tcsdfright.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.GONE);
                    mDistriYf.setVisibility(View.GONE);
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.city_freight_price);
                    confirmOrderChange.orderBottomItem = orderBottomItem;
                    EventBus.getDefault().post(confirmOrderChange);
                }


            }
        });

        // For a shop item with payType "2", express and self-pickup are grayed out and lose their
        // listeners, and same-city is forced on. performClick runs the listener attached just
        // above, so it must stay after that call. It only posts an event when paytype was not
        // already "1".
        if (((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")){
            mDistriYyzt.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriYyzt.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriYyzt.setOnClickListener(null);

            mDistriKdyj.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriKdyj.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriKdyj.setOnClickListener(null);

            setTab( mDistriTcsd,true);
            mDistriTcsd.performClick();


        }else {
            // Selecting self-pickup sets fright to 0, shows the pickup block and posts the change.
            // It also sets the shop item's payType to "1".
            mDistriYyzt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2") &&
                            !orderBottomItem.paytype.equals("2")) {
                        ((OrderShopItem) orderBottomItem.shopItem).payType = "1";
                        orderBottomItem.paytype = "2";
                        setTab( mDistriKdyj,false);
                        setTab( mDistriTcsd,false);
                        setTab( mDistriYyzt,true);
                        mDistriYf.setVisibility(View.GONE);

                        ztd.setVisibility(View.VISIBLE);
                        tcsdfright.setVisibility(View.GONE);
                        orderBottomItem.fright = 0.0F;
                        confirmOrderChange.orderBottomItem = orderBottomItem;
                        EventBus.getDefault().post(confirmOrderChange);
                    }

                }
            });
        }
        // The chooser is created once per holder. Its store_id and the item its callback updates
        // therefore come from the load call in effect at the first click.
        mConfirmDistributionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseZtdDialog == null){
                    chooseZtdDialog = new ChooseZtdDialog(context,orderBottomItem.store_id,orderBottomItem){
                        @Override
                        public void onComplete(SelfLiftingItem info) {
                            // A null result leaves the displayed pickup point and take_id
                            // unchanged.
                            if (info != null){
                                ((TextView) (((ViewGroup)ztd.getChildAt(0)).getChildAt(0))).setText("自提点: " + info.anme);
                                ((TextView) ztd.getChildAt(1)).setText(info.province + info.city + info.area + info.address);
                                orderBottomItem.take_id = info.id;
                            }


                        }
                    };
                }
                chooseZtdDialog.show();
            }
        });

            // This runs after the watcher is attached, so afterTextChanged fires and writes the
            // same text back into the item.
            message.setText(orderBottomItem.message);
            count.setText("共" + orderBottomItem.count + "件商品  小计:");
            double s = orderBottomItem.total;
            if (s <= 0) {
                s = 0.1;

            }
            total.setText("¥" + UtilFormat.getInstance().formatPrice(s));
            Log.e("load: ", "支付方式改变了"+ ((OrderShopItem) orderBottomItem.shopItem).payType);
            ChangeUtils.setTextColor(total);
            // Draws the invoice label from the item's current invoice state.
            setInv(orderBottomItem.invoice);

            mRlinvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int style = 0;
                    // style is 1 whenever is_added_value_tax is anything but "0", and 0 otherwise;
                    // BillDialog receives it along with the item's invoice.
                    if (!orderBottomItem.is_added_value_tax.equals("0")){
                        style = 1;
                    }
                    BillDialog billDialog = new BillDialog(context, style, orderBottomItem.invoice);
                    // Re-reads orderBottomItem.invoice on close, so any change made to that object
                    // while the dialog was open shows on the row.
                    billDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            setInv( orderBottomItem.invoice);

                        }
                    });
                    billDialog.show();
                }
            });
        }




        /**
         * Writes the invoice row label. With no invoice chosen, it shows the default prompt in
         * color s20. Otherwise it shows the invoice kind: a fixed label when rise_type is "1", or
         * rise_name followed by the kind. That chosen text then gets ChangeUtils' color.
         */
        private void setInv(Invoice invoice) {
             if (invoice.isChoose)
            {
                if (invoice.choose_invoice_type.equals("0"))
                {
                    //    0普通发票
                    if (invoice.rise_type.equals("1"))
                    {
                        ((TextView) mRlinvoice.getChildAt(1)).setText("个人(普通发票)");
                    }
                    else
                    {
                        ((TextView) mRlinvoice.getChildAt(1)).setText(invoice.rise_name + "(普通发票)");
                    }
                }
                else
                {
                    //    1增值税专用发票
                    ((TextView) mRlinvoice.getChildAt(1)).setText(invoice.rise_name + "(增值税专用发票)");
                }
                ChangeUtils.setTextColor( ((TextView) mRlinvoice.getChildAt(1)));
            }
            else
            {
                 ((TextView) mRlinvoice.getChildAt(1)).setText("开具发票");
                ((TextView) mRlinvoice.getChildAt(1)).setTextColor(context.getResources().getColor(R.color.s20));
            }
        }

        /**
         * Only restyles a tab and never touches paytype. A selected tab gets ChangeUtils' text
         * color and a stroked background with stroke width 1. An unselected tab gets color s20 and
         * a solid background.
         */
        private void setTab(TextView textView,boolean isselect){
        if (isselect){
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ChangeUtils.setstroke(textView,1);
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.s20));
            textView.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
        }

        @Override
        public boolean reuse() {
            return false;
        }

        /**
         * Layout inflated for this holder; every id bound in OrderBottomView_ViewBinding must
         * exist in it.
         */
        @Override
        public int resourceId() {
            return R.layout.item_order_bottom;
        }


}

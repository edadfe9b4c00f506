/*
 * Lets the user choose between the mRefundTypeTk and mRefundTypeTh options for one order item
 * received as the "refundItem" intent extra, then forwards that item to RefundActivity. After the
 * asynchronous layout is ready, onAsyLayoutInit fills the goods header and decides which options
 * are visible from distribution_type and the status string. onClick then sets isSend, isGet and
 * type on the same item object before sending it on. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, and any OrderItem event that arrives in between closes
 * it.
 */
package com.lc.yjshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.entity.RefundItemData;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundTypeActivity extends BaseActivity {

    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * Deserialized from the intent in onAsyLayoutInit and changed in place by onClick before each
     * forward, so a second tap overwrites the flags set by the first.
     */
    public RefundItemData orderRefundItem;
    /**
     * Copied from the item and compared with String.equals against values such as "2" and "2.1",
     * so it must be non-null before any of these branches run.
     */
    public String status;
    private int distribution_type;
    private int order_attach_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so OrderItem events can
        // only close this screen while it is alive.
        EventBus.getDefault().register(this);
        setContentViewAsy(R.layout.activity_refund_type);
    }

    @Subscribe
    public void onEvent(OrderItem item) {
        // The event's content is ignored; any OrderItem posted on the default bus finishes this
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.xzfwlx));

        // Casts the first child of each option layout to ImageView, so the layout must keep an
        // ImageView at index 0 of both, or this throws ClassCastException.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));

        // Callers must supply "refundItem"; the lines below read its fields without a null check.
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");

        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        status = orderRefundItem.status;
        distribution_type = orderRefundItem.distribution_type;
        Log.e("RefundTypeActivity status==", status);
        Log.e("RefundTypeActivity distribution_type==", distribution_type + "----");
        // show the refund / return options allowed for this delivery type and order status
        if (distribution_type == 2) {
            // For distribution_type 2, only "2" and "2.1" show mRefundTypeTk alone with wsdh2;
            // every other status shows only mRefundTypeTh with ysdh.
            if (status.equals("2.1") ||
                    status.equals("2")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);
                tv_msg.setText(R.string.ysdh);
            }
        } else {
            // For other distribution types, "1" or "1.1" shows mRefundTypeTk alone, while "2",
            // "3", "4", their ".1" forms and "6.2" show both options. Any other status matches no
            // branch, so both layouts keep their layout-file visibility and tv_msg keeps its
            // default text.
            if (status.equals("1.1") ||
                    status.equals("1")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("2.1") || status.equals("2")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("3.1") || status.equals("3")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            } else if (status.equals("4.1") || status.equals("4")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            } else if (status.equals("6.2")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }
        }
    }


    @OnClick({R.id.refund_type_tk, R.id.refund_type_th})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            //退款
            case R.id.refund_type_tk:
                // isSend is true for distribution_type 2; otherwise it is false only for status
                // "1" or "1.1". Example: distribution_type 1 and status "2" gives isSend true.
                if (distribution_type == 2) {
                    orderRefundItem.isSend = true;
                } else {
                    if (status.equals("1.1") || status.equals("1")) {
                        orderRefundItem.isSend = false;
                    } else {
                        orderRefundItem.isSend = true;
                    }
                }
                // isGet ignores distribution_type: status "2" or "2.1" gives false, anything else
                // true, so the example above ends with isSend true and isGet false.
                if (status.equals("2.1") || status.equals("2")) {
                    orderRefundItem.isGet = false;
                } else {
                    orderRefundItem.isGet = true;
                }
                // The forwarded item carries type "1" for mRefundTypeTk and "2" for mRefundTypeTh.
                orderRefundItem.type = "1";
                intent = new Intent(context, RefundActivity.class);
                intent.putExtra("refundItem", orderRefundItem);
                startActivity(intent);
                break;
            //退货
            case R.id.refund_type_th:
                // The mRefundTypeTh path always sets both flags to true, whatever the status or
                // distribution type.
                orderRefundItem.isSend = true;
                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                intent = new Intent(context, RefundActivity.class);
                intent.putExtra("refundItem", orderRefundItem);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}

/*
 * Submits a refund request for one order item passed in as "refundItem", using a reason the user
 * must fill in and an optional explanation. On success it notifies other screens, closes
 * RefundTypeActivity, and opens the refund details for the same item.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.RefundApplyPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.entity.RefundItemData;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款：仅退款(type 1)或退货退款(type 2)，填原因和说明后提交，转到退款详情
 */
public class RefundActivity extends BaseActivity {

    @BindView(R.id.refund_goodiv)
    ImageView mRefundGoodiv;
    @BindView(R.id.refund_goodtitle)
    TextView mRefundGoodtitle;
    @BindView(R.id.refund_goodattr)
    TextView mRefundGoodattr;
    @BindView(R.id.refund_reason)
    EditText mRefundReason;
    @BindView(R.id.refund_explain)
    EditText mRefundExplain;
    @BindView(R.id.refund_commit)
    TextView mRefundCommit;

    private RefundItemData refundItem;

    private RefundApplyPost refundApplyPost = new RefundApplyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whether or not the request succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // OrderItem makes the order, after-sale and refund-details screens that subscribe
                // to it reload.
                EventBus.getDefault().post(new OrderItem());
                ActivityStack.finishActivity(RefundTypeActivity.class);
                // RefundDetailsActivity reads this extra into its own order_goods_id.
                startActivity(new Intent(context, RefundDetailsActivity.class).putExtra("integral_order_id", refundItem.order_goods_id));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        // refundItem has to be present in the intent; a type other than "1" is titled as a return
        // with refund.
        setTitleName("1".equals(refundItem.type) ? "仅退款" : "退货退款");
        GlideLoader.getInstance().get(this, refundItem.file, mRefundGoodiv);
        mRefundGoodtitle.setText(refundItem.goods_name);
        mRefundGoodattr.setText(refundItem.attr);
        ChangeUtils.setViewBackground(mRefundCommit);
    }

    @OnClick(R.id.refund_commit)
    public void onClick(View view) {
        refundApplyPost.reason = mRefundReason.getText().toString().trim();
        // An empty or whitespace-only reason stops here, and the field's hint is shown as the
        // prompt; the explanation may stay empty.
        if (TextUtils.isEmpty(refundApplyPost.reason)) {
            ToastUtils.showShort(mRefundReason.getHint());
            return;
        }
        refundApplyPost.explain = mRefundExplain.getText().toString().trim();
        refundApplyPost.order_goods_id = refundItem.order_goods_id;
        refundApplyPost.type = refundItem.type;
        refundApplyPost.is_get = refundItem.isGet ? "1" : "0";
        refundApplyPost.execute(context, true);
    }
}

/*
 * Shows the payment success page as a single list header, built after a check on the paid order
 * number. A default model with is_first_tobe "0" is set before the request. The reply replaces
 * that model only when code is 0 and data is present. The header is built in onEnd, so the page is
 * drawn with either the reply or the default model.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.IsBecomePost;
import com.lc.yjshop.entity.IsBecomeModel;
import com.lc.yjshop.recycler.item.OrderSuccessTitleItem;
import com.lc.yjshop.recycler.view.OrderSuccessTitleView;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 下单/支付成功：显示实付金额，回首页或看订单；首次成为代言人时提示去代言专区
 */
public class OrderSuccessActivity extends BaseActivity {

    @BindView(R.id.order_success_rec)
    MyRecyclerview recyclerView;

    private IsBecomeModel model;

    private IsBecomePost isBecomePost = new IsBecomePost(new AsyCallBack<IsBecomeModel>() {
        @Override
        public void onSuccess(String toast, int type, IsBecomeModel isBecomeModel) throws Exception {
            if (isBecomeModel.code == 0 && isBecomeModel.data != null) model = isBecomeModel;
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            OrderSuccessTitleItem item = new OrderSuccessTitleItem();
            // The money extra may be of any type, so it is read as an Object and converted with
            // String.valueOf. Missing extras or a missing value give "0".
            Object money = getIntent().getExtras() == null ? null : getIntent().getExtras().get("money");
            item.money = money == null ? "0" : String.valueOf(money);
            setList(new OrderSuccessTitleView(model, getIntent().getStringExtra("pay_order_type"),
                    isBecomePost.out_trade_no, OrderSuccessActivity.this, item));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zfcg));
        initRecyclerview(recyclerView);
        model = new IsBecomeModel();
        model.data = new IsBecomeModel.Data();
        model.data.is_first_tobe = "0";
        // A missing order number becomes an empty string, and the header later receives that same
        // value.
        isBecomePost.out_trade_no = getIntent().getStringExtra("out_trade_no") == null ? "" : getIntent().getStringExtra("out_trade_no");
        isBecomePost.execute(context, false);
    }
}

/*
 * Confirms the exchange of one points item. onCreate lays out and binds the views directly, shares
 * the "integral_order_id" extra between the detail and order requests, and fetches both the item
 * and a default address. The address, whether from that fetch or from the picker, sets
 * member_address_id on the order request. Confirm sends the order only when that id is set.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ExchangePost;
import com.lc.yjshop.conn.IntegralGoodPost;
import com.lc.yjshop.conn.IntegralOrderCreatePost;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.entity.IntegralGoodInfo;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 积分商品兑换确认：收货地址、商品、所需积分，确认兑换；有现金部分时去积分收银台
 */
public class ExchangeActivity extends BaseActivity {

    @BindView(R.id.exchange_address)
    TextView mAddress;
    @BindView(R.id.exchange_image)
    ImageView mImage;
    @BindView(R.id.exchange_name)
    TextView mName;
    @BindView(R.id.exchange_integral)
    TextView mIntegral;

    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo info) throws Exception {
            GlideLoader.getInstance().get(context, info.file, mImage);
            mName.setText(info.integral_name);
            mIntegral.setText(info.integral + "积分");
        }
    });

    private ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            setAddress(info.address);
        }
    });

    private IntegralOrderCreatePost createPost = new IntegralOrderCreatePost(new AsyCallBack<IntegralOrderCreatePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralOrderCreatePost.Info info) throws Exception {
            // Status "0" goes to the points cashier with the order number and price. Any other
            // status shows the toast, opens the exchange records and closes this screen.
            if ("0".equals(info.status)) {
                startActivity(new Intent(context, JfShouYinActivity.class).putExtra("order_number", info.order_number)
                        .putExtra("price", info.price).putExtra("goods_type", "integral"));
            } else {
                ToastUtils.showShort(toast);
                startVerifyActivity(IntegralRecordActivity.class);
                finish();
            }
        }

        // A failed order only shows the message, and the screen stays open.
        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        setTitleName("确认兑换");
        // One extra feeds both requests, so the item shown and the order created refer to the same
        // id.
        integralGoodPost.integral_id = createPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context);
        exchangePost.execute();
    }

    private void setAddress(Address address) {
        // A null address, or one without an id, clears member_address_id and shows the prompt.
        // This keeps confirm from sending an order.
        createPost.member_address_id = address == null ? null : address.member_address_id;
        mAddress.setText(address == null || address.member_address_id == null ? "请选择收货地址"
                : address.name + " " + address.phone + "\n" + address.province + address.city + address.area + address.address);
    }

    @OnClick({R.id.exchange_address, R.id.exchange_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_address:
                // The picked address goes through the same setAddress path as the fetched one and
                // replaces it.
                AddressActivity.StartActivity(context, true, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        setAddress(address);
                    }
                });
                break;
            case R.id.exchange_confirm:
                // member_address_id stays null until an address with an id has been set.
                if (createPost.member_address_id == null) {
                    ToastUtils.showShort("请选择收货地址");
                } else {
                    createPost.execute(context);
                }
                break;
        }
    }
}

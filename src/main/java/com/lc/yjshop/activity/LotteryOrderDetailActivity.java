/*
 * Shows one won prize order, passed in the intent as a serialized object, with its image, status,
 * title, order number and win time, and lets the user pick a delivery address. The layout is
 * inflated asynchronously, so view binding and all population happen in onAsyLayoutInit rather
 * than onCreate. Tapping the address row opens the address picker. The chosen address is sent with
 * the order id and is also passed as the request's extra object, so the success callback can store
 * it on the order and redraw it.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.LotterySetAddressPost;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.entity.MyLuckDrawBean;
import com.lc.yjshop.view.LotteryFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryOrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_order_detail_orderbar)
    LotteryFunctionBar functionBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_psxx)
    LinearLayout llPsxx;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery_order_detail);
    }

    /**
     * This is set from the intent in onAsyLayoutInit and reused by the address callbacks, which
     * read its id and write its address. It must therefore be set before the address row can be
     * tapped.
     */
    private MyLuckDrawBean.DataBeanX.DataBean order;

    /**
     * This callback overload receives the object given to execute, here the picked Address. Only a
     * code of 0 stores it on the order and refreshes the labels, so any other code leaves the
     * previous address displayed.
     */
    private LotterySetAddressPost setAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object address, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                showAddress(order.address = (Address) address);
            }
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("订单详情");
        order = (MyLuckDrawBean.DataBeanX.DataBean) getIntent().getSerializableExtra("order");
        GlideLoader.getInstance().get(context, order.file, ivGood);
        tvStatus.setText(order.status_name);
        tvTitle.setText(order.prize_name);
        tvNum.setText("x1");
        tvOrderNo.setText("订单编号: " + order.activity_order_id);
        tvTime.setText("中奖时间: " + order.create_time);
        // A null address shows the selection prompt and an empty detail line, as handled in
        // showAddress.
        showAddress(order.address);
        llDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressActivity.StartActivity(context, true, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        // The same request object is reused for every pick, so both ids are copied
                        // into its fields right before each execute.
                        setAddressPost.activity_order_id = order.activity_order_id;
                        setAddressPost.member_address_id = address.member_address_id;
                        setAddressPost.execute(address);
                    }
                });
            }
        });
    }

    /** 收货地址，未设置时提示去选择 */
    private void showAddress(Address address) {
        // With an address, the first line is name and phone separated by two spaces, and the
        // second joins province, city, area and street with no separators. A null address gives
        // the prompt text and an empty second line.
        tvLocation.setText(address == null ? "请选择收货地址" : address.name + "  " + address.phone);
        tvAddress.setText(address == null ? "" : address.province + address.city + address.area + address.address);
    }

}


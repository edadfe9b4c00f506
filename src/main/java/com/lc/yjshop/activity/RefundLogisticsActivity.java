package com.lc.yjshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.OrderReturnPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.recycler.item.Company;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写退货物流：选快递公司、填快递单号后提交
 */
public class RefundLogisticsActivity extends BaseActivity {

    @BindView(R.id.refund_logistics_company)
    TextView mCompany;
    @BindView(R.id.refund_logistics_number)
    EditText mNumber;
    @BindView(R.id.refund_logistics_commit)
    TextView mCommit;

    private OrderReturnPost orderReturnPost = new OrderReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_logistics);
        ButterKnife.bind(this);
        setTitleName("填写物流单号");
        ChangeUtils.setViewBackground(mCommit);
        orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("integral_order_id");
        orderReturnPost.return_type = "1";
    }

    @OnClick({R.id.refund_logistics_company, R.id.refund_logistics_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logistics_company:
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        mCompany.setText(orderReturnPost.express_name = company.name);
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.refund_logistics_commit:
                if (TextUtils.isEmpty(orderReturnPost.express_value)) {
                    ToastUtils.showShort(getResources().getString(R.string.qxzkdgs));
                    return;
                }
                orderReturnPost.express_number = mNumber.getText().toString().trim();
                if (TextUtils.isEmpty(orderReturnPost.express_number)) {
                    ToastUtils.showShort(mNumber.getHint());
                    return;
                }
                orderReturnPost.execute(context, true);
                break;
        }
    }
}

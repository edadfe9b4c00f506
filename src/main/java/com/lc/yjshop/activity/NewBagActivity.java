/*
 * Shows a new-user gift pack: it loads the pack's coupons into a recycler, shows the total amount,
 * and lets the user claim everything in one tap. The load starts in initDate once the views are
 * bound. The claim button only works after that load has returned at least one coupon. A
 * successful claim closes the screen.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.GetNewCouponPost;
import com.lc.yjshop.conn.NewPeopleCouponPost;
import com.lc.yjshop.deleadapter.NewRedPocketAdapter;
import com.lc.yjshop.dialog.RedPocketGzDialog;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

public class NewBagActivity extends BaseActivity {

    @BindView(R.id.new_big_money)
    TextView money;
    @BindView(R.id.new_big_gz)
    TextView gz;
    @BindView(R.id.new_big_yjlq)
    TextView yjlq;
    @BindView(R.id.new_big_rec)
    RecyclerView mAddressRec;
    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;

    public NewPeopleCouponPost.Info currentInfo;
    /**
     * On success it remembers the reply, adds one adapter for the coupon list to the
     * DelegateAdapter, and only then attaches the adapter to the recycler.
     */
    public NewPeopleCouponPost couponPost = new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewPeopleCouponPost.Info info) throws Exception {
            currentInfo = info;
            adapter.addAdapter(new NewRedPocketAdapter(NewBagActivity.this,info.baseArrayList));
            mAddressRec.setAdapter(adapter);
            // The amount is turned into a string and passed through MoneyUtils.clearD before it is
            // placed inside the fixed banner text.
            money.setText("/  您 有 一 个 "+ MoneyUtils.clearD(""+info.money)+" 元 的 大 礼 包 未 领 取  /");
        }
    });

    //领取礼包
    public GetNewCouponPost getNewCouponPost = new GetNewCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 closes the screen. On any other code the message is shown and the user
            // stays here.
            if(info.code==0){
                finish();
            }
        }
    });

    /**
     * Created lazily on the first rules tap and reused after that.
     */
    public RedPocketGzDialog redPocketGzDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bag);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because initDate uses the bound views.
        initDate();
    }

    private void initDate(){
        ChangeUtils.setTextColor(gz);
        setTitleName(getResources().getString(R.string.new_bag));
        virtualLayoutManager = new VirtualLayoutManager(this);
        // The recycler gets the layout manager now but the adapter only after the coupons arrive,
        // so it stays empty until then.
        adapter = new DelegateAdapter(virtualLayoutManager);
        mAddressRec.setLayoutManager(virtualLayoutManager);
        couponPost.execute();
    }

    @OnClick({R.id.new_big_gz, R.id.new_big_yjlq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_big_gz:
                //活动规则
                if (redPocketGzDialog==null){
                    redPocketGzDialog = new RedPocketGzDialog(NewBagActivity.this,getResources().getString(R.string.hdgz),"https://shop.example/v2.0/html/article_view?article_id=18");
                }
                redPocketGzDialog.show();
                break;
            case R.id.new_big_yjlq:
                //一键领取
                if(currentInfo!=null&&currentInfo.baseArrayList.size()>0){
                    getNewCouponPost.execute();
                }
                break;
        }
    }
}

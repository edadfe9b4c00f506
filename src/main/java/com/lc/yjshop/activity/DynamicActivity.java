/*
 * Shows the detail page of one store article. The store_id and article_id extras feed
 * dynamicDetailsPost, whose result rebuilds the list and decides whether the goods entry is shown.
 * Pull-to-refresh reruns the same request, and onEnd stops both indicators afterwards. A separate
 * request fills the unread-message badge while a token is stored, and EventBus UserInfo events
 * refresh or hide the badge when the login state changes. Tapping the goods entry opens a dialog
 * of the article's goods, which a GoodItem event closes.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.DynamicDetailsPost;
import com.lc.yjshop.conn.MessageTypeNumberPost;
import com.lc.yjshop.deleadapter.DynamicTitleView;
import com.lc.yjshop.dialog.DynamicGoodsDialog;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.ShopDynamicDetail;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺动态详情页面
 */
public class DynamicActivity extends BaseActivity {

    @BindView(R.id.dynamic_details_more)//信息
            ImageView mCouponMore;
    @BindView(R.id.dynamic_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.dynamic_details_rl)
    RelativeLayout goods;
    @BindView(R.id.dynamic_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.dynamic_message_number)
    TextView messageNumber;

    /**
     * Last detail result; it is null until the first request succeeds, and the goods click reads
     * it without a null check.
     */
    public ShopDynamicDetail currentInfo;
    /**
     * Created on the first goods click and reused afterwards, so it keeps the goods list from that
     * click even after a refresh.
     */
    public DynamicGoodsDialog dynamicGoodsDialog;



    //动态详情网络请求
    public DynamicDetailsPost dynamicDetailsPost  = new DynamicDetailsPost(new AsyCallBack<ShopDynamicDetail>() {
        @Override
        public void onSuccess(String toast, int code, ShopDynamicDetail info) throws Exception {
            // Stored before rendering so that a later goods click sees the latest result.
            currentInfo = info;
            // A new DynamicTitleView is built on every success, including refreshes. It gets the
            // detail, a page address with article_id appended, and store_id.
            setList(new DynamicTitleView(DynamicActivity.this, info, "https://shop.example/v2.0/store/web_article_view?article_id=" + dynamicDetailsPost.article_id, dynamicDetailsPost.store_id));
            // goods_num decides whether the goods entry is visible.
            MoneyUtils.setGoodsVisible(goods, info.goods_num);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Finishes both indicators so that neither spinner stays up after the request ends.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_dynamic_details);

    }



    @Override
    public void onAsyLayoutInit(Bundle state) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dtxq));
        // Registered after binding, so event handlers that touch messageNumber find it bound;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        //店铺id
        dynamicDetailsPost.store_id = getIntent().getStringExtra("store_id");
        dynamicDetailsPost.article_id = getIntent().getStringExtra("article_id");

        ChangeUtils.setViewColor(messageNumber);
        initRecyclerview(recyclerview);
        // Load more is off, so the onLoadMore handler below only clears the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reruns the detail request with the same ids; the initial load passes true
                // where this passes false.
                dynamicDetailsPost.execute(context,false);
            }
        });

        ChangeUtils.setViewColor(goods);

        //消息
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            messageTypeNumberPost.execute(this, false);
        } else messageNumber.setVisibility(View.GONE);


        dynamicDetailsPost.execute(context, true);

    }

    @OnClick({R.id.dynamic_details_more, R.id.dynamic_details_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dynamic_details_more:
                // Goes through CheckLoginStartActivity with the callback and the value 200; the
                // callback opens MessageActivity with status "0".
                LoginActivity.CheckLoginStartActivity(DynamicActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String toast) {
                        startActivity(new Intent(DynamicActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
            case R.id.dynamic_details_rl:
                // Needs a completed detail request; a null or empty goods list makes the tap do
                // nothing.
                if (currentInfo.result.goods != null && currentInfo.result.goods.size() > 0) {
                    if (dynamicGoodsDialog == null)
                        dynamicGoodsDialog = new DynamicGoodsDialog(DynamicActivity.this, currentInfo.result.goods);
                    dynamicGoodsDialog.show();
                }
                break;
        }
    }

    @Subscribe
    public void ondis(GoodItem item) {
        // Any GoodItem posted on EventBus closes the goods dialog if it is showing, and the dialog
        // object is kept for reuse.
        if (dynamicGoodsDialog != null && dynamicGoodsDialog.isShowing())
            dynamicGoodsDialog.dismiss();
    }


    //信息数量
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            // The badge shows the sum of three string counts; for example common "3", express "1"
            // and activity "0" give 4. A non-numeric value makes parseInt throw
            // NumberFormatException, and a nonzero info.code leaves the badge unchanged.
            if (info.code == 0) MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
        }
    });

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo data) {
        // State 2 installs the new token and fetches the count again; state 0 clears the token and
        // hides the badge; other states are ignored.
        switch (data.state) {
            case 2:
                messageTypeNumberPost.refreshToken(data.token);
                messageTypeNumberPost.execute(this, false);
                break;
            case 0:
                messageTypeNumberPost.refreshToken("");
                messageNumber.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows one item's detail, fetched by the id passed in the "order_id" intent extra.
 * onAsyLayoutInit binds views, registers with EventBus and runs hotDetailsPost. Its success
 * callback stores the response in currentInfo, builds a DynamicDeatilsAdapter over it and shows or
 * hides the goods bar by goods count. The title-bar share action and the goods bar click both read
 * currentInfo: the share action does nothing until a load succeeds, and the goods bar shows only
 * after one. A GoodItem event closes
 * the goods dialog, and share outcomes come back through the PlatformActionListener methods as
 * short toasts.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.HotDetailsPost;
import com.lc.yjshop.deleadapter.DynamicDeatilsAdapter;
import com.lc.yjshop.dialog.DynamicGoodsDialog;
import com.lc.yjshop.dialog.OtherShareDialog;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.HotDetailsBean;
import com.lc.yjshop.eventbus.IntegralBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotDetailsActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.hot_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.hot_details_rl)
    RelativeLayout goods;
    /**
     * Replaced with a new adapter on every successful load rather than updated in place.
     */
    public DynamicDeatilsAdapter couponAdapter;
    /**
     * Built on the first share click and reused afterwards, so it keeps the links and title taken
     * from currentInfo at that moment.
     */
    public OtherShareDialog otherShareDialog;
    @BindView(R.id.hot_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built on the first goods bar click with the goods list of currentInfo at that time, then
     * reused for later clicks.
     */
    public DynamicGoodsDialog dynamicGoodsDialog;
    /**
     * Last response whose code was 0; null until the first successful load.
     */
    public HotDetailsBean currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_hot_details);
    }

    /**
     * Request object shared by the first load and by refresh; onAsyLayoutInit sets article_id on
     * it before the first execute.
     */
    public HotDetailsPost hotDetailsPost = new HotDetailsPost(new AsyCallBack<HotDetailsBean>() {
        @Override
        public void onSuccess(String toast, int what, HotDetailsBean infomationDetailsBean) throws Exception {
            // Only code 0 changes the screen; any other code keeps the previous state, and onEnd
            // still stops the indicators.
            if (infomationDetailsBean.code == 0) {
                HotDetailsActivity.this.currentInfo = infomationDetailsBean;
                couponAdapter = new DynamicDeatilsAdapter(HotDetailsActivity.this, infomationDetailsBean);
                setList(couponAdapter);
                // The goods bar's visibility follows the number of goods, so result.goods must be
                // non-null in a code 0 response.
                MoneyUtils.setGoodsVisible(goods, infomationDetailsBean.result.goods.size());
                // Broadcasts an IntegralBean event after each successful load, including
                // refreshes.
                EventBus.getDefault().post(new IntegralBean(4));
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // onEnd runs after success or failure, so the refresh and load-more indicators always
            // stop.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zxxq));
        setRightImage(R.mipmap.share_right);
        // Paired with the unregister in onDestroy, so ondis receives GoodItem events only while
        // this screen exists.
        EventBus.getDefault().register(this);
        // The article id must be in place before execute, since the request reads it from this
        // field.
        hotDetailsPost.article_id = getIntent().getStringExtra("order_id");
        initRecyclerview(recyclerview);
        // Both pull gestures start disabled and nothing here re-enables them, so the listener
        // below only fires if another caller turns them on.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                hotDetailsPost.execute(context, false);
            }
        });
        ChangeUtils.setViewColor(goods);
        // First load; it passes true to execute, while refresh passes false.
        hotDetailsPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void ondis(GoodItem item) {
        // Any GoodItem event closes the goods dialog if it is open; the event's contents are not
        // read.
        if (dynamicGoodsDialog != null && dynamicGoodsDialog.isShowing()) {
            dynamicGoodsDialog.dismiss();
        }
    }

    @Override
    public void onRightItemClick(View v) {
        if (currentInfo == null) {
            return;
        }
        if (otherShareDialog == null) {
            otherShareDialog = new OtherShareDialog(HotDetailsActivity.this, "https://shop.example/HotView/" + currentInfo.result.article_id, currentInfo.result.file, currentInfo.result.title, "/pages/info_detail/info_detail?article_id=" + currentInfo.result.article_id);
            otherShareDialog.setPlatformActionListener(HotDetailsActivity.this);
        }
        otherShareDialog.show();
    }

    @OnClick(R.id.hot_details_rl)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hot_details_rl:
                // A null or empty goods list makes the click do nothing, and no dialog is created.
                if (currentInfo.result.goods == null || currentInfo.result.goods.size() <= 0) {
                    return;
                }
                if (dynamicGoodsDialog == null) {
                    dynamicGoodsDialog = new DynamicGoodsDialog(this, currentInfo.result.goods);
                }
                dynamicGoodsDialog.show();
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Logs the platform's action code, then shows a success toast.
        Log.e("body", i + "success");
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Logs the action code, then shows a cancel toast; onError shows only a failure toast.
        Log.e("body", i + "error");
        ToastUtils.showShort("分享取消");
    }
}

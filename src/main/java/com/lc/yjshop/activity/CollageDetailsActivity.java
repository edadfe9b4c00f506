/*
 * Loads one group-buy's details using the id in the extra "integral_order_id" and builds a
 * recycler list from the response. The share button posts the current CollinglItem on EventBus,
 * and this activity's own onEvent receives it and opens a share dialog. That dialog is cached
 * until the next response sets it back to null. A GroupEvent reloads the same id. Share results
 * are shown as toasts through PlatformActionListener.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CollageDetailsGet;
import com.lc.yjshop.deleadapter.CollageGoodListView;
import com.lc.yjshop.deleadapter.CollageRuleView;
import com.lc.yjshop.dialog.CollageSuccessShareDialog;
import com.lc.yjshop.entity.CollageDetailBean;
import com.lc.yjshop.entity.GroupEvent;
import com.lc.yjshop.recycler.item.CollinglItem;
import com.lc.yjshop.recycler.view.CollingTitleView;
import com.lc.yjshop.recycler.view.CollingView;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼享团参团详情
 */
public class CollageDetailsActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.collage_details_rec)
    MyRecyclerview xRecyclerView;
    @BindView(R.id.pgxq_rl_more)
    RelativeLayout mPgxqRlMore;
    @BindView(R.id.pgxq_rl_share)
    RelativeLayout mPgxqRlShare;
    private String good_id;//商品id
    private String group_id;//拼团id
    private int number;
    private String price;//商品原价
    private CollageSuccessShareDialog shareDialog;
    public CollageDetailBean currentInfo;
    private String imageUrl;
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage_details);
    }

    /**
     * The what value separates the first load, which builds the full list, from later responses,
     * which only add another goods list.
     */
    private CollageDetailsGet commisionDetailGet = new CollageDetailsGet(new AsyCallBack<CollageDetailBean>() {
        @Override
        public void onSuccess(String toast, int what, Object o, CollageDetailBean info) throws Exception {
            currentInfo = info;
            // Dropping the cached dialog makes the next share build new text with the latest
            // remaining count.
            shareDialog = null;
            if (what == 0) {
                // The image URL is saved for the share dialog.
                imageUrl = info.collinglItem.thumb_img;
                title = info.collinglItem.title;
                // setList starts the list with the group header. The rule, title and goods views
                // are then added below it in that order.
                setList(new CollingView(context, info.collinglItem));
                addList(new CollageRuleView(context));
                addList(new CollingTitleView(context));
                addList(new CollageGoodListView(context, info.list));
            } else {
                // For what other than 0, only the goods list is appended, and the existing header
                // rows stay.
                addList(new CollageGoodListView(context, info.list));
            }

        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.ptxq));
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initRecyclerview(xRecyclerView);
        commisionDetailGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        commisionDetailGet.execute(this);
    }

    @Subscribe
    public void onTimeEnd(GroupEvent groupEvent) {
        // The reload uses the same intent id. The default thread mode runs it on the posting
        // thread.
        commisionDetailGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        commisionDetailGet.execute(this);
    }

    /**
     * 进行分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollinglItem collinglItem) {
        // The dialog needs currentInfo to be loaded. The share button checks this before it posts.
        // The share text combines currentInfo.stillleft, the item's group_price and its title, and
        // the link carries the attach id as its id parameter.
        if (shareDialog == null) {
            shareDialog = new CollageSuccessShareDialog(this, "https://shop.example/GroupDetail?id=" + commisionDetailGet.group_activity_attach_id, imageUrl, "[仅剩" + currentInfo.stillleft + "人]我" + collinglItem.group_price + "元领到了" + collinglItem.title + ",快来一起拼!", collinglItem.title, "1", currentInfo.stillleft + "", collinglItem.group_price);
            shareDialog.setPlatformActionListener(this);
        }
        shareDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.pgxq_rl_more, R.id.pgxq_rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pgxq_rl_more:
                // The more button has no action.
                break;
            case R.id.pgxq_rl_share:
                // Posting is skipped until a response with a header item has arrived.
                if (currentInfo != null && currentInfo.collinglItem != null) {
                    EventBus.getDefault().post(currentInfo.collinglItem);
                }
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}

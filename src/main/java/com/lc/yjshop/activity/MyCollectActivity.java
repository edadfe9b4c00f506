/*
 * Shows either the collected-goods or the collected-shops list, picked by the boolean "status"
 * intent extra: true shows only the goods tab, false only the shop tab. Tab clicks resize the tab
 * underline, show the matching fragment and post a CollactionItem (0 for goods, 1 for shops) on
 * EventBus. Adapters posted back through onAdapter become the target of the title's right button,
 * which toggles their delete mode.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.deleadapter.BaseCarAdapter;
import com.lc.yjshop.eventbus.CollactionItem;
import com.lc.yjshop.fragment.CollectGoodFragment;
import com.lc.yjshop.fragment.CollectShopFragment;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的收藏
 **/
public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.my_collect_good)
    LinearLayout good;
    @BindView(R.id.my_collect_shop)
    LinearLayout shop;
    private NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_collect);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // The navigation manager must exist before the onClick call below, which shows a fragment
        // through it.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.my_collect_content);
        navigationManager.addFragment(CollectGoodFragment.class, CollectShopFragment.class);
        // Registration comes before the first onClick, so adapter events posted in reply already
        // reach onAdapter.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        good.setOnClickListener(this);
        shop.setOnClickListener(this);
        onClick(getIntent().getBooleanExtra("status", false) ? good : shop);
        // Clears the right label until onAdapter gets a non-empty adapter and sets "编辑" or "完成".
        setRightName("");
        good.setVisibility(getIntent().getBooleanExtra("status", false) ? View.VISIBLE : View.GONE);
        shop.setVisibility(getIntent().getBooleanExtra("status", false) ? View.GONE : View.VISIBLE);
    }

    private void setTab(ViewGroup viewGroup, boolean isCheck) {
        try {
            TextView title = (TextView) viewGroup.getChildAt(0);
            View line = viewGroup.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            title.measure(w, h);
            float length = title.getPaint().measureText(title.getText()
                    .toString());

            // The underline takes the rounded title text width, e.g. a text measured at 87.6 px
            // gives 88 px, and a height scaled from 4.
            int width = Math.round(length);
            // underline as wide as the tab title text
            line.setLayoutParams(new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightClick(View v) {
        // Null until onAdapter has received an adapter with items, and then the click does
        // nothing.
        if (currentAppCarAdapter != null) {
            currentAppCarAdapter.deleteType(!currentAppCarAdapter.isDeleteType());
        }
    }

    private BaseCarAdapter currentAppCarAdapter;

    @Override
    public void onClick(View v) {
        setTab(good, false);
        setTab(shop, false);
        // Each tab is reset before the clicked one, so every click lays out both underlines again.
        setTab((ViewGroup) v, true);
        switch (v.getId()) {
            case R.id.my_collect_good:
                navigationManager.show(CollectGoodFragment.class);
                EventBus.getDefault().post(new CollactionItem(0));
                break;
            case R.id.my_collect_shop:
                navigationManager.show(CollectShopFragment.class);
                EventBus.getDefault().post(new CollactionItem(1));
                break;
        }
    }

    public void showRight(boolean isShow) {
        // Hiding returns at once; showing always sets the label back to "编辑".
        findViewById(R.id.title_right_name).setVisibility(isShow ? View.VISIBLE : View.GONE);
        if(!isShow)
            return;
        setRightName("编辑");
    }

    @Subscribe
    public void onAdapter(BaseCarAdapter adapter) {
        // An adapter with an empty list is ignored, so the previous adapter and label are kept.
        if (adapter.getList().size() > 0) {
            currentAppCarAdapter = adapter;
            setRightName(adapter.isDeleteType() ? "完成" : "编辑");
        }
    }
}

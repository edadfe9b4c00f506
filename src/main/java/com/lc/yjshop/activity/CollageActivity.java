/*
 * Hosts two fragments in R.id.collage_layout through a NavigationManager and switches between them
 * with two tab layouts. onClick is the single switching path, used for tab taps, for the initial
 * tab chosen by the boolean extra "status", and for Page events. The second tab only switches
 * inside a login callback. Each switch resets both tabs to their default icon and color, then
 * highlights the chosen one. When an image color preference is set, the other tab's icon is tinted
 * gray.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.Page;
import com.lc.yjshop.fragment.CollageMyFragment;
import com.lc.yjshop.fragment.CollageShopFragment;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageActivity extends BaseActivity implements View.OnClickListener {
    public NavigationManager navigationManager;
    @BindView(R.id.collage_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.collage_navigation2)
    LinearLayout myCut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.pt));
        EventBus.getDefault().register(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.collage_layout);
        // The change callback does nothing, so tab visuals are updated only by onClick.
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object o, int position) {

            }
        });
        // Fragments are registered once here, and later show calls select them by class.
        navigationManager.addFragment(CollageShopFragment.class, CollageMyFragment.class);
        Log.e("onAsyLayoutInit: ", "xxx");
        // An extra of true opens the shop tab. A missing or false extra goes through the
        // login-gated second tab.
        onClick(getIntent().getBooleanExtra("status", false) ? cutShop : myCut);
    }

    /**
     * MAIN delivery is needed because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Page page) {
        Log.e("onEvent: ", "page" + page.page);
        // page.page must be non-null. "0" selects the first tab and any other value selects the
        // second.
        if (page.page.equals("0")) {
            onClick(cutShop);
        } else {
            onClick(myCut);
        }
    }

    /**
     * The tab must hold an ImageView at child 0 and a TextView at child 1. color_id is a resolved
     * color value, which is why callers pass getColor results.
     */
    private void checkTab(ViewGroup tab, int icon_id, int color_id) {
        ((ImageView) tab.getChildAt(0)).setImageResource(icon_id);
        ((TextView) tab.getChildAt(1)).setTextColor(color_id);
    }

    @Override
    @OnClick({R.id.collage_navigation1, R.id.collage_navigation2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collage_navigation1:
                // Both tabs are reset first so that no highlight is left on the tab that was not
                // chosen.
                checkTab(cutShop, R.mipmap.collage_shop_default, getResources().getColor(R.color.ae));
                checkTab(myCut, R.mipmap.collage_my_default, getResources().getColor(R.color.ae));
                setTitleName(getResources().getString(R.string.pt));
                navigationManager.show(CollageShopFragment.class);
                checkTab(cutShop, R.mipmap.collage_shop_selected, getResources().getColor(R.color.main_color));
                // ChangeUtils then tints the selected icon and text, which may override the
                // selected mipmap and main color.
                ChangeUtils.setImageColor(((ImageView) cutShop.getChildAt(0)));
                ChangeUtils.setTextColor(((TextView) cutShop.getChildAt(1)));
                // The gray tint is applied to the unselected icon only when a custom image color
                // is stored.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                    ChangeUtils.setImageColorGray(((ImageView) myCut.getChildAt(0)), getResources().getColor(R.color.s66));
                }
                break;
            case R.id.collage_navigation2:
                // Title, fragment and tab visuals change only when the login callback runs. Until
                // then the current tab stays as it is.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userID) {
                        setTitleName(getResources().getString(R.string.wdpt));
                        navigationManager.show(CollageMyFragment.class);
                        checkTab(cutShop, R.mipmap.collage_shop_default, getResources().getColor(R.color.ae));
                        checkTab(myCut, R.mipmap.collage_my_default, getResources().getColor(R.color.ae));
                        checkTab(myCut, R.mipmap.collage_my_selected, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor(((ImageView) myCut.getChildAt(0)));
                        ChangeUtils.setTextColor(((TextView) myCut.getChildAt(1)));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray(((ImageView) cutShop.getChildAt(0)), getResources().getColor(R.color.s66));
                        }
                    }
                }, 200);
                break;
        }
    }

    /**
     * Returns the title bar root by id, for callers outside this class.
     */
    public View getTitleRoot() {
        return findViewById(R.id.rl_root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}

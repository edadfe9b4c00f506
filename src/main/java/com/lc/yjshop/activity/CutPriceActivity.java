/*
 * Hosts two fragment tabs, a goods list and the user's own list, and swaps them with a
 * NavigationManager inside R.id.cut_layout. onAsyLayoutInit binds the views, registers with
 * EventBus and sets a change callback that restyles both tab buttons. It then adds the two
 * fragments and chooses the starting tab from the "status" extra. onClick is the only place that
 * switches tabs: the first tab is shown at once, the second only after a login check. A
 * CutPriceListEvent always brings back the first tab.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.lc.yjshop.eventbus.CutPriceListEvent;
import com.lc.yjshop.fragment.CutGoodFragment;
import com.lc.yjshop.fragment.CutMyFragment;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CutPriceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cut_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.cut_navigation2)
    LinearLayout myCut;

    /**
     * Created in onAsyLayoutInit, so it is null before the asynchronous layout has been
     * initialised.
     */
    public NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_price);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kj));
        // Registered here and unregistered in onDestroy; until this line runs, CutPriceListEvent
        // posts do not reach onEvent.
        EventBus.getDefault().register(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.cut_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object o, int position) {
                // Both tabs are first reset to their default icon and colour, so only the tab
                // chosen below is highlighted, whichever tab was selected before.
                checkTab(cutShop, R.mipmap.kj_good_default, getResources().getColor(R.color.ae));
                checkTab(myCut, R.mipmap.kj_my_defalut, getResources().getColor(R.color.ae));
                switch (position) {
                    case 0:
                        checkTab(cutShop, R.mipmap.kj_good_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) cutShop.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) cutShop.getChildAt(1));
                        // The other tab's icon is tinted gray only when a stored image colour
                        // exists; with an empty preference this step is skipped.
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) myCut.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                    case 1:
                        checkTab(myCut, R.mipmap.kj_my_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) myCut.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) myCut.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) cutShop.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                }
            }

            // Expects child 0 of each tab layout to be an ImageView and child 1 to be a TextView;
            // any other layout order throws ClassCastException.
            private void checkTab(ViewGroup viewGroup, int dra, int color) {
                ((ImageView) viewGroup.getChildAt(0)).setImageResource(dra);
                ((TextView) viewGroup.getChildAt(1)).setTextColor(color);
            }
        });
        // The order of this array sets the positions the callback switches on: 0 is
        // CutGoodFragment and 1 is CutMyFragment.
        navigationManager.addFragment(new Class[]{CutGoodFragment.class, CutMyFragment.class});
        // When "status" is true the goods tab opens; when it is false or missing the personal tab
        // opens and goes through the login check.
        boolean status = getIntent().getBooleanExtra("status", false);
        onClick(status ? cutShop : myCut);
    }

    @OnClick({R.id.cut_navigation1, R.id.cut_navigation2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cut_navigation1:
                navigationManager.show(CutGoodFragment.class);
                break;
            case R.id.cut_navigation2:
                // The fragment switch happens only inside the login callback, so whether and when
                // the second tab appears depends on that check.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        navigationManager.show(CutMyFragment.class);
                    }
                }, 200);
                break;
        }
    }

    @Subscribe
    public void onEvent(CutPriceListEvent event) {
        // Simulates a tap on the first tab, so the goods list is shown no matter which tab is
        // open.
        CutPriceActivity.this.onClick(findViewById(R.id.cut_navigation1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit so that EventBus no longer holds the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

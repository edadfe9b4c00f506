/*
 * Coupon centre with two tabs, each a RelativeLayout whose first child is an icon and second child
 * a label. Once the asynchronous layout is ready, it registers two fragments with a navigation
 * manager and picks the starting tab from the "status" intent extra. Tab taps call show, and the
 * manager's change callback restyles both tabs and retitles the screen. The title's right image
 * and the right-item hook both open the coupon rules page in a WebActivity.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.fragment.GetCouponChangeFragment;
import com.lc.yjshop.fragment.GetCouponGetFragment;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

public class GetCouponActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.getc_coupon_navigation1)
    RelativeLayout navigation1;
    @BindView(R.id.getc_coupon_navigation2)
    RelativeLayout navigation2;

    /**
     * Index of the tab the navigation callback last reported.
     */
    private int postion = 0;

    public NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_get_coupon);
    }

    @Override
    public void onRightItemClick(View v) {
        WebActivity.startActivitys(this, "优惠券规则", "https://shop.example/v2.0/html/article_view?article_id=25");
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.lqzx));
        setRightImage(R.mipmap.youhuijuan);
        // Fragments are placed into the get_coupon_layout container. The field is public, so it
        // can be reached from outside the activity.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.get_coupon_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object last, int current) {
                // Both tabs are reset to their normal icon and the ae colour first, so only the
                // tab for current ends up highlighted. An index other than 0 or 1 leaves both tabs
                // reset.
                checkTab(navigation1, R.mipmap.lzhx_lq_normal, getResources().getColor(R.color.ae));
                checkTab(navigation2, R.mipmap.lzhx_hq_normal, getResources().getColor(R.color.ae));

                postion = current;

                switch (current) {
                    case 0:
                        setTitleName(getResources().getString(R.string.lqzx));
                        checkTab(navigation1, R.mipmap.lzhx_lq_select, getResources().getColor(R.color.main_color));
                        // ChangeUtils restyles the selected icon and label after checkTab has set
                        // them.
                        ChangeUtils.setImageColor((ImageView) navigation1.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) navigation1.getChildAt(1));
                        // When a custom image colour is stored in preferences, the unselected
                        // tab's icon is also tinted gray with s66.
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor()))
                            ChangeUtils.setImageColorGray((ImageView) navigation2.getChildAt(0),
                                    getResources().getColor(R.color.s66));
                        break;
                    case 1:
                        setTitleName(getResources().getString(R.string.hqzx));
                        checkTab(navigation2, R.mipmap.lzhx_hq_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) navigation2.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) navigation2.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor()))
                            ChangeUtils.setImageColorGray((ImageView) navigation1.getChildAt(0),
                                    getResources().getColor(R.color.s66));
                        break;
                    default:
                        break;
                }
            }

            // Relies on child 0 being an ImageView and child 1 a TextView; any other child order
            // throws ClassCastException.
            private void checkTab(ViewGroup root, int res, int color) {
                ImageView imageView = (ImageView) root.getChildAt(0);
                imageView.setImageResource(res);
                TextView textView = (TextView) root.getChildAt(1);
                textView.setTextColor(color);
            }
        });
        // Registers both fragment classes before the first show call below.
        navigationManager.addFragment(GetCouponGetFragment.class, GetCouponChangeFragment.class);


        //状态为"0"时显示领取页，否则显示第二页
        if (getIntent().getStringExtra("status").equals("0")) {
            // The intent must carry a "status" extra, since equals is called on it. Calling
            // onClick here reuses the tab-tap path, so "0" shows GetCouponGetFragment and any
            // other value shows GetCouponChangeFragment.
            onClick(navigation1);
        } else {
            onClick(navigation2);
        }
    }

    /**
     * Serves both the View.OnClickListener interface and the three bound views, dispatching by id.
     * Any other id is ignored.
     */
    @Override
    @OnClick({R.id.getc_coupon_navigation1, R.id.getc_coupon_navigation2, R.id.title_right_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getc_coupon_navigation1:
                navigationManager.show(GetCouponGetFragment.class);
                break;
            case R.id.getc_coupon_navigation2:
                navigationManager.show(GetCouponChangeFragment.class);
                break;
            case R.id.title_right_image:
                WebActivity.startActivitys(this, "优惠券规则", "https://shop.example/v2.0/html/article_view?article_id=25");
                break;
        }
    }

    /**
     * Looks up the title bar root on every call rather than caching it.
     */
    public View getTitleRoot() {
        return findViewById(R.id.rl_title_root);
    }
}

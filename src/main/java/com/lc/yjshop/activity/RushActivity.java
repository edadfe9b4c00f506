/*
 * Shows rush goods as tab pages, one page per id in the classification response. On layout init it
 * registers for EventBus events, applies the theme colors and requests the list. The success
 * callback builds one RushGoodRecFragment per id, installs them in the pager, gives each tab a
 * custom view and highlights the selected tab. A RushTimeOverEvent repeats the request, which
 * rebuilds pages, adapter and listener, and onDestroy unregisters from EventBus.
 */
package com.lc.yjshop.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.RushClassfyPost;
import com.lc.yjshop.deleadapter.MyFragmentPagerAdapter;
import com.lc.yjshop.eventbus.RushTimeOverEvent;
import com.lc.yjshop.fragment.RushGoodRecFragment;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RushActivity extends BaseActivity {

    @BindView(R.id.rush_viewpager)
    ViewPager viewpager;
    @BindView(R.id.rush_tab)
    TabLayout tabLayout;
    @BindView(R.id.rush_head)
    ImageView head;
    @BindView(R.id.rush_finish)
    LinearLayout finish;
    @BindView(R.id.rush_title_bg)
    RelativeLayout titleBg;

    /**
     * Rebuilt from scratch on every successful fetch.
     */
    private List<Fragment> fragments;
    private MyFragmentPagerAdapter adapter;
    /**
     * Kept so a refresh can remove the previous listener before adding its new one.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_rush);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; in between, refresh receives each
        // RushTimeOverEvent.
        EventBus.getDefault().register(this);
        setTitleName("");
        ChangeUtils.setImageColor(head);

        // The title background color is applied only when one is stored; Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        if(!TextUtil.isNull(BaseApplication.BasePreferences.getSecondColor()))
            titleBg.setBackgroundColor(Color.parseColor(BaseApplication.BasePreferences.getSecondColor()));

        rushClassfyPost.execute();
    }


    @OnClick({R.id.rush_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rush_finish:
                finish();
                break;
            default:
                break;
        }
    }

    private RushClassfyPost rushClassfyPost = new RushClassfyPost(new AsyCallBack<RushClassfyPost.Info>() {
        @SuppressLint("NewApi")
        @Override
        public void onSuccess(String toast, int type, RushClassfyPost.Info info) throws Exception {
            if (info.code == 0) {
                fragments = new ArrayList<>();
                // ids and states are read by the same index, so states must have at least as many
                // entries as ids.
                for (int i = 0; i < info.ids.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key", info.ids.get(i));
                    bundle.putString("state", info.states.get(i));

                    RushGoodRecFragment fragment = RushGoodRecFragment.newInstance(bundle);

                    fragments.add(fragment);

                }

                adapter = new MyFragmentPagerAdapter(RushActivity.this, getSupportFragmentManager(), fragments, info.time, info.states);
                viewpager.setAdapter(adapter);
                // setupWithViewPager recreates the tabs from the adapter, so the custom views
                // below must be set after it.
                tabLayout.setupWithViewPager(viewpager);

                //设置自定义的布局
                for (int i = 0; i < adapter.getCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.setCustomView(adapter.getTabView(i));
                        // Only the first tab is highlighted at setup, matching the pager's start
                        // on page zero; the cast needs xsqg_3 to load as a BitmapDrawable, and the
                        // tint applies only when an image color is stored.
                        if (i == 0) {
                            if (tab.getCustomView() != null) {
                                tab.getCustomView().setBackgroundResource(R.mipmap.xsqg_3);
                                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor()))
                                    ((BitmapDrawable) tab.getCustomView().getBackground()).setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()), PorterDuff.Mode.SRC_ATOP));
                            }
                        }
                    }
                }

                // Without this, each refresh would add one more listener and every tab change
                // would run all of them.
                if (tabSelectedListener != null)
                    tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getCustomView() != null) {
                            tab.getCustomView().setBackgroundResource(R.mipmap.xsqg_3);
                        }
                        // Keeps the pager on the page of the tab just selected.
                        viewpager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab.getCustomView() != null) {
                            // Clears the background so the highlight stays on the selected tab
                            // alone.
                            tab.getCustomView().setBackground(null);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab p0) {

                    }
                };
                tabLayout.addOnTabSelectedListener(tabSelectedListener);
                viewpager.setCurrentItem(0);
            }
        }
    });

    @Subscribe
    public void refresh(RushTimeOverEvent event) {
        rushClassfyPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

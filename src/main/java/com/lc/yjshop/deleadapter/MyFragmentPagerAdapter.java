/*
 * Supplies a ViewPager with one fragment per flash-sale session and builds each session's tab from
 * two lists read at the same position: times and states. Every index valid in fragments must also
 * be valid in times, and in states for getTabView. Otherwise getPageTitle or getTabView throws
 * IndexOutOfBoundsException for that page.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.R;

import java.util.List;

/**
 * 限时抢购的场次页：每个场次一个页面，标签显示场次时间和状态
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<? extends Fragment> fragments;
    /**
     * Session start times, read at the same position as fragments; each one is used as both the
     * page title and the upper tab text.
     */
    private List<String> times;
    /**
     * Session state codes, read at the same position; only getTabView uses them.
     */
    private List<String> states;

    public MyFragmentPagerAdapter(Context context, FragmentManager fm, List<? extends Fragment> fragments, List<String> times, List<String> states) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.times = times;
        this.states = states;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The plain title carries only the time. The state text appears only in the custom view
        // from getTabView.
        return times.get(position);
    }

    /**
     * 标签的自定义布局：上面时间，下面状态（已开抢/抢购中/即将开始）
     */
    public View getTabView(int position) {
        // Inflated with a null parent, so the root's layout_* attributes are not applied. The
        // caller is expected to attach the returned view to a tab.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rush_tab, null);
        ((TextView) view.findViewById(R.id.rush_tab_time)).setText(times.get(position));
        String state = states.get(position);
        ((TextView) view.findViewById(R.id.rush_tab_state)).setText("0".equals(state) ? "已开抢" : "1".equals(state) ? "抢购中" : "即将开始");
        return view;
    }
}

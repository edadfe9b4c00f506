/*
 * Turns two visibility sources, the pager's setUserVisibleHint and the first onResume, into two
 * callbacks. onFragmentFirstVisible runs once, the first time the fragment is visible after it has
 * resumed. onFragmentVisibleChange runs whenever the tracked visibility flips. Hints that arrive
 * before the first onResume are only stored by super; onResume then reads the stored hint. Later
 * resumes report nothing.
 */
package com.lc.yjshop.fragment;

import com.fenrilio.helper.fragment.AppV4Fragment;

/**
 * 懒加载基类：放在 ViewPager 里时，第一次对用户可见才加载，之后报告每次可见性变化
 */
public abstract class BaseFragment extends AppV4Fragment {

    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;
    private boolean isResumedOnce;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumedOnce) {
            changeVisible(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isResumedOnce) {
            isResumedOnce = true;
            changeVisible(getUserVisibleHint());
        }
    }

    private void changeVisible(boolean visible) {
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        if (visible != isFragmentVisible) {
            isFragmentVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    /** 可见性变化 */
    protected abstract void onFragmentVisibleChange(boolean isVisible);

    /** 第一次可见 */
    protected abstract void onFragmentFirstVisible();
}

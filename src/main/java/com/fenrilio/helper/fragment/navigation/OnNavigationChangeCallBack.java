/*
 * Listener told of each completed switch; the position comes from indexOf.
 */
package com.fenrilio.helper.fragment.navigation;

/**
 * 显示的页面改变时回调：页面与它的位置
 */
public interface OnNavigationChangeCallBack<T> {

    void onNavigationChange(T t, int position);
}

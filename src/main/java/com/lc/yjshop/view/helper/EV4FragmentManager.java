/*
 * Switches among fragments shown in one container of a FragmentActivity, keyed by fragment class.
 * Classes or instances are registered in the inherited tempList map, and notifyDataSetChanged
 * copies its values into realList after each change. When a class has no instance yet, getFragment
 * creates one through its no-arg constructor. Every show variant ends in load, which hides the
 * other registered fragments, adds or shows the target in one transaction and records it as
 * currentFragment. onSaveInstanceState stores that fragment under "currentFragment", and
 * show(Bundle) reads it back under the same key.
 */
package com.lc.yjshop.view.helper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

public class EV4FragmentManager extends NavigationManager<Fragment> {

    private FragmentManager fragmentManager;
    /**
     * The fragment last passed to load; it is what gets saved and restored across recreation.
     */
    private Fragment currentFragment;
    /**
     * Container view id that load adds new fragments into.
     */
    private int layoutId;

    public EV4FragmentManager(int layoutId, FragmentActivity a) {

        this.layoutId = layoutId;
        this.fragmentManager = a.getSupportFragmentManager();
    }

    /**
     * 增加Fragment的Class
     *
     * @param classes 可变参数
     * @return
     */
    @Override
    public NavigationManager<Fragment> addFragment(Class... classes) {

        for (int i = 0; i < classes.length; i++) {

            // A null value marks the class as registered but not yet created; getFragment fills it
            // on first use.
            tempList.put(classes[i], null);
        }
        notifyDataSetChanged();

        return this;
    }

    /**
     * 增加Fragment实例
     *
     * @param fragments 可变参数
     * @return
     */
    @Override
    public NavigationManager<Fragment> addFragment(Fragment... fragments) {

        for (int i = 0; i < fragments.length; i++) {
            // Keyed by runtime class, so at most one instance per class is kept, and a later
            // instance of the same class replaces the earlier one.
            tempList.put(fragments[i].getClass(), fragments[i]);
        }
        notifyDataSetChanged();
        return this;
    }

    /**
     * 展示一个类Fragment
     * @param clazz 类
     */
    @Override
    public void show(Class<? extends Fragment> clazz) {
        try {
            // If getFragment fails it returns null, load then throws on isAdded, and the exception
            // is printed here instead of propagating.
            load(getFragment(clazz));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示一个实例fragment
     * @param fragment 实例fragment
     */
    @Override
    public void show(Fragment fragment) {

        try {

            // The given instance is registered only when its class has no instance yet, but it is
            // loaded either way.
            if (tempList.get(fragment.getClass()) == null) {

                tempList.put(fragment.getClass(),fragment);
                notifyDataSetChanged();
            }

            load(fragment);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * savedInstantstate
     * @param savedInstanceState 状态Bundle
     * @return
     */
    @Override
    public boolean show(Bundle savedInstanceState) {

        boolean bool = false;

        // The key must match the one written in onSaveInstanceState.
        if (savedInstanceState != null &&
                (currentFragment = fragmentManager.getFragment(savedInstanceState, "currentFragment")) != null) {
            bool = true;
        }

        if (bool) {

            show(currentFragment);
        }
        return bool;
    }

    /**
     * 展示position的Fragment
     * @param position index
     */
    @Override
    public void show(int position) {

        // realList holds tempList's values, so its size equals the key count and bounds the index;
        // an out-of-range position does nothing, and positions follow the map's key iteration
        // order.
        if (position < realList.size())
            show(getFragment((Class) tempList.keySet().toArray()[position]));
    }

    /**
     * 销毁Fragment
     * @param clazzs class
     */
    @Override
    public void remove(Class... clazzs) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        for (int i = 0; i < clazzs.length; i++) {

            // Placeholders without an instance are skipped, and the map entries themselves are
            // left in place.
            if (tempList.get(clazzs[i]) != null) {

                transaction.remove(tempList.get(clazzs[i]));
            }
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * onSaveInstantState
     * @param outState 保存状态Bundle
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        fragmentManager.putFragment(outState, "currentFragment", currentFragment);
    }

    /**
     * 修改Fragment改变回调
     * @param callBack
     */
    @Override
    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack<Fragment> callBack) {
        this.o = callBack;
    }

    /**
     * 加载一个具体的Fragment
     *
     * @param fragment 指定加载fragment实例
     * @throws Exception
     */
    @Override
    protected void load(Fragment fragment) throws Exception {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hides every other visible registered fragment in the same transaction that shows the
        // target; the target itself may be hidden here and shown again below.
        for (Fragment fragment1 : tempList.values()) {

            if (fragment1 != null && !fragment1.isHidden()) {
                transaction.hide(fragment1);
            }
        }

        // Fragments already attached are only shown; new ones are first added to the layoutId
        // container.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else if (!fragment.isAdded()) {
            transaction.add(layoutId, fragment).show(fragment);
        }

        // Allowing state loss lets a switch commit even after the activity has saved its state.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * 通知数据集合改变
     */
    @Override
    protected void notifyDataSetChanged() {

        realList.clear();
        realList.addAll(tempList.values());
    }

    /**
     * 如果想获取Fragment实例，调用次方法即可。
     * @param clazz class
     * @return 返回目标实例fragment也。
     */
    public Fragment getFragment(Class clazz) {

        // Returns the cached instance if there is one; a missing key and a null placeholder both
        // lead to reflective creation, which is cached and copied into realList. If creation
        // fails, the exception is printed and null is returned.
        if (tempList.containsKey(clazz) && tempList.get(clazz) != null) {

            return tempList.get(clazz);
        }

        Fragment fragment = null;
        try {
            fragment = (Fragment) clazz.newInstance();
            tempList.put(clazz, fragment);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fragment;
    }


}

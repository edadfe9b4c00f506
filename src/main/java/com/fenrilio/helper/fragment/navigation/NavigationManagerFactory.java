/*
 * Builds the support-library NavigationManager, which shows one Fragment at a time in a container
 * view of the given activity. Classes or instances are registered in tempList. Showing by class,
 * instance, position or saved state ends in load, which hides the other added fragments, shows or
 * adds the target in one transaction, and notifies o if it is set. An instance is created by
 * reflection the first time its class is shown, and currentFragment is what onSaveInstanceState
 * records.
 */
package com.fenrilio.helper.fragment.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * 创建 NavigationManager
 */
public class NavigationManagerFactory {

    /** support 库 Fragment 的页面切换，显示在 layoutId 容器里 */
    public static NavigationManager<Fragment> createV4(FragmentActivity activity, int layoutId) {
        return new V4NavigationManager(activity.getSupportFragmentManager(), layoutId);
    }

    private static class V4NavigationManager extends NavigationManager<Fragment> {

        private final FragmentManager fragmentManager;
        private final int layoutId;
        private Fragment currentFragment;

        V4NavigationManager(FragmentManager fragmentManager, int layoutId) {
            this.fragmentManager = fragmentManager;
            this.layoutId = layoutId;
        }

        @Override
        public NavigationManager<Fragment> addFragment(Class... classes) {
            for (Class clazz : classes) {
                // A class already present keeps its instance and its position.
                if (!tempList.containsKey(clazz)) {
                    tempList.put(clazz, null);
                }
            }
            notifyDataSetChanged();
            return this;
        }

        @Override
        public NavigationManager<Fragment> addFragment(Fragment... fragments) {
            for (Fragment fragment : fragments) {
                // put replaces any instance of the same class but keeps that class's original
                // position.
                tempList.put(fragment.getClass(), fragment);
            }
            notifyDataSetChanged();
            return this;
        }

        private Fragment getFragment(Class clazz) throws Exception {
            Fragment fragment = tempList.get(clazz);
            if (fragment == null) {
                // Needs a public no-argument constructor. A failure propagates to show(), which
                // logs it and shows nothing.
                fragment = (Fragment) clazz.newInstance();
                tempList.put(clazz, fragment);
                notifyDataSetChanged();
            }
            return fragment;
        }

        @Override
        public void show(Class<? extends Fragment> clazz) {
            try {
                if (!tempList.containsKey(clazz)) {
                    addFragment(clazz);
                }
                load(getFragment(clazz));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void show(Fragment fragment) {
            try {
                // Registers the instance when its class is unknown or held by another instance,
                // then switches to it.
                if (tempList.get(fragment.getClass()) != fragment) {
                    tempList.put(fragment.getClass(), fragment);
                    notifyDataSetChanged();
                }
                load(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean show(Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                // The fragment manager recreates saved fragments itself, so the stored reference
                // is looked up rather than created. Returns false when there is nothing to
                // restore, letting the caller show a default page.
                Fragment fragment = fragmentManager.getFragment(savedInstanceState, "currentFragment");
                if (fragment != null) {
                    show(fragment);
                    return true;
                }
            }
            return false;
        }

        @Override
        public void show(int position) {
            if (position >= 0 && position < tempList.size()) {
                // The position is the class's insertion order; an index outside 0..size-1 is
                // ignored.
                show((Class<? extends Fragment>) tempList.keySet().toArray()[position]);
            }
        }

        @Override
        public void remove(Class... classes) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Class clazz : classes) {
                Fragment fragment = tempList.remove(clazz);
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            // commitAllowingStateLoss lets removal and switching run even after state has been
            // saved, at the cost of losing the change if the activity is recreated.
            transaction.commitAllowingStateLoss();
            notifyDataSetChanged();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            // putFragment accepts only an added fragment. It is saved under the key that
            // show(Bundle) reads back.
            if (currentFragment != null && currentFragment.isAdded()) {
                fragmentManager.putFragment(outState, "currentFragment", currentFragment);
            }
        }

        @Override
        public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack<Fragment> callBack) {
            this.o = callBack;
        }

        @Override
        protected void load(Fragment fragment) throws Exception {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment other : tempList.values()) {
                // Other fragments are hidden rather than removed, so they keep their state and
                // views for the next switch.
                if (other != null && other != fragment && other.isAdded()) {
                    transaction.hide(other);
                }
            }
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(layoutId, fragment);
            }
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
            if (o != null) {
                o.onNavigationChange(fragment, indexOf(fragment.getClass()));
            }
        }

        @Override
        protected void notifyDataSetChanged() {
            // realList follows tempList order and holds null for classes not yet created.
            realList.clear();
            realList.addAll(tempList.values());
        }
    }
}

/*
 * Abstract page switcher over one container. tempList maps each page class to its instance in
 * insertion order, and that order defines positions. Subclasses create instances, switch pages in
 * load and keep realList in step through notifyDataSetChanged.
 */
package com.fenrilio.helper.fragment.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 在一个容器里切换显示多个页面中的一个；页面按加入顺序编号
 */
public abstract class NavigationManager<T> {

    /** 页面类 -> 实例（未建时为 null），保持加入顺序 */
    protected LinkedHashMap<Class, T> tempList = new LinkedHashMap<>();
    protected List<T> realList = new ArrayList<>();
    protected OnNavigationChangeCallBack<T> o;

    public abstract NavigationManager<T> addFragment(Class... classes);

    public abstract NavigationManager<T> addFragment(T... fragments);

    public abstract void show(Class<? extends T> clazz);

    public abstract void show(T fragment);

    public abstract boolean show(Bundle savedInstanceState);

    public abstract void show(int position);

    public abstract void remove(Class... classes);

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void setOnNavigationChangeCallBack(OnNavigationChangeCallBack<T> callBack);

    protected abstract void load(T fragment) throws Exception;

    protected abstract void notifyDataSetChanged();

    /** 页面类的位置，没有时为 -1 */
    public int indexOf(Class clazz) {
        // Walks the keys in insertion order: with A, B and C added, indexOf(C) is 2. A removed
        // class shifts later ones down by one.
        int i = 0;
        for (Class c : tempList.keySet()) {
            if (c.equals(clazz)) {
                return i;
            }
            i++;
        }
        return -1;
    }
}

/*
 * Keeps a static list of live activities with the last added on top, and finishes them singly, by
 * class or by exclusion. AppActivity adds itself in onCreate and removes itself in onDestroy. The
 * finish methods only call finish(), so an entry leaves the list later, when removeActivity runs.
 */
package com.fenrilio.helper.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的 Activity 栈，AppActivity 创建时入栈、销毁时出栈
 */
public class ActivityStack {

    private static final List<Activity> STACK = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Removing first moves an activity that is already listed to the top, so it is never
        // listed twice.
        STACK.remove(activity);
        STACK.add(activity);
    }

    public static void removeActivity(Activity activity) {
        STACK.remove(activity);
    }

    public static Activity getTopActivity() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    /** 关闭栈顶的 Activity */
    public static void finishActivity() {
        Activity activity = getTopActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** 关闭某一类的全部 Activity */
    public static void finishActivity(Class<?> cls) {
        // Iterates a copy so that changes to STACK during the loop cannot disturb it. Classes are
        // matched exactly, so subclasses of cls stay open.
        for (Activity activity : new ArrayList<>(STACK)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** 只保留这几类 Activity，其余全部关闭 */
    public static void retainActivity(Class<?>... classes) {
        // With no classes given, retain stays false for every entry and all activities are
        // finished.
        for (Activity activity : new ArrayList<>(STACK)) {
            boolean retain = false;
            for (Class<?> cls : classes) {
                retain |= activity.getClass().equals(cls);
            }
            if (!retain) {
                activity.finish();
            }
        }
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(STACK)) {
            activity.finish();
        }
    }

    public static List<Activity> getActivities() {
        return new ArrayList<>(STACK);
    }
}

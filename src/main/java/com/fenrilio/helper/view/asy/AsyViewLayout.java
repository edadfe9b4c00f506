/*
 * Keeps a static registry of attached containers so code without a view reference can reach them
 * by Context. nothing walks the registry and calls onNothing on each container whose context is
 * the one given; subclasses decide what to show.
 */
package com.fenrilio.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面内容容器：请求没有数据时由 nothing(context, 请求类, 说明) 通知同一页面上的容器，
 * 容器在 onNothing 里显示空页面（图标、文字由 AsyList 给出）
 */
public class AsyViewLayout extends FrameLayout {

    /** 空页面的说明：list 依次为图片资源、文字资源…，comeType 为来源类型 */
    public static class AsyList {
        /**
         * Items are read by position, so callers must add them in the documented order.
         */
        public List<Object> list = new ArrayList<>();
        /**
         * Stays "0" unless the caller sets a source type.
         */
        public String comeType = "0";
    }

    /**
     * Holds only attached layouts: each is added on attach and removed on detach, so a closed page
     * is not reached or kept.
     */
    private static final List<AsyViewLayout> LAYOUTS = new ArrayList<>();

    public AsyViewLayout(Context context) {
        super(context);
    }

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards against adding the same layout twice if attach repeats without a detach between.
        if (!LAYOUTS.contains(this)) {
            LAYOUTS.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        LAYOUTS.remove(this);
        super.onDetachedFromWindow();
    }

    /** 通知 context 页面上的容器：请求 cls 没有数据 */
    public static void nothing(Context context, Class<?> cls, AsyList asyList) {
        // Iterates over a copy so an onNothing that attaches or detaches views cannot break the
        // loop with ConcurrentModificationException.
        for (AsyViewLayout layout : new ArrayList<>(LAYOUTS)) {
            // Compares by identity, so only layouts created with exactly this Context object
            // match; a wrapped context counts as different.
            if (layout.getContext() == context) {
                layout.onNothing(cls, asyList);
            }
        }
    }

    /** 显示空页面，子类实现 */
    protected void onNothing(Class<?> cls, AsyList asyList) {
    }
}

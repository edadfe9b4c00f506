package com.fenrilio.helper.scale;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 按 屏幕宽度/设计宽度 的比例缩放 View 的尺寸、边距、内边距与字号
 */
public class ScaleScreenHelper {

    private final float scale;

    public ScaleScreenHelper(int screenWidth, int designWidth) {
        this.scale = screenWidth / (float) designWidth;
    }

    public float getScale() {
        return scale;
    }

    /** 设计稿尺寸 -> 屏幕像素 */
    public int getWidthHeight(int px) {
        if (px == 0) {
            return 0;
        }
        int value = Math.round(px * scale);
        return value == 0 ? (px > 0 ? 1 : -1) : value;
    }

    /** 设计稿字号 -> 屏幕像素字号 */
    public float getSize(int px) {
        return px * scale;
    }

    public <T extends ViewGroup> T loadViewGroup(T viewGroup) {
        loadView(viewGroup);
        return viewGroup;
    }

    /** 缩放一个 View，ViewGroup 连同其全部子 View */
    public <T extends View> T loadView(T view) {
        if (view == null) {
            return view;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = getWidthHeight(params.width);
            }
            if (params.height > 0) {
                params.height = getWidthHeight(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                margin.setMargins(getWidthHeight(margin.leftMargin), getWidthHeight(margin.topMargin),
                        getWidthHeight(margin.rightMargin), getWidthHeight(margin.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(getWidthHeight(view.getPaddingLeft()), getWidthHeight(view.getPaddingTop()),
                getWidthHeight(view.getPaddingRight()), getWidthHeight(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
        return view;
    }

    /** 设置外边距（已是屏幕像素） */
    public void loadViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    /** 设置内边距（已是屏幕像素） */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public void loadViewWidthHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** 高度不超过设计稿的 maxHeight */
    public void loadViewMaxHeight(final View view, int maxHeight) {
        final int max = getWidthHeight(maxHeight);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom - top > max) {
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    params.height = max;
                    v.setLayoutParams(params);
                }
            }
        });
    }
}

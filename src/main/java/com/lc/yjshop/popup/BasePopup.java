/*
 * A PopupWindow whose content is the layoutId view, inflated and passed through
 * ScaleScreenHelperFactory's loadView, sized MATCH_PARENT in both directions.
 */
package com.lc.yjshop.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 弹出窗口：内容为 layoutId 的布局，铺满锚点下方
 */
public class BasePopup extends PopupWindow {

    public BasePopup(Context context, int layoutId) {
        // Inflating with a null parent drops the root element's layout_* attributes, so the
        // popup's own MATCH_PARENT size sets the content size.
        super(ScaleScreenHelperFactory.getInstance().loadView(LayoutInflater.from(context).inflate(layoutId, null)),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}

/*
 * A horizontal tab strip for second-level categories. load rebuilds one TextView per item inside a
 * LinearLayout, marks only the first item selected, and colors all tabs. A tap clears every item's
 * isSelect, sets its own, recolors the strip and then reports the item. Child views and list items
 * are matched by index, so the list passed to load must not change size afterwards.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 二级分类的横向标签条：load 放入标签并选中第一个，点击时回调
 */
public class ClassilyTwoTabView extends HorizontalScrollView {

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classily);
    }

    private LinearLayout layout;
    private OnItemClickCallBack onItemClickCallBack;

    public ClassilyTwoTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        layout = new LinearLayout(context);
        // HorizontalScrollView takes a single child, so all tabs go into this one layout.
        addView(layout);
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    public void load(final List<ClassilyItem> list) {
        layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final ClassilyItem item = list.get(i);
            // Overwrites any selection the caller set; an empty list leaves no tab selected.
            item.isSelect = i == 0;
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_classily_two_tab, layout, false);
            view.setText(item.title);
            layout.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (ClassilyItem other : list) {
                        other.isSelect = false;
                    }
                    item.isSelect = true;
                    // Recolors before the callback runs, so the callback sees the updated
                    // selection.
                    select(list);
                    if (onItemClickCallBack != null) {
                        onItemClickCallBack.onItemClick(item);
                    }
                }
            });
        }
        select(list);
    }

    private void select(List<ClassilyItem> list) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView view = (TextView) layout.getChildAt(i);
            // Relies on child i matching list item i, as load adds them in the same order.
            if (list.get(i).isSelect) {
                ChangeUtils.setTextColor(view);
            } else {
                view.setTextColor(getResources().getColor(R.color.s20));
            }
        }
    }
}

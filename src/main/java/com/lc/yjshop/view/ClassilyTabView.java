/*
 * Horizontal category tabs. load builds one TextView per ClassilyItem and posts a select for the
 * item whose id equals selectId. A tab tap and a pick in the "more" popup both go through select,
 * which rewrites every isSelect flag, recolours the tabs and calls the item's onItemClickCallBack.
 * showSelect pairs tab i with list entry i, so both must keep the same order.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.popup.GetCouponPopup;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 横向滚动的分类标签，右侧“更多”在 root 下方弹出全部分类；选中分类交给 ClassilyTabItem.onItemClickCallBack
 */
public class ClassilyTabView extends LinearLayout {

    private LinearLayout tabs;
    private View root;
    private ClassilyTabItem item;
    private GetCouponPopup popup;

    public ClassilyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_classily_tab, this);
        tabs = (LinearLayout) findViewById(R.id.classily_tab_layout);
        findViewById(R.id.classily_tab_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until load has supplied the categories.
                if (item == null) {
                    return;
                }
                // The popup is built once and reloaded with the current list on each open. It
                // drops below root if set, else below this view.
                if (popup == null) {
                    popup = new GetCouponPopup(getContext(), new GetCouponPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(ClassilyItem classilyItem, int postion) {
                            select(classilyItem);
                        }
                    });
                }
                popup.load(item.list);
                popup.showAsDropDown(root != null ? root : ClassilyTabView.this);
            }
        });
    }

    public void setRoot(View root) {
        this.root = root;
    }

    /** 显示 item 的分类，选中 id 为 selectId 的一个，随后回调它 */
    public void load(ClassilyTabItem item, String selectId) {
        this.item = item;
        tabs.removeAllViews();
        for (final ClassilyItem classilyItem : item.list) {
            classilyItem.isSelect = classilyItem.id != null && classilyItem.id.equals(selectId);
            TextView tab = new TextView(getContext());
            tab.setText(classilyItem.title);
            tab.setGravity(Gravity.CENTER);
            // The padding is in raw pixels, not dp.
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(classilyItem);
                }
            });
            tabs.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        showSelect();
        for (final ClassilyItem classilyItem : item.list) {
            if (classilyItem.isSelect) {
                // Posting keeps the callback out of load itself. If several items match, each
                // posts a select and the last one wins; with no match, no callback fires.
                post(new Runnable() {
                    @Override
                    public void run() {
                        select(classilyItem);
                    }
                });
            }
        }
    }

    private void select(ClassilyItem classilyItem) {
        for (ClassilyItem one : item.list) {
            // Items are compared by identity, so the popup must pass objects from this same list.
            one.isSelect = one == classilyItem;
        }
        showSelect();
        if (item.onItemClickCallBack != null) {
            item.onItemClickCallBack.onItemClick(classilyItem);
        }
    }

    private void showSelect() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(item.list.get(i).isSelect);
            if (item.list.get(i).isSelect) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(getResources().getColor(R.color.s20));
            }
        }
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classilyItem);
    }
}

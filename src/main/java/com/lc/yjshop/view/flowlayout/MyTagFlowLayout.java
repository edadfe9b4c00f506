/*
 * Flow layout of tags produced by a MyTagAdapter, where a tap updates the adapter's selected set
 * and then rebuilds every tag. setAdapter links the adapter back, so its notifyDataChanged also
 * rebuilds; setAdapter must come before any tap or notify. Both listeners hear every tap after the
 * rebuild.
 */
package com.lc.yjshop.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：标签由 MyTagAdapter 给出，点击可选中（最多 maxSelectCount 个，-1 不限，0 不可选），
 * type 为 1 时总是单选且不能取消
 */
public class MyTagFlowLayout extends MyFlowLayout {

    /**
     * Public and set directly; value 1 means single choice, where a tap on the selected tag cannot
     * clear it.
     */
    public int type;
    private int maxSelectCount = -1;
    private MyTagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private OnTagClickListener2 onTagClickListener2;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MyTagAdapter adapter) {
        this.adapter = adapter;
        adapter.setLayout(this);
        changeAdapter();
    }

    public MyTagAdapter getAdapter() {
        return adapter;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            boolean select = adapter.getSelectedList().contains(i);
            // Each rebuild asks the adapter for a fresh view, passing 1 or 0 for the selected
            // state, then sets the view's selected flag to match.
            View tag = adapter.getView(this, i, adapter.getItem(i), select ? 1 : 0);
            tag.setSelected(select);
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(v, position);
                }
            });
            addView(tag);
        }
    }

    @SuppressWarnings("unchecked")
    private void onTagClick(View view, int position) {
        // Single choice applies when type is 1 or max is 1. Example: with max 1, tapping selected
        // tag 2 empties the set; with type 1 the same tap keeps {2}.
        if (type == 1 || maxSelectCount == 1) {
            if (type == 1 || !view.isSelected()) {
                adapter.getSelectedList().clear();
                adapter.getSelectedList().add(position);
            } else {
                adapter.getSelectedList().remove(position);
            }
        } else if (maxSelectCount != 0) {
            if (view.isSelected()) {
                adapter.getSelectedList().remove(position);
            } else if (maxSelectCount < 0 || adapter.getSelectedList().size() < maxSelectCount) {
                adapter.getSelectedList().add(position);
            }
        }
        // The view passed to the listeners is the old tag, already removed by this rebuild, so its
        // selected flag shows the state before the tap.
        changeAdapter();
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
        if (onTagClickListener2 != null) {
            onTagClickListener2.onTagClick(view, position, this);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnTagClickListener(OnTagClickListener2 onTagClickListener2) {
        this.onTagClickListener2 = onTagClickListener2;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }

    public interface OnTagClickListener2 {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}

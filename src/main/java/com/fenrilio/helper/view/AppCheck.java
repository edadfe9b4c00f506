/*
 * Image view that flips a boolean on each click and mirrors it into the selected state. Every
 * change, whether from a click or from code, goes through setCheck(check, notify). That method
 * stores the flag, calls onCheck to show it, then notifies the listener when asked.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 勾选框：点击切换，选中状态反映为 View 的 selected 状态（图片用 selector 区分）
 */
public class AppCheck extends AppCompatImageView {

    public interface OnCheckChangeListener {
        void onCheckChange(View view, boolean isCheck);
    }

    private boolean check;
    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks always go through the notifying path, so the listener hears about user
                // toggles.
                setCheck(!check);
            }
        });
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        setCheck(check, true);
    }

    /** notify 为 false 时不回调监听 */
    public void setCheck(boolean check, boolean notify) {
        // No comparison with the old value: setting the same state again still calls onCheck and,
        // when notify is true, the listener.
        this.check = check;
        onCheck(check);
        // The listener runs after the view shows the new state, so it can read isCheck or
        // isSelected consistently; a null listener is skipped.
        if (notify && onCheckChangeListener != null) {
            onCheckChangeListener.onCheckChange(this, check);
        }
    }

    /** 显示选中状态 */
    protected void onCheck(boolean check) {
        // Subclasses override this to change the look; the default only sets the selected flag.
        setSelected(check);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }
}

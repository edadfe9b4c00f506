/*
 * Bottom bar for a collection list with a select-all check and a delete-all text, both forwarded
 * to one OnCollectAllCallBack set by the host. Tapping the surrounding layout flips the check. A
 * change reported by CheckView is passed on as onCheckChange, and tapping the text calls onDelete.
 * Exceptions from the callback, including the one raised when none has been set yet, are caught
 * and dropped, so the host hears nothing until setOnCollectAllCallBack has been called.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.view.AppCheck;

public class CollectionBarBottomView extends LinearLayout implements View.OnClickListener {
    private CheckView check;
    private TextView textView;
    private OnCollectAllCallBack onCollectAllCallBack;

    public CollectionBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_collect_bar, this);
        findViewById(R.id.collect_allbar_layout).setOnClickListener(this);
        textView = (TextView) findViewById(R.id.collect_allbar_deleteall);
        textView.setOnClickListener(this);
        check = (CheckView) findViewById(R.id.collect_allbar_check_layout);
        // Relays the new state reported by CheckView to the host callback.
        check.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean check) {
                try {
                    onCollectAllCallBack.onCheckChange(check);
                } catch (Exception e) {

                }

            }
        });
        ChangeUtils.setViewBackground(textView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect_allbar_layout:
                // Lets a tap anywhere on the bar layout act as a tap on the check, by inverting
                // its current state.
                check.setCheck(!check.isCheck());
                break;
            case R.id.collect_allbar_deleteall:
                try {
                    onCollectAllCallBack.onDelete();
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Sets the check from outside through the two-argument overload with false, rather than the
     * one-argument call that onClick uses.
     */
    public void setCheck(boolean isCheck) {
        check.setCheck(isCheck, false);
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack onCollectAllCallBack) {
        this.onCollectAllCallBack = onCollectAllCallBack;
    }

    public void setBottomText(String text) {
        textView.setText(text);
    }


    public interface OnCollectAllCallBack {
        void onDelete();

        void onCheckChange(boolean check);
    }
}

/*
 * Quantity stepper that never changes its own number on a tap. Add and minus read the shown value
 * and pass it to OnCalculateCallBack, which must call setNumber to update the display. With no
 * callback set, taps do nothing. A positive max blocks add at or above the limit and shows a
 * toast.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;

/**
 * 数量加减：点击加减把当前数量交给回调，由回调决定 setNumber
 */
public class CalculateView extends LinearLayout implements View.OnClickListener {

    private TextView number;
    private int maxNumber;
    private OnCalculateCallBack onCalculateCallBack;

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate, this);
        number = (TextView) findViewById(R.id.calculate_number);
        // Starts at "1". onClick parses this text, so setNumber must always receive an integer
        // string, or the next tap throws NumberFormatException.
        number.setText("1");
        findViewById(R.id.calculate_add).setOnClickListener(this);
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onCalculateCallBack == null) {
            return;
        }
        int num = Integer.parseInt(getNubmer());
        switch (v.getId()) {
            case R.id.calculate_add:
                // A max of 0 or less means no limit. With a max of 3 and 3 shown, the toast
                // appears instead of a call to addNum.
                if (maxNumber > 0 && num >= maxNumber) {
                    ToastUtils.showShort("限购" + maxNumber + "件");
                } else {
                    onCalculateCallBack.addNum(num);
                }
                break;
            case R.id.calculate_minus:
                onCalculateCallBack.delNum(num);
                break;
        }
    }

    public void setNumber(String num) {
        number.setText(num);
    }

    public String getNubmer() {
        return number.getText().toString();
    }

    /** 限购数量，type 为限购来源（1 限时抢购 2 拼团），不大于 0 时不限 */
    public void setMaxNumber(int maxNumber, int type) {
        this.maxNumber = maxNumber;
    }

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    public void setOnDelClickListener() {
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    /**
     * Detaches the minus listener so minus taps are ignored; setOnDelClickListener attaches it
     * again.
     */
    public void setOnDelClickNull() {
        findViewById(R.id.calculate_minus).setOnClickListener(null);
    }

    public interface OnCalculateCallBack {
        void addNum(int number);

        void delNum(int number);
    }
}

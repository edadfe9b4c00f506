/*
 * Action bar for a bargaining order that shows a set of buttons chosen by a status string and
 * forwards taps to an OnOrderFunctionCallBack. setType hides all five buttons and then shows the
 * group for status 1, 2 or 3. ButterKnife binds the fields and routes their clicks to onClick,
 * which maps each button id to one callback method.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

public class CutBottomBar extends LinearLayout {
    @BindView(R.id.cut_bar_pay)
    TextView mPay;
    @BindView(R.id.cut_bar_cutdes)
    TextView mCutdes;
    @BindView(R.id.cut_bar_ddxq)
    TextView mDdxq;
    @BindView(R.id.cut_bar_jxkj)
    TextView mJxkj;
    @BindView(R.id.cut_bar_ckyf)
    TextView mCkyf;

    public CutBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_function_bar, this);
        // Binding must follow the inflate so the ids can be found; ChangeUtils then gives mPay a
        // text color and a stroke, with 1 passed as the stroke argument.
        ButterKnife.bind(this);
        ChangeUtils.setTextColor(mPay);
        ChangeUtils.setstroke(mPay, 1);
    }


    /**
     * Status "1" shows mPay and mJxkj, "2" shows mCutdes and mDdxq, and "3" shows mCkyf. Any other
     * value leaves every button hidden but does not hide the bar, so a bar shown earlier stays
     * visible and empty. A null status throws at the switch.
     */
    public void setType(String status) {
        mPay.setVisibility(GONE);
        mCutdes.setVisibility(GONE);
        mDdxq.setVisibility(GONE);
        mJxkj.setVisibility(GONE);
        mCkyf.setVisibility(GONE);
        switch (status) {
            case "1":
                setVisibility(VISIBLE);
                mPay.setVisibility(VISIBLE);
                mJxkj.setVisibility(VISIBLE);
                break;
            case "2":
                setVisibility(VISIBLE);
                mCutdes.setVisibility(VISIBLE);
                mDdxq.setVisibility(VISIBLE);
                break;
            case "3":
                setVisibility(VISIBLE);
                mCkyf.setVisibility(VISIBLE);
                break;
            default:
                break;
        }

    }


    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    /**
     * The callback is called without a check, so setOnOrderFunctionCallBack must come before the
     * first tap or the call throws.
     */
    @OnClick({R.id.cut_bar_pay, R.id.cut_bar_cutdes, R.id.cut_bar_ddxq, R.id.cut_bar_jxkj, R.id.cut_bar_ckyf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_bar_pay:
                onOrderFunctionCallBack.onPay();
                break;
            case R.id.cut_bar_cutdes:
                onOrderFunctionCallBack.onCutDes();
                break;
            case R.id.cut_bar_ddxq:
                onOrderFunctionCallBack.onOrderDes();

                break;
            case R.id.cut_bar_jxkj:
                onOrderFunctionCallBack.onContinue();
                break;
            case R.id.cut_bar_ckyf:
                onOrderFunctionCallBack.onCutAgain();
                break;
            default:
                break;
        }
    }


    public interface OnOrderFunctionCallBack {
        void onContinue();

        void onPay();

        //订单详情
        void onOrderDes();

        //砍价详情
        void onCutDes();

        //再次砍价
        void onCutAgain();
    }
}

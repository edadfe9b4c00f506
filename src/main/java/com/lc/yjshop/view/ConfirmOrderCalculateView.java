/*
 * Quantity stepper for order confirmation: a number text with add and minus buttons that report to
 * an OnCalculateCallBack. On add or minus the view does not change the number itself. Every click
 * first parses the current text as an int. Add and minus then pass that value to addNum or delNum,
 * and a tap on the number opens a NumberDialog whose confirmed value is written to the text and
 * sent to setNum. The shown count changes only through setNumber or the dialog.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.dialog.NumberDialog;

public class ConfirmOrderCalculateView extends LinearLayout implements View.OnClickListener {
    private TextView number;

    public ConfirmOrderCalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate_confirmorder, this);
        number = (TextView) findViewById(R.id.calculate_number);
        number.setOnClickListener(this);
        findViewById(R.id.calculate_add).setOnClickListener(this);
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    /**
     * Hides both buttons, leaving a read-only count, while the number itself stays clickable.
     */
    public void onlyShowNum() {
        findViewById(R.id.calculate_add).setVisibility(View.GONE);
        findViewById(R.id.calculate_minus).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // One try covers the whole click: if the text is not an int, for example empty, the parse
        // throws and the click is ignored, so even the dialog does not open; an unset callback is
        // dropped the same way.
        try {
            int num = Integer.valueOf(number.getText().toString());
            switch (v.getId()) {
                case R.id.calculate_add:
                    onCalculateCallBack.addNum(num);
                    break;
                case R.id.calculate_minus:
                    onCalculateCallBack.delNum(num);
                    break;
                case R.id.calculate_number:
                    // The dialog starts from the current text; on confirm the text is updated
                    // first, so a value that fails Integer.parseInt is still shown but setNum is
                    // skipped.
                    new NumberDialog(getContext(), number.getText().toString()) {

                        @Override
                        public void onAffirm(String number2) {
                            number.setText(number2);
                            try {
                                onCalculateCallBack.setNum(Integer.parseInt(number2));
                            } catch (Exception e) {

                            }
                        }
                    }.show();
                    break;
            }

        } catch (Exception e) {

        }
    }


    public void setNumber(String num) {
        number.setText(num);
    }

    /**
     * Returns the raw displayed text, not a parsed number.
     */
    public String getNubmer() {
        return number.getText().toString();
    }

    public OnCalculateCallBack onCalculateCallBack;

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack1) {
        onCalculateCallBack = onCalculateCallBack1;
    }

    public abstract static class OnCalculateCallBack {
        public abstract void addNum(int number);

        public abstract void setNum(int number);

        public abstract void delNum(int number);
    }

    /**
     * This and the three methods below enable or disable the add and minus buttons by attaching or
     * removing this view as their click listener, without changing their visibility.
     */
    public void setOnAddClickListener() {
        findViewById(R.id.calculate_add).setOnClickListener(this);
    }

    public void setOnAddClickNull() {
        findViewById(R.id.calculate_add).setOnClickListener(null);
    }

    public void setOnDelClickNull() {
        findViewById(R.id.calculate_minus).setOnClickListener(null);
    }
    public void setOnDelClickListener() {
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }
}

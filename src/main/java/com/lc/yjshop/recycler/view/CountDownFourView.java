/*
 * Four-cell countdown view. It inflates its layout into itself, and whenever the AppCountDown base
 * reports a tick through onTime, it writes the day, hour, minute and second strings into the
 * matching TextViews.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.fenrilio.helper.view.AppCountDown;

/**
 * 天、时、分、秒四格的倒计时
 */
public class CountDownFourView extends AppCountDown {

    private TextView day;
    private TextView hour;
    private TextView min;
    private TextView second;

    public CountDownFourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_four, this);
        day = findViewById(R.id.count_down_four_day);
        hour = findViewById(R.id.count_down_four_hour);
        min = findViewById(R.id.count_down_four_min);
        second = findViewById(R.id.count_down_four_second);
    }

    @Override
    public void onTime(String d, String h, String m, String s) {
        // The strings are shown as given; no formatting happens here.
        day.setText(d);
        hour.setText(h);
        min.setText(m);
        second.setText(s);
    }
}

/*
 * Countdown on one line of hour, minute and second text views, with days folded into the hours and
 * colons appended as separators. onTime uses only the three text views found in the constructor.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.fenrilio.helper.view.AppCountDown;

public class CutDetailsView extends AppCountDown {


    private TextView hour1;

    private TextView min1;
    private TextView sec1;
    private TextView hour2;
    private TextView min2;
    private TextView sec2;
    private TextView day1;
    private TextView day2;

    public CutDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cut_count_down, this);
        hour1 = (TextView) findViewById(R.id.count_down_cut_hour1);
        min1 = (TextView) findViewById(R.id.count_down_cut_min1);
        sec1 = (TextView) findViewById(R.id.count_down_cut_sec1);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        int days = Integer.parseInt(day);
        // Day and hour must parse as integers: day "1" with hour "02" shows "26:", and day "0"
        // with hour "02" shows "02:".
        hour1.setText((days > 0 ? String.valueOf(days * 24 + Integer.parseInt(hour)) : hour) + ":");
        min1.setText(min + ":");
        sec1.setText(sec);
    }
}

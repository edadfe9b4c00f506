/*
 * Countdown display with hour, minute and second boxes, where any whole days left are folded into
 * the hour figure. The layout is inflated before ButterKnife.bind so that the bound text views
 * exist. The digits and separators are then styled through ChangeUtils, and the base AppCountDown
 * supplies the four strings to onTime.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.view.AppCountDown;

public class CountDownRushView extends AppCountDown {
    @BindView(R.id.count_down_three_hour1)
    TextView hour1;


    @BindView(R.id.count_down_three_min1)
    TextView min1;


    @BindView(R.id.count_down_three_sec1)
    TextView sec1;
    @BindView(R.id.count_down_three_dian1)
    TextView dian1;
    @BindView(R.id.count_down_three_dian2)
    TextView dian2;

    public CountDownRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_three, this);
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(hour1);
        ChangeUtils.setViewColor(min1);
        ChangeUtils.setViewColor(sec1);
        ChangeUtils.setTextColor(dian1);
        ChangeUtils.setTextColor(dian2);
    }


    @Override
    public void onTime(String day, String hour, String min, String sec) {
        // Day and hour must be integer strings or parseInt throws. With day "2" and hour "05" the
        // hour box shows 2 * 24 + 5 = 53; with day "0" the hour string is shown as given.
        int days = Integer.parseInt(day);
        hour1.setText(days > 0 ? String.valueOf(days * 24 + Integer.parseInt(hour)) : hour);
        min1.setText(min);
        sec1.setText(sec);
    }
}

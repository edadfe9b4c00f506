/*
 * Countdown with a separate day label plus hour, minute and second boxes, styled through
 * ChangeUtils after inflating and binding. onTime writes the time parts as given. It shows days
 * only when they are nonzero, with a leading zero removed and the suffix 天 added.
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

public class CutRushView extends AppCountDown {

    @BindView(R.id.cut_rush_day1)
    TextView day1;
    @BindView(R.id.cut_rush_hour1)
    TextView hour1;
    @BindView(R.id.cut_rush_min1)
    TextView min1;
    @BindView(R.id.cut_rush_sec1)
    TextView sec1;
    @BindView(R.id.cut_rush_dian1)
    TextView dian1;
    @BindView(R.id.cut_rush_dian2)
    TextView dian2;

    public CutRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cut_rush_three, this);
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(hour1);
        ChangeUtils.setViewColor(min1);
        ChangeUtils.setViewColor(sec1);
        ChangeUtils.setTextColor(dian1);
        ChangeUtils.setTextColor(dian2);
        ChangeUtils.setTextColor(day1);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        hour1.setText(hour);
        min1.setText(min);
        sec1.setText(sec);
        // Only "0" and "00" count as zero days and hide the label; "05" becomes "5天" by keeping
        // its second character, and "12" stays "12天".
        if (day.equals("0") || day.equals("00")) {
            day1.setVisibility(GONE);
        } else {
            day1.setVisibility(VISIBLE);
            if (day.startsWith("0") && day.length() > 1) {
                day1.setText(day.charAt(1) + "天");
            } else {
                day1.setText(day + "天");
            }
        }

    }
}

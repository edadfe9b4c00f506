/*
 * Countdown that shows the day, hour, minute and second strings from AppCountDown each in its own
 * text view, unchanged. The layout must be inflated before ButterKnife.bind so that the four bound
 * ids can be found.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.fenrilio.helper.view.AppCountDown;

public class CutDetailTimerView extends AppCountDown {
    @BindView(R.id.cut_title_day)
    TextView mCutTitleDay;
    @BindView(R.id.cut_title_hour)
    TextView mCutTitleHour;
    @BindView(R.id.cut_title_sec)
    TextView mCutTitleSec;
    @BindView(R.id.cut_title_min)
    TextView mCutTitleMin;

    public CutDetailTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cut_detail_timer_layout, this);
        ButterKnife.bind(this);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        // Days stay separate here rather than being folded into hours, so day "1" and hour "03"
        // show as 1 and 03.
        mCutTitleDay.setText(day);
        mCutTitleHour.setText(hour);
        mCutTitleSec.setText(sec);
        mCutTitleMin.setText(min);
    }

}

/*
 * Shows a countdown from the AppCountDown base as separate day, hour and minute text views
 * inflated from its own layout.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.fenrilio.helper.view.AppCountDown;

public class RefundDetailsTimeView extends AppCountDown {

    private TextView day;
    private TextView hour;
    private TextView min;

    public RefundDetailsTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_refund_details_count_down, this);
        day=findViewById(R.id.refund_deayils_day);
        hour=findViewById(R.id.refund_deayils_hour);
       min=findViewById(R.id.refund_deayils_min);


    }

    @Override
    public void onTime(String d, String h, String m, String s) {
        day.setText(d);
        hour.setText(h);
        min.setText(m);
    }

}

/*
 * Bottom sheet listing same-city delivery progress. Each status becomes one plain TextView with
 * its message and, on the next line, its time, added in list order; an empty list leaves the area
 * blank.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.DaDaExpressPost;

import java.util.List;

/**
 * 同城配送进度：逐条列出配送状态和时间
 */
public class CityOrderDialog extends BaseDialog {

    public CityOrderDialog(Context context, List<DaDaExpressPost.Info.Status> list) {
        super(context);
        setContentView(R.layout.dialog_city_order);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.city_order_close).setOnClickListener(v -> dismiss());
        LinearLayout layout = findViewById(R.id.city_order_list);
        for (DaDaExpressPost.Info.Status status : list) {
            TextView text = new TextView(context);
            text.setText(status.statusMsg + "\n" + status.time);
            // Padding is in pixels: 10 above and 10 below each entry.
            text.setPadding(0, 10, 0, 10);
            layout.addView(text);
        }
    }
}

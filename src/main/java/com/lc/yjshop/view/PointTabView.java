/*
 * A two-tab switch whose tabs, tv_dh and tv_hg, are restyled by choose and reported to an optional
 * listener as 0 or 1. Each tab's click handler first restyles through choose and then calls
 * listener.select with the same position. The attribute constructor inflates the layout, labels
 * the tabs and selects tab 0 at once.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.Utils;

public class PointTabView extends RelativeLayout {
    private TextView tv_dh, tv_hg;

    public OnTabSelectListener listener;

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates nothing and leaves tv_dh and tv_hg null; only the AttributeSet constructor builds
     * the tabs.
     */
    public PointTabView(Context context) {
        super(context);

    }

    public PointTabView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.point_tab_view, this);
        tv_dh = findViewById(R.id.tv_dh);
        tv_hg = findViewById(R.id.tv_hg);


        tv_dh.setText("积分兑换");
        tv_hg.setText("积分换购");

        findViewById(R.id.tv_dh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                choose(0);
                if (listener != null) {
                    listener.select(0);
                }
            }
        });
        findViewById(R.id.tv_hg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                choose(1);
                if (listener != null) {
                    listener.select(1);
                }

            }
        });
        // Runs inside the constructor, while listener can only be null, so tab 0 is styled as
        // selected without any select callback.
        tv_dh.performClick();
    }

    /**
     * Only restyles and never calls the listener; positions other than 0 and 1 change nothing.
     */
    public void choose(int position) {

        switch (position) {

            case 0:
                tv_dh.setTextColor(getContext().getResources().getColor(R.color.white));
                ChangeUtils.setTextColor(tv_hg);
                // mutate gives this tab its own drawable state, so the recolor that follows does
                // not spread to other views sharing the same background resource.
                tv_dh.getBackground().mutate();
                ChangeUtils.setViewColor(tv_dh);

                // The unselected tab, on either side, gets point_tab_right plus a 1 dp stroke,
                // with the width converted to pixels first.
                tv_hg.setBackgroundResource(R.drawable.point_tab_right);
                ChangeUtils.setstroke(tv_hg, Utils.dp2px(getContext(), 1));

                break;
            case 1:
                tv_hg.setTextColor(getContext().getResources().getColor(R.color.white));
                ChangeUtils.setTextColor(tv_dh);
                tv_hg.getBackground().mutate();
                ChangeUtils.setViewColor(tv_hg);

                tv_dh.setBackgroundResource(R.drawable.point_tab_right);
                ChangeUtils.setstroke(tv_dh, Utils.dp2px(getContext(), 1));

                break;
        }
    }


    public interface OnTabSelectListener {
        void select(int position);
    }
}

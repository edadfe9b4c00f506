/*
 * A label with two icons that shows one of three states, DEFAULT (0), LITRE (-1) or DROP (1), and
 * passes state requests to an abstract OnPriceCallBack. setType stores a pending state and calls
 * onPriceClick for LITRE or DROP when it differs from the committed TYPE. handler commits the
 * pending state to TYPE and broadcasts it on an action unique to this view. The receiver,
 * registered while attached, turns each broadcast into changeView, which recolors the view and
 * sets isSelect. setOnPriceCallBack must be called before attachment.
 */
package com.lc.yjshop.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.Random;

public class PriceView extends LinearLayout {

    private TextView name;
    private LinearLayout imageView;

    public static final int DEFAULT = 0;
    public static final int LITRE = -1;
    public static final int DROP = 1;

    private boolean isSelect;


    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_price, this);
        name = findViewById(R.id.price_name);
        imageView = findViewById(R.id.price_iv);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isSelect) {
                        // Toggles against the committed TYPE: DROP becomes LITRE, and LITRE or
                        // DEFAULT becomes DROP; the catch also absorbs a call made before any
                        // callback is set.
                        onPriceCallBack.setType(onPriceCallBack.TYPE != DROP ? DROP : LITRE);
                    }

                } catch (Exception e) {

                }


            }
        });
        setClickable(isSelect);
    }

    public void setSelect(boolean select) {
        try {
            // Only the pending type is set to DROP here, with no broadcast, so the view recolors
            // only after the callback's handler runs.
            if (select) {
                setClickable(select);
                onPriceCallBack.setType(DROP);
            } else {
                isSelect = select;
                setClickable(select);
                // Deselecting clears isSelect, sets DEFAULT without calling onPriceClick, and
                // broadcasts at once, so changeView greys everything.
                onPriceCallBack.setType(DEFAULT).handler(getContext());
            }
        } catch (Exception e) {

        }


    }

    public void changeView(int status) {
        // Every call first resets the label and both icons to grey; DEFAULT then leaves them grey
        // and keeps isSelect as it was.
        name.setTextColor(getResources().getColor(R.color.s20));
        ChangeUtils.setImageColorGray((ImageView) imageView.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) imageView.getChildAt(1), Color.parseColor("#666666"));
        switch (status) {
            case LITRE:
                isSelect = true;
                name.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(name);
                ChangeUtils.setImageColor((ImageView) imageView.getChildAt(0));
                ChangeUtils.setImageColorGray((ImageView) imageView.getChildAt(1), Color.parseColor("#666666"));
                break;
            case DROP:
                isSelect = true;
                name.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(name);
                ChangeUtils.setImageColor((ImageView) imageView.getChildAt(1));
                ChangeUtils.setImageColorGray((ImageView) imageView.getChildAt(0), Color.parseColor("#666666"));
                break;
        }
    }


    private OnPriceCallBack onPriceCallBack;

    public void setOnPriceCallBack(OnPriceCallBack onPriceCallBack) {
        this.onPriceCallBack = onPriceCallBack;
        onPriceCallBack.setAction(filter.getAction(0));
    }

    public abstract static class OnPriceCallBack {
        /**
         * TYPE holds the last broadcast state and type holds the pending one from setType; handler
         * copies type into TYPE as it sends.
         */
        int TYPE;
        int type;
        private String action;


        void setAction(String action) {
            this.action = action;
        }

        OnPriceCallBack setType(int type) {
            if (type != TYPE) {
                this.type = type;
                if (type == -1 || type == 1) {
                    onPriceClick(this.type);
                }
            }
            return this;

        }

        public void handler(Context context) {
            context.sendBroadcast(new Intent(action).putExtra("status", TYPE = type));
        }

        public abstract void onPriceClick(int t);


    }

    /**
     * The action is the class name plus a random number, so separate instances listen on separate
     * actions in nearly every case.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString()+new Random().nextInt(Integer.MAX_VALUE));

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            changeView(intent.getIntExtra("status", DEFAULT));
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(receiver, filter);
        // Replays the committed TYPE straight into the receiver so the view shows the current
        // state as soon as it is attached; this needs the callback to be set already.
        receiver.onReceive(getContext(), new Intent().putExtra("status", onPriceCallBack.TYPE));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }
}

/*
 * Transparent dialog offering three travel modes: car, walk and cycling. A tap on one calls the
 * matching abstract hook, then closes the dialog. setType highlights the mode currently chosen.
 * Touches outside the dialog do not close it.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.R;

public abstract class OrdermanagerDialog extends BaseDialog implements View.OnClickListener {

    public OrdermanagerDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.pop_ordermanagement);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.tv_car).setOnClickListener(this);
        findViewById(R.id.tv_walk).setOnClickListener(this);
        findViewById(R.id.tv_cycling).setOnClickListener(this);
    }

    protected abstract void onCycling();
    protected abstract void onWalk();
    protected abstract void onCar();

    /**
     * Places the window at the top of the screen when the dialog is first shown.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.TOP);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_car:
                onCar();
                break;
            case R.id.tv_walk:
                onWalk();
                break;
            case R.id.tv_cycling:
                onCycling();
                break;
        }
        // Reached after any of the three taps, so the hook always runs before the dialog closes.
        dismiss();

    }

    /**
     * Resets all three labels to s21, then paints one in main_color: 0 for car, 1 for walk, 2 for
     * cycling. Any other value leaves all three plain. Safe to call before show because the
     * constructor already set the content.
     */
    public void setType(int type){
        ((TextView) findViewById(R.id.tv_car)).setTextColor(getContext().getResources().getColor(R.color.s21));
        ((TextView) findViewById(R.id.tv_walk)).setTextColor(getContext().getResources().getColor(R.color.s21));
        ((TextView) findViewById(R.id.tv_cycling)).setTextColor(getContext().getResources().getColor(R.color.s21));
        switch (type){
            case 0:
                ((TextView) findViewById(R.id.tv_car)).setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
            case 1:
                ((TextView) findViewById(R.id.tv_walk)).setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
            case 2:
                ((TextView) findViewById(R.id.tv_cycling)).setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
        }
    }
}

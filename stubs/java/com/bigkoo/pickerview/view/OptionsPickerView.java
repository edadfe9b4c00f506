// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview.view): shows up to three
// linked option columns (WheelViews found by the ids options1..options3 in the given layout) in a
// dialog, and reports the chosen indexes through returnData. Own code, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OnOptionsSelectListener listener;
    private final boolean isDialog;
    private final FrameLayout container;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, int dividerColor, int textColorCenter,
                             int bgColor, int textSize, float lineSpacingMultiplier, boolean isDialog) {
        this.listener = listener;
        this.isDialog = isDialog;
        container = new FrameLayout(context);
        View layout = LayoutInflater.from(context).inflate(layoutRes, container, false);
        layout.setBackgroundColor(bgColor);
        container.addView(layout);
        for (int i = 0; i < wheels.length; i++) {
            int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
            View view = id == 0 ? null : layout.findViewById(id);
            if (view instanceof WheelView) {
                wheels[i] = (WheelView) view;
                wheels[i].setDividerColor(dividerColor);
                wheels[i].setTextColorCenter(textColorCenter);
                wheels[i].setTextSize(textSize);
                wheels[i].setLineSpacingMultiplier(lineSpacingMultiplier);
            }
        }
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    showSecondColumn(index);
                }
            });
        }
        if (customListener != null) {
            customListener.customLayout(layout);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        if (wheels[0] != null) {
            wheels[0].setItems(this.options1);
            wheels[0].setCurrentItem(0);
        }
        showSecondColumn(0);
    }

    private void showSecondColumn(int option1) {
        if (wheels[1] == null) {
            return;
        }
        boolean linked = options2 != null && option1 < options2.size();
        wheels[1].setVisibility(linked ? View.VISIBLE : View.GONE);
        wheels[1].setItems(linked ? options2.get(option1) : Collections.emptyList());
        wheels[1].setCurrentItem(0);
    }

    public void setSelectOptions(int option1) {
        if (wheels[0] != null) {
            wheels[0].setCurrentItem(option1);
            showSecondColumn(wheels[0].getCurrentItem());
        }
    }

    /** The dialog the picker shows in, when built with isDialog(true). */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /**
     * The picker is always shown in this Dialog, even when built with isDialog(false), whereas
     * PickerView then adds the picker to the activity's window content instead.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the current index of each column to the select listener. */
    public void returnData() {
        if (listener != null) {
            // The view argument is always null here, whereas PickerView passes the view that was
            // clicked.
            listener.onOptionsSelect(index(0), index(1), index(2), null);
        }
    }

    private int index(int column) {
        WheelView wheel = wheels[column];
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }
}

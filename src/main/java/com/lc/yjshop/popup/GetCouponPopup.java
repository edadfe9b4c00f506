/*
 * Shows a four-column grid of ClassilyItem entries in a popup. Tapping an entry clears the
 * selection flags, marks the tapped entry selected, reports it through OnItemClickCallBack and
 * then closes the popup. load passes a new list to the adapter, and any touch on the scroll view
 * also closes the popup.
 */
package com.lc.yjshop.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.view.ClassilyTabPopupViewHolder;
import com.lc.yjshop.view.MyRecyclerview;

import java.util.List;

public class GetCouponPopup extends BasePopup {
    MyRecyclerview adaptGrid;
    ScrollView sc;
    private ClassilyTabPopupViewHolder adapter;

    public GetCouponPopup(Context context, final OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_get_coupon_tab);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        adaptGrid = (MyRecyclerview) getContentView().findViewById(R.id.classily_tab_grid);
        sc = (ScrollView) getContentView().findViewById(R.id.classily_tab_sc);
        // A fully transparent background (colour value 0) is set together with outside-touchable
        // so that taps outside the window can close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        adaptGrid.setLayoutManager(new GridLayoutManager(context, 4));
        adaptGrid.setAdapter(adapter = new ClassilyTabPopupViewHolder(context, new ClassilyTabPopupViewHolder.OnItemClick() {
            @Override
            public void onItemLClick(int i) {
                // Resets the flags up to the adapter's item count; an exception at one index is
                // ignored and the loop goes on.
                for (int j = 0; j < adapter.getItemCount(); j++) {
                    try {
                        adapter.wntjItem.get(j).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                // If index i cannot be read, the callback is skipped, but dismiss below still
                // runs.
                try {
                    ClassilyItem tabItem = adapter.wntjItem.get(i);
                    tabItem.isSelect = true;
                    onItemClickCallBack.onItemClick(tabItem, i);
                } catch (Exception e) {
                }
                dismiss();
            }
        }));
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning false leaves the touch unconsumed, so the scroll view still receives
                // the event after dismiss is called.
                return false;
            }
        });
    }

    public void load(List<ClassilyItem> list) {
        adapter.setList(list);
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item, int postion);
    }
}

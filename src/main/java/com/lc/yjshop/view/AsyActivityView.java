/*
 * Root layout that, when the AsyViewLayout base calls onNothing, covers its content with an empty
 * page built from AsyList data: an image resource, a text resource and an optional second text.
 * The overlay is created once and then reused. It is clickable so touches don't reach the content
 * behind it. A global layout listener hides it once any visible RecyclerView in the tree has
 * items.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.lc.yjshop.R;

/**
 * 页面根容器：nothing 时在内容上盖一层空页面（图片和一两行文字），
 * 之后页面里显示着的列表再有内容时去掉
 */
public class AsyActivityView extends AsyViewLayout {

    private View emptyView;

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onNothing(Class<?> cls, AsyList asyList) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_view, this, false);
            emptyView.setClickable(true);
            addView(emptyView);
            // Registered only with the first overlay, it then runs after every layout pass for the
            // life of the view.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (emptyView.getVisibility() == VISIBLE && hasItems(AsyActivityView.this)) {
                        emptyView.setVisibility(GONE);
                    }
                }
            });
        }
        // Bring the overlay to the front each time, because views added after it would otherwise
        // draw over it.
        emptyView.bringToFront();
        ((ImageView) emptyView.findViewById(R.id.empty_view_image)).setImageResource((Integer) asyList.list.get(0));
        ((TextView) emptyView.findViewById(R.id.empty_view_text)).setText((Integer) asyList.list.get(1));
        TextView text2 = (TextView) emptyView.findViewById(R.id.empty_view_text2);
        // Entries 0 and 1 are required. A third entry, when present, fills the second line;
        // otherwise that line is hidden.
        text2.setVisibility(asyList.list.size() > 2 ? VISIBLE : GONE);
        if (asyList.list.size() > 2) {
            text2.setText((Integer) asyList.list.get(2));
        }
        emptyView.setVisibility(VISIBLE);
    }

    private boolean hasItems(View view) {
        if (view.getVisibility() != VISIBLE) {
            return false;  // e.g. a closed drawer's list
        }
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            return adapter != null && adapter.getItemCount() > 0;
        }
        // Walks children depth-first, skipping the overlay itself, and stops at the first list
        // that has items.
        if (view instanceof ViewGroup && view != emptyView) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasItems(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}

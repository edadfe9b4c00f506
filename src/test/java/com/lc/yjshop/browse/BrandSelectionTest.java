package com.lc.yjshop.browse;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.BrandSelectionActivity;
import com.lc.yjshop.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BrandSelectionTest extends AppCase {

    /** brand selection, from the home feed, opens on the first brand class; another class shows its brands, each with its shop */
    @Test
    public void brandsByClass() throws Exception {
        MainActivity main = mainScreen();
        click(scrolledTo(main, R.id.home_recycler_view, R.id.tv_recommend_title)); // the brand cell, at its title
        BrandSelectionActivity activity = started(main);
        RecyclerView list = activity.findViewById(R.id.brand_selection_rec);
        waitFor(() -> list.getChildCount() == 1 && texts(list).equals("香脆坊\n"));

        click(((ViewGroup) activity.findViewById(R.id.classily_tab_layout)).getChildAt(1));
        waitFor(() -> list.getChildCount() == 1 && texts(list).equals("青衣\n"));
        click(list.getChildAt(0).findViewById(R.id.brand_selection_name));
        assertEquals("2", next(activity).getStringExtra("integral_order_id"));
    }
}

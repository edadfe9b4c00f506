package com.lc.yjshop.browse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.BrandSelectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class BrandSelectionTest extends AppCase {

    /** brand selection opens on the first brand class; another class shows its brands' shops */
    @Test
    public void brandsByClass() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        caller.startActivity(new Intent(caller, BrandSelectionActivity.class));
        BrandSelectionActivity activity = Robolectric.buildActivity(BrandSelectionActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.brand_selection_rec);
        waitFor(() -> list.getChildCount() == 1 && texts(list).equals("优佳自营超市\n"));

        click(((ViewGroup) activity.findViewById(R.id.classily_tab_layout)).getChildAt(1));
        waitFor(() -> list.getChildCount() == 1 && texts(list).equals("青衣服饰\n"));
    }
}

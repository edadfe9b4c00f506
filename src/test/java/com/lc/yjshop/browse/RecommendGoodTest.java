package com.lc.yjshop.browse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.RecommendGoodActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class RecommendGoodTest extends AppCase {

    /** recommended goods open on the picks of each category; a category tab lists that category's goods */
    @Test
    public void picksThenCategory() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        caller.startActivity(new Intent(caller, RecommendGoodActivity.class));
        RecommendGoodActivity activity = started(caller);
        RecyclerView list = activity.findViewById(R.id.good_recommend_rec);
        waitFor(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0
                && texts(list.getChildAt(0)).equals("黄油曲奇饼干 500g\n食品生鲜\n¥29.90\n"));

        click(((ViewGroup) activity.findViewById(R.id.classily_tab_layout)).getChildAt(2));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && texts(list).equals("碎花连衣裙\n¥199.00\n纯棉圆领T恤\n¥59.00\n"));
    }
}

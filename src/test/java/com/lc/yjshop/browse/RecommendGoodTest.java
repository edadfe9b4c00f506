/*
 * Builds the home's recommended-goods block by hand, opens the recommended-goods screen from its
 * more button, and checks the list for the default picks and for one category tab.
 */
package com.lc.yjshop.browse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.RecommendGoodActivity;
import com.lc.yjshop.deleadapter.HomeHotAdapter;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.recycler.item.HotHotItem;

import org.junit.Test;

public class RecommendGoodTest extends AppCase {

    /** the home's 好物推荐 block (HomeHotAdapter) opens recommended goods from its 更多, on the picks of each category; a
     *  category tab lists that category's goods */
    @Test
    public void picksThenCategory() throws Exception {
        MainActivity main = mainScreen();
        // The block is fed a single GoodItem carrying only a title; adding it with addContentView
        // puts it in MainActivity's window, so the activity its button starts is caught from main.
        HotHotItem hot = new HotHotItem();
        hot.homeBanenerItems.add(new GoodItem());
        hot.homeBanenerItems.get(0).title = "黄油曲奇饼干 500g";
        RecyclerView block = new RecyclerView(main);
        block.setLayoutManager(new LinearLayoutManager(main));
        block.setAdapter(new HomeHotAdapter(main, hot));
        main.addContentView(block, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        waitFor(() -> block.findViewById(R.id.hdtj_item_more) != null);
        click(block.findViewById(R.id.hdtj_item_more));
        RecommendGoodActivity activity = started(main);
        RecyclerView list = activity.findViewById(R.id.good_recommend_rec);
        waitFor(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0
                && texts(list.getChildAt(0)).equals("黄油曲奇饼干 500g\n食品生鲜\n¥29.90\n"));

        // The third tab narrows the list to one item, a row showing two goods.
        click(((ViewGroup) activity.findViewById(R.id.classily_tab_layout)).getChildAt(2));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && texts(list).equals("碎花连衣裙\n¥199.00\n纯棉圆领T恤\n¥59.00\n"));
    }
}

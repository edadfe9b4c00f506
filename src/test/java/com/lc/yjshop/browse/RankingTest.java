/*
 * Checks the ranking screen's list, reached from the home tab.
 */
package com.lc.yjshop.browse;

import android.support.v7.widget.RecyclerView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.RandkingListActivity;

import org.junit.Test;

public class RankingTest extends AppCase {

    /** the ranking list shows all goods, best sellers first */
    @Test
    public void bestSellersFirst() throws Exception {
        RandkingListActivity activity = fromTab(R.id.navigation1, "口碑榜");
        RecyclerView list = activity.findViewById(R.id.randking_rec);
        // The adapter holds 3 items, and the first row's text is compared whole, so both goods it
        // shows, their order and their prices must match.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0
                && texts(list.getChildAt(0)).equals("珍珠奶茶 大杯\n¥15.00\n纯棉圆领T恤\n¥59.00\n"));
    }
}

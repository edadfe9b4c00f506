/*
 * Checks the My tab's favourites and history lists against the server tables behind them: followed
 * goods (removable in edit mode), followed shops, collected articles and the browse history. Each
 * list is reached by its label on the My tab and is expected to show a single row, and the removal
 * must empty both the list and the server's table.
 */
package com.lc.yjshop.member;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.BrowseHistoryActivity;
import com.lc.yjshop.activity.ContentActivity;
import com.lc.yjshop.activity.MyCollectActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Favourites and history: goods and shops followed, articles collected, goods seen. */
public class FavouriteTest extends AppCase {

    /** the My tab's goods favourites or followed shops */
    private static MyCollectActivity collect(boolean goods) throws InterruptedException {
        // The My tab entry is chosen by its label: goods favourites when goods is true, followed
        // shops otherwise.
        return fromTab(R.id.navigation5, goods ? "商品收藏" : "店铺关注");
    }

    @Test
    public void favouriteGoodIsListedAndRemoved() throws Exception {
        login();
        MyCollectActivity activity = collect(true);
        RecyclerView list = activity.findViewById(R.id.collect_rec);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("每日坚果 30袋", ((TextView) list.getChildAt(0).findViewById(R.id.collect_item_name)).getText().toString());
        // The title's right button turns on edit mode, where each row has a check box.
        click(activity.findViewById(R.id.title_right_name));
        waitFor(() -> true);
        click(list.getChildAt(0).findViewById(R.id.collect_item_check));
        click(activity.findViewById(R.id.collect_allbar_deleteall));
        // Both the server's favourites table and the list must become empty.
        waitFor(() -> server.shop().table("collect_goods").isEmpty() && list.getAdapter().getItemCount() == 0);
        // An emptied list shows the empty view.
        assertTrue(activity.findViewById(R.id.collect_empty).isShown());
    }

    @Test
    public void followedShopIsListed() throws Exception {
        login();
        MyCollectActivity activity = collect(false);
        RecyclerView list = activity.findViewById(R.id.collect_rec);
        waitFor(() -> list.getChildCount() == 1);
        // The followed shop's name must equal the first stored shop's name.
        assertEquals(server.shop().table("stores").get(0).get("store_name").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.collect_item_name)).getText().toString());
    }

    @Test
    public void collectedArticleIsListed() throws Exception {
        login();
        ContentActivity activity = fromTab(R.id.navigation5, "内容收藏");
        RecyclerView list = activity.findViewById(R.id.collect_rec);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("零食搭配指南", ((TextView) list.getChildAt(0).findViewById(R.id.collect_item_name)).getText().toString());
    }

    @Test
    public void goodsSeenAreInTheBrowseHistory() throws Exception {
        login();
        // Opening the goods from the home tab is what records it as seen.
        fromTab(R.id.navigation1, "每日坚果 30袋");
        // The history is opened only after the server holds a footprint.
        waitFor(() -> !server.shop().table("footprints").isEmpty());
        BrowseHistoryActivity activity = fromTab(R.id.navigation5, "浏览记录");
        RecyclerView list = activity.findViewById(R.id.collect_rec);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("每日坚果 30袋", ((TextView) list.getChildAt(0).findViewById(R.id.collect_item_name)).getText().toString());
    }
}

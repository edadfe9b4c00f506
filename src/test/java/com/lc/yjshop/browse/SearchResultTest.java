/*
 * Drives the search results screen from the home title bar and from the category tab. Each path
 * first waits for the unfiltered list of 3 goods, then narrows it by price sort, a price-range
 * filter in the side drawer or a keyword, checking the first row's title. A result opens the
 * product page with its goods_id, and a word with no match empties the list and shows a message.
 */
package com.lc.yjshop.browse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.SearchResultActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchResultTest extends AppCase {

    /** search, sort by price, filter by a price range, search a word, open a result */
    @Test
    public void searchSortAndOpenResult() throws Exception {
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.home_title_search));
        SearchResultActivity activity = started(main);
        RecyclerView list = activity.findViewById(R.id.search_resault_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Sorting by price puts 珍珠奶茶 大杯 in the first row.
        click(activity.findViewById(R.id.search_resault_tab_price_layout));
        waitFor(() -> list.getChildCount() > 0 && "珍珠奶茶 大杯".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.good_two_left_title)).getText()));

        click(activity.findViewById(R.id.search_resault_tab_screen));
        // settle lets the drawer finish opening before its price fields are looked up.
        settle(activity.findViewById(R.id.main_drawer_layout));
        waitFor(() -> activity.findViewById(R.id.screen_price_min) != null);
        ((EditText) activity.findViewById(R.id.screen_price_min)).setText("100");
        ((EditText) activity.findViewById(R.id.screen_price_max)).setText("300");
        // The range 100–300 leaves only 碧螺春绿茶 250g.
        click(activity.findViewById(R.id.search_resault_right_confirm));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && "碧螺春绿茶 250g".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.good_two_left_title)).getText()));
        settle(activity.findViewById(R.id.main_drawer_layout)); // the answer closed the drawer

        EditText keyword = activity.findViewById(R.id.title_keyword);
        keyword.setText("裙");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which runs the
        // keyword search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && "碎花连衣裙".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.good_two_left_title)).getText()));
        click(list.getChildAt(0).findViewById(R.id.good_two_left_title));
        Intent next = next(activity);
        assertEquals(GoodDeatilsActivity.class.getName(), next.getComponent().getClassName());
        // The opened result passes its goods_id, 4 for the dress.
        assertEquals("4", next.getStringExtra("goods_id"));
    }

    /** the category tab's search box: a word that matches nothing empties the list and says so */
    @Test
    public void wordThatMatchesNothingSaysSo() throws Exception {
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation2));
        // The search box is awaited, since the category tab's view may not exist right after the
        // click.
        waitFor(() -> main.findViewById(R.id.classfy_search) != null);
        click(main.findViewById(R.id.classfy_search));
        SearchResultActivity activity = started(main);
        RecyclerView list = activity.findViewById(R.id.search_resault_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        EditText keyword = activity.findViewById(R.id.title_keyword);
        keyword.setText("火星特产");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word that matches nothing leaves 0 items, and the message is looked for anywhere in
        // the window.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("没有搜索到相关商品"));
    }
}

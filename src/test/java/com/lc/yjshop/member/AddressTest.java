/*
 * Walks the address book from checkout to back. It adds an address, picking its region level by
 * level in a dialog and its place by a map search. It then makes the new address the default,
 * deletes the old one and picks the new one for the order. A second test fills the book with more
 * entries and scrolls to its end to load another page. checkout, shared with other tests, sets up
 * a single cart line on the server and reaches the confirm screen through the cart tab.
 */
package com.lc.yjshop.member;

import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.AddAddressActivity;
import com.lc.yjshop.activity.AddressActivity;
import com.lc.yjshop.activity.ConfirmOrderActivity;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.SearchAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Addresses: from checkout, add one in Beijing (region, then a place searched on the map), make it the default, delete the other, pick it for the order; a book longer than a page shows its next page. */
public class AddressTest extends AppCase {

    /**
     * Joins every adapter item with a trailing space, so items "北京市" and "朝阳区" give "北京市 朝阳区 ".
     * The result is compared to tell when the region list has been replaced.
     */
    private static String names(ArrayAdapter<?> list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            names.append(list.getItem(i)).append(' ');
        }
        return names.toString();
    }

    /** the confirm screen for one cart line, from the cart tab's settle button */
    static ConfirmOrderActivity checkout() throws InterruptedException {
        // Clearing the cart first means the settle button covers exactly this one line: cart 901,
        // store 1, goods 2, quantity 1.
        server.shop().table("cart").clear();
        JsonObject line = new JsonObject();
        line.addProperty("cart_id", "901");
        line.addProperty("owner", "u1");
        line.addProperty("store_id", "1");
        line.addProperty("goods_id", "2");
        line.addProperty("products_id", "");
        line.addProperty("number", "1");
        server.shop().table("cart").add(line);
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation4));
        // The goods name appearing in the cart tab shows the cart has loaded before settling.
        waitFor(() -> texts(main.findViewById(R.id.main_frame_layout)).contains("每日坚果 30袋"));
        click(main.findViewById(R.id.car_shop_settlement));
        return started(main);
    }

    @Test
    public void addDefaultDeleteAndPick() throws Exception {
        login();
        ConfirmOrderActivity order = checkout();
        waitFor(() -> order.findViewById(R.id.address_rl) != null);
        click(order.findViewById(R.id.address_rl));
        AddressActivity list = started(order);
        RecyclerView rec = list.findViewById(R.id.address_rec);
        // The book starts with one address.
        waitFor(() -> rec.getChildCount() == 1);

        click(list.findViewById(R.id.address_add));
        AddAddressActivity add = started(list);
        ((EditText) add.findViewById(R.id.add_ll_name)).setText("李四");
        ((EditText) add.findViewById(R.id.add_ll_phone)).setText("13900000000");
        click(add.findViewById(R.id.add_ll_area));
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.fright_list);
        @SuppressWarnings("unchecked")
        ArrayAdapter<String> levels = (ArrayAdapter<String>) regions.getAdapter();
        // A one-element array so the waiting lambda can read the last list while the loop updates
        // it.
        String[] last = {""};
        // "北京市" appears twice, once at province level and once at city level. "暂不选择" closes the
        // picking without a further level.
        for (String region : new String[]{"北京市", "北京市", "朝阳区", "暂不选择"}) {
            // each pick loads the next level's list
            waitFor(() -> levels.getCount() > 0 && !last[0].equals(names(levels)));
            last[0] = names(levels);
            // ListView children cover only the visible rows, so the adapter position is shifted by
            // the first visible one. For example, position 5 with row 3 first on screen is child
            // 2.
            click(regions.getChildAt(levels.getPosition(region) - regions.getFirstVisiblePosition()));
        }
        // Each picked level is followed by two spaces; the final "暂不选择" adds nothing.
        assertEquals("北京市  北京市  朝阳区  ", ((TextView) add.findViewById(R.id.add_tv_areaname)).getText().toString());
        // the map search, around the position the location setting gives
        System.setProperty("yjshop.location", "39.9087,116.4605");
        click(add.findViewById(R.id.add_ll_xxdz));
        SearchAddressActivity map = started(add);
        RecyclerView places = map.findViewById(R.id.address_search_rec);
        waitFor(() -> places.getChildCount() > 0);
        // The property is cleared once places are listed, so later tests do not see this position.
        System.clearProperty("yjshop.location");
        // the position's city and address, looked up by the location stand-in
        assertEquals("北京市", BaseApplication.BasePreferences.readCity());
        assertEquals("北京市朝阳区建国门外大街1号", BaseApplication.BasePreferences.readAddress());
        // a place of the district searched by its name: 搜索 asks for a word first
        click(map.findViewById(R.id.title_right_name));
        // Searching with an empty keyword only shows the "请输入地址" toast.
        waitFor(() -> ShadowToast.getLatestToast() != null && "请输入地址\n".equals(texts(ShadowToast.getLatestToast().getView())));
        String place = "朝阳公园";
        ((EditText) map.findViewById(R.id.title_keyword)).setText(place);
        click(map.findViewById(R.id.title_right_name));
        waitFor(() -> withText(places, place) != null);
        click(withText(places, place));
        // Choosing a place returns to the add screen with that place as the detailed address.
        waitFor(() -> place.equals(((TextView) add.findViewById(R.id.add_tv_xxdz)).getText().toString()));
        ((EditText) add.findViewById(R.id.addadd_ll_mph)).setText("3号楼");
        click(add.findViewById(R.id.addadd_tv_add));
        // The add screen must close and the book must show two rows.
        waitFor(() -> add.isFinishing() && rec.getChildCount() == 2);
        List<JsonObject> stored = server.shop().table("addresses");
        // The new address is the second stored row.
        assertEquals(place, stored.get(1).get("location_address").getAsString());

        click(rec.getChildAt(1).findViewById(R.id.address_item_set_default));
        waitFor(() -> "1".equals(stored.get(1).get("is_default").getAsString()));
        // After becoming the default, 李四 moves to the top row.
        waitFor(() -> "李四".equals(((TextView) rec.getChildAt(0).findViewById(R.id.address_item_name)).getText().toString()));

        // The second row now holds the old address, which is deleted through the confirm dialog.
        click(rec.getChildAt(1).findViewById(R.id.address_item_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.delete_address_delete));
        // Both the stored table and the adapter must drop to one entry.
        waitFor(() -> stored.size() == 1 && rec.getAdapter().getItemCount() == 1);

        click(rec.getChildAt(0));
        // Picking a row closes the book straight away and hands the address back to the order.
        assertEquals(true, list.isFinishing());
        TextView consignee = order.findViewById(R.id.address_name);
        waitFor(() -> consignee.getText().toString().contains("李四"));
    }

    /** an address book longer than a page: pulled up at its end, the list shows the next page */
    @Test
    public void nextPageShowsWhenTheListIsPulledUp() throws Exception {
        login();
        // Ten copies of address 1, with ids 100 to 109 and names 收货人0 to 收货人9, none of them
        // default, make eleven entries in all.
        for (int i = 0; i < 10; i++) {
            JsonObject address = server.shop().find("addresses", "member_address_id", "1").deepCopy();
            address.addProperty("member_address_id", "10" + i);
            address.addProperty("name", "收货人" + i);
            address.addProperty("is_default", "0");
            server.shop().table("addresses").add(address);
        }
        ConfirmOrderActivity order = checkout();
        waitFor(() -> order.findViewById(R.id.address_rl) != null);
        click(order.findViewById(R.id.address_rl));
        AddressActivity list = started(order);
        RecyclerView rec = list.findViewById(R.id.address_rec);
        // Scrolling must reach 收货人8 first, which shows the first page has loaded.
        waitFor(() -> scrolledTo(rec, "收货人8") != null);
        // Drags repeat until the list cannot scroll further down, i.e. it is at its end.
        waitFor(() -> {
            drag(rec, -300);
            return !rec.canScrollVertically(1);
        });
        // One more pull at the end is what asks for the next page.
        drag(rec, -300);
        // 收货人9 is expected only after that page arrives.
        waitFor(() -> scrolledTo(rec, "收货人9") != null);
    }
}

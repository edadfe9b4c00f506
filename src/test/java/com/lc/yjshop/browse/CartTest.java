/*
 * Runs the cart tab through three flows after logging in, checking each change both on screen and
 * in the test server's shop tables. The flows are ticking and quantity changes with their totals
 * followed by a delete, a product added from its page with the home badge, and a move to the
 * favourites. The first and third tests start from one cart line of the cookies, quantity 2.
 */
package com.lc.yjshop.browse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.view.CheckView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CartTest extends AppCase {

    /** the cart tab: the total and 全选 follow the ticked lines as a line's quantity rises; then delete it in edit mode */
    @Test
    public void changeQuantityAndDelete() throws Exception {
        login();
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation4));
        View frame = main.findViewById(R.id.main_frame_layout);
        waitFor(() -> texts(frame).contains("黄油曲奇饼干 500g"));
        // The starting quantity is read from the server's first cart row, so the later waits
        // compare against it instead of a fixed number.
        int before = server.shop().table("cart").get(0).get("number").getAsInt();
        TextView total = main.findViewById(R.id.car_shop_money);
        assertEquals("¥59.80", total.getText().toString());  // 2 × 29.90, the line ticked
        click(main.findViewById(R.id.car_dialog_good_add));
        // The server row is awaited first, so the screen's number is only checked once the
        // increase has been saved.
        waitFor(() -> server.shop().table("cart").get(0).get("number").getAsInt() == before + 1);
        waitFor(() -> texts(main.findViewById(R.id.car_dialog_good_number)).equals((before + 1) + "\n"));
        // With the quantity now 3, the ticked line totals 3 × 29.90 = 89.70.
        assertEquals("¥89.70", total.getText().toString());
        CheckView all = main.findViewById(R.id.car_shop_checkall);
        click(main.findViewById(R.id.car_dialog_good_check));
        assertEquals("¥0.00", total.getText().toString());
        assertFalse(all.isCheck());  // 全选 follows the lines' ticks
        // The 全选 row is clicked twice: the first click ticks every line and restores 89.70, the
        // second unticks them all.
        click(main.findViewById(R.id.car_shop_check_layout));
        assertEquals("¥89.70", total.getText().toString());
        assertTrue(all.isCheck());
        click(main.findViewById(R.id.car_shop_check_layout));
        assertEquals("¥0.00", total.getText().toString());
        // Ticking the single line by hand sets 全选 again, since it is then every line.
        click(main.findViewById(R.id.car_dialog_good_check));
        assertEquals("¥89.70", total.getText().toString());
        assertTrue(all.isCheck());

        // The header's right label turns on edit mode, and the delete acts on the line still
        // ticked from the step above.
        click(main.findViewById(R.id.car_right_name));
        click(main.findViewById(R.id.car_shop_delete_edit));
        waitFor(() -> main.findViewById(R.id.car_no_http).getVisibility() == View.VISIBLE);
        assertEquals(0, server.shop().table("cart").size());
    }

    /** a product added to the cart from its page: back home the cart badge counts it, and the cart tab shows it */
    @Test
    public void addedProductShowsInCartWithBadge() throws Exception {
        login();
        // MainActivity is built here by hand instead of through mainScreen, so these flags are
        // saved first and the controller is kept for the pause and resume below.
        BaseApplication.BasePreferences.saveIsAgreement(true);
        BaseApplication.BasePreferences.saveIsGuide(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> main.findViewById(R.id.home_carnumber) != null);
        TextView badge = main.findViewById(R.id.home_carnumber);
        // The badge must read 2 before the tea is added and 3 after.
        waitFor(() -> "2".contentEquals(badge.getText()));

        // a plain product (no group-buy, bargain or flash sale) on the home feed
        View home = main.findViewById(R.id.home_recycler_view);
        waitFor(() -> scrolledTo(home, "碧螺春绿茶 250g") != null);
        click(withText(home, "碧螺春绿茶 250g"));
        // Pausing home while the product page is in front, and resuming it after the add, mirrors
        // going back home; the badge is only checked after the resume.
        controller.pause();
        GoodDeatilsActivity details = started(main);
        waitFor(() -> details.findViewById(R.id.good_details_title) != null
                && "碧螺春绿茶 250g".contentEquals(((TextView) details.findViewById(R.id.good_details_title)).getText()));
        click(details.findViewById(R.id.new_goodcar_addcar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.good_attribute_add_car));
        // The add is confirmed on the server, as a cart row for goods_id 3, before home is
        // resumed.
        waitFor(() -> server.shop().find("cart", "goods_id", "3") != null);

        controller.resume();
        waitFor(() -> "3".contentEquals(badge.getText()) && main.findViewById(R.id.home_addcar).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.navigation4));
        waitFor(() -> texts(main.findViewById(R.id.main_frame_layout)).contains("碧螺春绿茶 250g"));
    }

    /** the cart tab's edit mode moves the chosen lines to the favourites */
    @Test
    public void moveToFavourites() throws Exception {
        login();
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation4));
        waitFor(() -> texts(main.findViewById(R.id.main_frame_layout)).contains("黄油曲奇饼干 500g"));
        click(main.findViewById(R.id.car_right_name));
        // The favourites action empties the cart and leaves a collect_goods row with key 1/1 on
        // the server.
        click(main.findViewById(R.id.car_shop_colloection_edit));
        waitFor(() -> main.findViewById(R.id.car_no_http).getVisibility() == View.VISIBLE);
        assertEquals(0, server.shop().table("cart").size());
        assertNotNull(server.shop().find("collect_goods", "key", "1/1"));
    }
}

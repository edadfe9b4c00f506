/*
 * Drives a shop's mini-cart end to end through the UI: open a shop from the nearby tab, add one
 * goods from its goods list, open the cart dialog from the bottom bar and settle. Each step waits
 * on visible state before the next runs, because the shop page, the goods list and the cart count
 * fill in only after server answers. The server's stores and cart tables provide the shop name to
 * look for and the cart id that the confirm screen must receive.
 */
package com.lc.yjshop.browse;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.ConfirmOrderActivity;
import com.lc.yjshop.activity.NewShopActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class ShopMiniCartTest extends AppCase {

    /** a shop of the classified style (goods_style 1): add a goods to its mini-cart, open the mini-cart, settle */
    @Test
    public void addOpenAndSettle() throws Exception {
        login();
        // the shop, from the nearby tab
        NewShopActivity shop = fromTab(R.id.navigation3, server.shop().find("stores", "store_id", "3").get("store_name").getAsString());
        // A non-empty shop name is the sign that the shop details have loaded before the tab is
        // clicked.
        waitFor(() -> ((TextView) shop.findViewById(R.id.shop_title_shopname)).getText().length() > 0);
        click(shop.findViewById(R.id.newshop_details_tab_all));
        RecyclerView goods = shop.findViewById(R.id.newshop_allgood_two_good);
        View bottom = shop.findViewById(R.id.newshop_detail_shop_bottom);
        // Both conditions must hold: two goods rows and a visible bottom bar, whose counter starts
        // at "0".
        waitFor(() -> goods.getChildCount() == 2 && bottom.getVisibility() == View.VISIBLE);
        TextView number = shop.findViewById(R.id.newshop_detail_shop_bottom_number);
        assertEquals("0", number.getText().toString());

        // The title is read before adding so it can be matched against the mini-cart dialog later.
        String title = ((TextView) goods.getChildAt(0).findViewById(R.id.small_good_title)).getText().toString();
        click(goods.getChildAt(0).findViewById(R.id.small_good_add));
        waitFor(() -> "1".contentEquals(number.getText()));
        // Both the bar counter and the row's own number must reach 1 before the cart row is read
        // from the server.
        waitFor(() -> goods.getChildCount() == 2 && "1".contentEquals(((TextView) goods.getChildAt(0).findViewById(R.id.small_good_number)).getText()));
        // The cart line created for store 3 by the add; its id must come through to the confirm
        // screen.
        String cartId = server.shop().find("cart", "store_id", "3").get("cart_id").getAsString();

        click(bottom);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.car_dialog_good_title)).getText().toString());
        // With one unit of a single goods, the line price and the dialog's bottom total are
        // expected to be the same text.
        assertEquals(((TextView) dialog.findViewById(R.id.car_dialog_good_price)).getText().toString(), ((TextView) dialog.findViewById(R.id.shop_car_bottom_price)).getText().toString());
        click(dialog.findViewById(R.id.shop_car_bottom_comment));
        // Settling leaves the shop for ConfirmOrderActivity, carrying the cart id as the "cart_id"
        // extra.
        Intent next = next(shop);
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(cartId, next.getStringExtra("cart_id"));
    }
}

/*
 * Opens a product page from the home tab and works its bottom bar: the add-to-cart and buy-now
 * buttons each open a spec dialog, where picking a value updates the stock shown, and the
 * favourite button is tested too. Results are checked on the server's cart and collect_goods
 * tables, the latest toast and the next started activity. The static open helper is shared with
 * GoodDetailRowsTest.
 */
package com.lc.yjshop.browse;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GalleryActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.SingleOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class GoodDetailsTest extends AppCase {

    /** the dress's product page, from the home feed */
    static GoodDeatilsActivity open() throws InterruptedException {
        GoodDeatilsActivity activity = fromTab(R.id.navigation1, "碎花连衣裙");
        // The title is awaited both to exist and to match, since the activity starts before the
        // product's data is shown.
        waitFor(() -> activity.findViewById(R.id.good_details_title) != null
                && "碎花连衣裙".contentEquals(((TextView) activity.findViewById(R.id.good_details_title)).getText()));
        return activity;
    }

    /** view a product, choose a spec, add it to the cart (the spec dialog closes, saying so), favourite it */
    @Test
    public void chooseSpecAddToCartAndFavourite() throws Exception {
        login();
        GoodDeatilsActivity activity = open();
        assertEquals("¥199.00", ((TextView) activity.findViewById(R.id.good_details_price)).getText().toString());

        click(activity.findViewById(R.id.new_goodcar_addcar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.good_attribute_values) != null);
        // The spec's second value shows a stock of 12; adding it closes the dialog and saves cart
        // row products_id 4.
        click(((ViewGroup) dialog.findViewById(R.id.good_attribute_values)).getChildAt(1));
        TextView stock = dialog.findViewById(R.id.good_attribute_kucun);
        waitFor(() -> "(库存12)".contentEquals(stock.getText()));
        click(dialog.findViewById(R.id.good_attribute_add_car));
        waitFor(() -> !dialog.isShowing());
        assertNotNull(server.shop().find("cart", "products_id", "4"));
        assertEquals("加入购物车成功\n", texts(ShadowToast.getLatestToast().getView()));

        // Buy-now opens a fresh dialog, so the spec is picked again, here the first value with
        // stock 8, and buying leads to SingleOrderActivity.
        click(activity.findViewById(R.id.new_goodcar_buynow));
        Dialog buy = ShadowDialog.getLatestDialog();
        waitFor(() -> buy.findViewById(R.id.good_attribute_values) != null);
        click(((ViewGroup) buy.findViewById(R.id.good_attribute_values)).getChildAt(0));
        waitFor(() -> "(库存8)".contentEquals(((TextView) buy.findViewById(R.id.good_attribute_kucun)).getText()));
        click(buy.findViewById(R.id.good_attribute_buy));
        assertEquals(SingleOrderActivity.class.getName(), next(activity).getComponent().getClassName());

        click(activity.findViewById(R.id.normal_good_detail_collection));
        // The button's selected state is awaited before the server row is checked.
        waitFor(() -> activity.findViewById(R.id.normal_good_detail_collection).isSelected());
        assertNotNull(server.shop().find("collect_goods", "goods_id", "4"));
    }

    /** the product's picture opens the gallery */
    @Test
    public void pictureOpensGallery() throws Exception {
        GoodDeatilsActivity activity = open();
        click(activity.findViewById(R.id.good_details_image));
        GalleryActivity gallery = started(activity);
        // The gallery pager is expected to hold a single page.
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.gallery_gallery_view)).getAdapter().getCount());
    }
}

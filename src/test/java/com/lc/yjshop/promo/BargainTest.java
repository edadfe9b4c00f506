/*
 * A Robolectric test that starts a bargain from a goods page, checks its price after a helper row
 * is added to the bargains table, pays it from the balance through the single-order checkout, and
 * then finds it in the My tab's bargain list. text reads a TextView of the details screen by id.
 */
package com.lc.yjshop.promo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CutDetailsActivity;
import com.lc.yjshop.activity.CutPriceActivity;
import com.lc.yjshop.activity.ShouYinActivity;
import com.lc.yjshop.activity.SingleOrderActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Starting a bargain, watching its price fall as friends help, paying it and finding it under my bargains. */
public class BargainTest extends AppCase {

    private static String text(CutDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startedBargainFallsWhenHelped() throws Exception {
        login();
        GoodDeatilsActivity goods = fromTab(R.id.navigation1, "每日坚果 30袋");
        waitFor(() -> goods.findViewById(R.id.cut_cutnow).getVisibility() == View.VISIBLE);
        click(goods.findViewById(R.id.cut_cutnow));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The same 1100 ms pause as OrderTest.tap, so the confirm click is not dropped as
        // following too soon after the one that opened the dialog.
        Thread.sleep(1100);
        waitFor(() -> true);
        click(dialog.findViewById(R.id.good_attribute_cutconfirm));
        Intent intent = next(goods);
        assertEquals(CutDetailsActivity.class.getName(), intent.getComponent().getClassName());

        CutDetailsActivity details = Robolectric.buildActivity(CutDetailsActivity.class, intent).setup().get();
        waitFor(() -> text(details, R.id.cut_details_xjprice).length() > 0);
        // Now 74.00 with 15.00 still to go, a target of 74.00 - 15.00 = 59.00.
        assertEquals("现价¥74.00", text(details, R.id.cut_details_xjprice));
        assertEquals("还差¥15.00", text(details, R.id.cut_details_hcmoney));
        // A second dialog, not the spec dialog, is showing once the details load.
        assertEquals(true, ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());

        JsonObject friend = new JsonObject();
        friend.addProperty("avatar", "img/friend.png");
        friend.addProperty("cut_price", "6.00");
        // A friend's cut of 6.00 is appended to the first bargain's helpers and the screen is
        // rebuilt from the same intent to read it: 74.00 - 6.00 = 68.00.
        server.shop().table("bargains").get(0).getAsJsonArray("cut_member").add(friend);
        CutDetailsActivity again = Robolectric.buildActivity(CutDetailsActivity.class, intent.putExtra("status", false)).setup().get();
        waitFor(() -> text(again, R.id.cut_details_xjprice).length() > 0);
        assertEquals("现价¥68.00", text(again, R.id.cut_details_xjprice));
        // Two helper rows: the one already there and the friend added above.
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.cut_details_rec)).getChildCount() == 2);

        click(again.findViewById(R.id.cut_details_fxhy));
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        click(again.findViewById(R.id.cut_details_gz));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals(true, texts(rules.getWindow().getDecorView()).contains("砍价规则\n1. 选好商品规格"));
        click(rules.findViewById(R.id.kjgz_delete));
        assertEquals(false, rules.isShowing());
        click(again.findViewById(R.id.cut_details_pay));
        SingleOrderActivity order = started(again);
        click(order.findViewById(R.id.confirm_order_submit_order));
        ShouYinActivity pay = started(order);
        waitFor(() -> pay.typeItem != null);
        click(pay.findViewById(R.id.syt_bottom_price));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_password) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_password)).setText("123456");
        // After paying, the cashier opens the bargain details again rather than a success page,
        // and the paid mark must turn visible.
        CutDetailsActivity paid = started(pay);
        waitFor(() -> paid.findViewById(R.id.cut_details_haspay).getVisibility() == View.VISIBLE);
        // The order's subtotal is 76.00, 8.00 above the 68.00 shown as the current price.
        assertEquals("76.00", server.shop().table("orders").get(server.shop().table("orders").size() - 1).get("subtotal_price").getAsString());

        CutPriceActivity mine = fromTab(R.id.navigation5, "我的砍价");
        waitFor(() -> mine.findViewById(R.id.cut_my_classily_rec) != null && ((RecyclerView) mine.findViewById(R.id.cut_my_classily_rec)).getChildCount() == 1);
        // The one bargain in my list reads 砍价成功.
        assertEquals("砍价成功", ((TextView) mine.findViewById(R.id.cut_order_state)).getText().toString());
    }
}

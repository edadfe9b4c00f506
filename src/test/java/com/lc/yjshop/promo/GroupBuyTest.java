/*
 * Drives the group-buy flows end to end against the test server's shop tables, building each
 * screen with Robolectric. groupGoods opens the group-buy biscuit product from the home tab and
 * waits for its group button. payGroup carries that page through the flavour dialog, the order
 * screen and a balance payment, and returns the intent of the group-details screen that follows.
 * Each test then builds that screen itself and reads the remaining-members text through still. The
 * join test first seeds an open group in the server's groups table and enters from that group's
 * details page instead of the product page.
 */
package com.lc.yjshop.promo;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CollageActivity;
import com.lc.yjshop.activity.CollageDetailsActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.ShouYinActivity;
import com.lc.yjshop.activity.SingleOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Starting a group on a group-buy product, paying, inviting, finding it under my groups; buying alone. */
public class GroupBuyTest extends AppCase {

    /**
     * Callers tap collage_wantp next, so the wait keeps them from clicking before the page has
     * made the group button visible.
     */
    private static GoodDeatilsActivity groupGoods() throws InterruptedException {
        GoodDeatilsActivity goods = fromTab(R.id.navigation1, "黄油曲奇饼干 500g");
        waitFor(() -> goods.findViewById(R.id.collage_wantp).getVisibility() == View.VISIBLE);
        return goods;
    }

    /** "go group" on the product's page: picks the first flavour at the group price, orders and pays from the balance; the screen that follows */
    private static Intent payGroup(GoodDeatilsActivity goods) throws InterruptedException {
        click(goods.findViewById(R.id.collage_wantp));
        // The spec dialog is taken as the latest shown dialog, so no other dialog may open between
        // the tap and this read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.good_attribute_values) != null);
        click(((ViewGroup) dialog.findViewById(R.id.good_attribute_values)).getChildAt(0));
        // Waiting for the stock text means the first flavour's data has been applied before the
        // group price ¥25.90 is checked.
        waitFor(() -> "(库存60)".equals(((TextView) dialog.findViewById(R.id.collage_collage_kucun)).getText().toString()));
        assertEquals("¥25.90", ((TextView) dialog.findViewById(R.id.collage_collage_price)).getText().toString());
        click(dialog.findViewById(R.id.collage_collage_confirm));
        SingleOrderActivity order = started(goods);
        click(order.findViewById(R.id.confirm_order_submit_order));
        Intent cashier = next(order);
        // A group order must reach the cashier with payType "2" in its intent.
        assertEquals("2", cashier.getStringExtra("payType"));
        // The cashier is built from the returned intent, and the test waits for typeItem to be set
        // before it taps the pay button.
        ShouYinActivity pay = Robolectric.buildActivity(ShouYinActivity.class, cashier).setup().get();
        waitFor(() -> pay.typeItem != null);
        click(pay.findViewById(R.id.syt_bottom_price));
        // The password is typed into the latest dialog's keyboard_password and nothing is
        // confirmed, so the group-details intent that follows must come from setting the text
        // alone.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_password) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_password)).setText("123456");
        Intent group = next(pay);
        assertEquals(CollageDetailsActivity.class.getName(), group.getComponent().getClassName());
        // The last row of orders is the order just paid; its subtotal_price must read 33.90, a
        // different figure from the ¥25.90 unit price shown in the dialog.
        assertEquals("33.90", server.shop().table("orders").get(server.shop().table("orders").size() - 1).get("subtotal_price").getAsString());
        return group;
    }

    /**
     * Returns colling_still once it exists; callers read its text or click its parent, so the
     * lookup waits instead of handing back null.
     */
    private static TextView still(CollageDetailsActivity details) throws InterruptedException {
        waitFor(() -> details.findViewById(R.id.colling_still) != null);
        return details.findViewById(R.id.colling_still);
    }

    /**
     * A newly started group must still need one member; the fifth cell of the share grid must open
     * a dialog holding collage_ewm, and my groups must then list this one group as 拼团中.
     */
    @Test
    public void startedGroupIsPaidSharedAndListedUnderMyGroups() throws Exception {
        login();
        Intent group = payGroup(groupGoods());
        CollageDetailsActivity details = Robolectric.buildActivity(CollageDetailsActivity.class, group).setup().get();
        assertEquals("还差1人成团", still(details).getText().toString());
        click(details.findViewById(R.id.pgxq_rl_share));
        Dialog share = ShadowDialog.getLatestDialog();
        GridView grid = share.findViewById(R.id.collage_success_dialog_grid_view);
        // getChildAt(4) returns null until the grid has five children, so the click waits for all
        // five.
        waitFor(() -> grid.getChildCount() == 5);
        click(grid.getChildAt(4));
        assertEquals(true, ShadowDialog.getLatestDialog().findViewById(R.id.collage_ewm) != null);

        CollageActivity mine = fromTab(R.id.navigation5, "我的拼团");
        waitFor(() -> mine.findViewById(R.id.collage_my_classily_rec) != null
                && ((RecyclerView) mine.findViewById(R.id.collage_my_classily_rec)).getChildCount() == 1);
        assertEquals("拼团中", ((TextView) mine.findViewById(R.id.collage_order_state)).getText().toString());
    }

    /**
     * Buying alone uses the same spec dialog but its single-buy stock and confirm views, and leads
     * straight to the order screen with order_type "1" and no payment step.
     */
    @Test
    public void groupProductBoughtAlone() throws Exception {
        login();
        GoodDeatilsActivity goods = groupGoods();
        click(goods.findViewById(R.id.collage_singlebuy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.good_attribute_values) != null);
        click(((ViewGroup) dialog.findViewById(R.id.good_attribute_values)).getChildAt(0));
        waitFor(() -> "(库存60)".equals(((TextView) dialog.findViewById(R.id.collage_single_kucun)).getText().toString()));
        click(dialog.findViewById(R.id.collage_single_confirm));
        Intent order = next(goods);
        assertEquals(SingleOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("order_type"));
    }

    @Test
    public void friendJoinsAnOpenGroupFromItsPage() throws Exception {
        login();
        // Seeds group 900 on goods 1 with status "1", whose owner and only member is member 9,
        // then opens its details page by integral_order_id "900".
        com.google.gson.JsonObject friend = new com.google.gson.JsonObject();
        friend.addProperty("member_id", "9");
        com.google.gson.JsonObject open = new com.google.gson.JsonObject();
        open.addProperty("group_activity_attach_id", "900");
        open.addProperty("goods_id", "1");
        open.addProperty("member_id", "9");
        open.addProperty("status", "1");
        open.add("member", new com.google.gson.JsonArray());
        open.getAsJsonArray("member").add(friend);
        // The final status check reads open itself, so it relies on the groups table holding this
        // same object.
        server.shop().table("groups").add(open);
        CollageDetailsActivity shared = Robolectric.buildActivity(CollageDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollageDetailsActivity.class).putExtra("integral_order_id", "900")).setup().get();
        // The parent of the remaining-members text is the tap target that leads to the group's
        // product page.
        click(((View) still(shared).getParent()));
        GoodDeatilsActivity goods = started(shared);
        waitFor(() -> goods.findViewById(R.id.collage_wantp).getVisibility() == View.VISIBLE);
        // The logged-in user pays through the same path used to start a group; afterwards no
        // member may be missing and the seeded group's status must turn to "2".
        CollageDetailsActivity joined = Robolectric.buildActivity(CollageDetailsActivity.class, payGroup(goods)).setup().get();
        assertEquals("还差0人成团", still(joined).getText().toString());
        assertEquals("2", open.get("status").getAsString());
    }
}

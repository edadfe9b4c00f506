package com.lc.yjshop.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CutDetailsActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10, section 14: starting a bargain and watching its price fall as friends help. */
public class BargainTest extends AppCase {

    private static String text(CutDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startedBargainFallsWhenHelped() throws Exception {
        login();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GoodDeatilsActivity.StartActivity(caller, "2");
        GoodDeatilsActivity goods = Robolectric.buildActivity(GoodDeatilsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> goods.findViewById(R.id.cut_cutnow).getVisibility() == View.VISIBLE);
        goods.findViewById(R.id.cut_cutnow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Thread.sleep(1100);
        waitFor(() -> true);
        dialog.findViewById(R.id.good_attribute_cutconfirm).performClick();
        waitFor(() -> shadowOf(goods).peekNextStartedActivity() != null);
        Intent intent = shadowOf(goods).getNextStartedActivity();
        assertEquals(CutDetailsActivity.class.getName(), intent.getComponent().getClassName());

        CutDetailsActivity details = Robolectric.buildActivity(CutDetailsActivity.class, intent).setup().get();
        waitFor(() -> text(details, R.id.cut_details_xjprice).length() > 0);
        assertEquals("现价¥74.00", text(details, R.id.cut_details_xjprice));
        assertEquals("还差¥15.00", text(details, R.id.cut_details_hcmoney));
        assertEquals(true, ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());

        JsonObject friend = new JsonObject();
        friend.addProperty("avatar", "img/friend.png");
        friend.addProperty("cut_price", "6.00");
        server.shop().table("bargains").get(0).getAsJsonArray("cut_member").add(friend);
        CutDetailsActivity again = Robolectric.buildActivity(CutDetailsActivity.class, intent.putExtra("status", false)).setup().get();
        waitFor(() -> text(again, R.id.cut_details_xjprice).length() > 0);
        assertEquals("现价¥68.00", text(again, R.id.cut_details_xjprice));
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.cut_details_rec)).getChildCount() == 2);
    }
}

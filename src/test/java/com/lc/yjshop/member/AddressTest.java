package com.lc.yjshop.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.AddAddressActivity;
import com.lc.yjshop.activity.AddressActivity;
import com.lc.yjshop.entity.Address;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12, addresses: add one, make it the default, delete the other, pick it for an order. */
public class AddressTest extends AppCase {

    @Test
    public void addDefaultDeleteAndPick() throws Exception {
        login();
        Address[] picked = new Address[1];
        android.app.Activity order = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AddressActivity.StartActivity(order, true, address -> picked[0] = address);
        Intent start = shadowOf(order).getNextStartedActivity();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, start).setup().get();
        RecyclerView rec = list.findViewById(R.id.address_rec);
        waitFor(() -> rec.getChildCount() == 1);

        list.findViewById(R.id.address_add).performClick();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.add_ll_name)).setText("李四");
        ((EditText) add.findViewById(R.id.add_ll_phone)).setText("13900000000");
        ((TextView) add.findViewById(R.id.add_tv_areaname)).setText("上海市 上海市 徐汇区");
        Address poi = new Address();
        poi.location_address = "漕溪北路1号";
        poi.lat = 31.19;
        poi.lng = 121.43;
        EventBus.getDefault().post(poi);
        ((EditText) add.findViewById(R.id.addadd_ll_mph)).setText("3号楼");
        add.findViewById(R.id.addadd_tv_add).performClick();
        waitFor(() -> add.isFinishing() && rec.getChildCount() == 2);
        List<JsonObject> stored = server.shop().table("addresses");
        assertEquals("漕溪北路1号", stored.get(1).get("location_address").getAsString());

        rec.getChildAt(1).findViewById(R.id.address_item_set_default).performClick();
        waitFor(() -> "1".equals(stored.get(1).get("is_default").getAsString()));
        waitFor(() -> "李四".equals(((TextView) rec.getChildAt(0).findViewById(R.id.address_item_name)).getText().toString()));

        rec.getChildAt(1).findViewById(R.id.address_item_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_address_delete).performClick();
        waitFor(() -> stored.size() == 1 && rec.getAdapter().getItemCount() == 1);

        rec.getChildAt(0).performClick();
        assertEquals("李四", picked[0].name);
        assertEquals(true, list.isFinishing());
    }
}

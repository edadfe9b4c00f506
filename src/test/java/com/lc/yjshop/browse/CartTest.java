package com.lc.yjshop.browse;

import android.view.View;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class CartTest extends AppCase {

    /** the cart tab: raise a line's quantity, then delete it in edit mode */
    @Test
    public void changeQuantityAndDelete() throws Exception {
        login();
        BaseApplication.BasePreferences.saveIsAgreement(true);
        BaseApplication.BasePreferences.saveIsGuide(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation4));
        View frame = main.findViewById(R.id.main_frame_layout);
        waitFor(() -> texts(frame).contains("黄油曲奇饼干 500g"));
        int before = server.shop().table("cart").get(0).get("number").getAsInt();
        click(main.findViewById(R.id.car_dialog_good_add));
        waitFor(() -> server.shop().table("cart").get(0).get("number").getAsInt() == before + 1);
        waitFor(() -> texts(main.findViewById(R.id.car_dialog_good_number)).equals((before + 1) + "\n"));

        click(main.findViewById(R.id.car_right_name));
        click(main.findViewById(R.id.car_shop_delete_edit));
        waitFor(() -> main.findViewById(R.id.car_no_http).getVisibility() == View.VISIBLE);
        assertEquals(0, server.shop().table("cart").size());
    }
}

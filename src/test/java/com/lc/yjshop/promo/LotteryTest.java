package com.lc.yjshop.promo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.LotteryActivity;
import com.lc.yjshop.activity.MyLuckDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10, section 16: drawing once and finding the prize under my prizes. */
public class LotteryTest extends AppCase {

    @Test
    public void drawnPrizeShowsUnderMyPrizes() throws Exception {
        login();
        server.shop().table("prizes").removeIf(p -> "0".equals(p.get("prize_type").getAsString()));
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        lottery.findViewById(R.id.lottery_draw).performClick();
        waitFor(() -> ((TextView) lottery.findViewById(R.id.lottery_result)).getText().toString().equals("恭喜获得保温杯"));
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        assertEquals("190", server.shop().table("users").get(0).get("integral").getAsString());

        lottery.findViewById(R.id.lottery_my).performClick();
        waitFor(() -> shadowOf(lottery).peekNextStartedActivity() != null);
        Intent next = shadowOf(lottery).getNextStartedActivity();
        assertEquals(MyLuckDrawActivity.class.getName(), next.getComponent().getClassName());
        MyLuckDrawActivity mine = Robolectric.buildActivity(MyLuckDrawActivity.class, next).setup().get();
        RecyclerView list = mine.findViewById(R.id.luck_draw_record_rec);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("保温杯", ((TextView) list.getChildAt(0).findViewById(R.id.my_luck_draw_name)).getText().toString());
    }
}

/*
 * A Robolectric test that opens the member card from the home grid and checks its codes and the
 * member-level screen against the shop's data. The full-screen barcode and the level screen are
 * opened from the card. The test changes the pay_time of a stored order, then completes the
 * profile task and reopens the level screen. The growth value is expected to go from 120 to 234,
 * and the user's points to become 314.
 */
package com.lc.yjshop.wallet;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.EnhanceMemberActivity;
import com.lc.yjshop.activity.HorizontalBarCodeActivity;
import com.lc.yjshop.activity.MemberInfomationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MemberTest extends AppCase {

    /**
     * Casts the view found by id to TextView, so the id must belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** the member card (home grid) with its barcode and payment codes, the full-screen barcode, the member level */
    @Test
    public void memberCardCodesAndLevel() throws Exception {
        login();
        MemberInfomationActivity card = fromTab(R.id.navigation1, "会员卡");
        // pay_number is read straight from the activity and starts as "0"; any other value shows
        // that the payment code has loaded.
        waitFor(() -> text(card, R.id.member_info_card_name).equals("优佳会员") && !card.pay_number.equals("0"));
        assertEquals("V2黄金会员", text(card, R.id.member_info_card_level));
        assertEquals("8800000001", text(card, R.id.member_info_card_cardnumber));
        assertNotNull(((ImageView) card.findViewById(R.id.member_info_card_qr)).getDrawable());
        assertNotNull(((ImageView) card.findViewById(R.id.member_info_fkm_grrq)).getDrawable());
        // The payment code begins with the card number.
        assertTrue(card.pay_number.startsWith("8800000001"));

        click(card.findViewById(R.id.member_info_fkm_horqr));
        HorizontalBarCodeActivity barcode = started(card);
        waitFor(() -> ((ImageView) barcode.findViewById(R.id.horizontal_barcode_pic)).getDrawable() != null);
        assertTrue(text(barcode, R.id.horizontal_barcode_number).startsWith("8800000001"));
        // Closing the barcode screen leaves the card activity alive for the taps that follow.
        click(barcode.findViewById(R.id.horizontal_barcode_back));

        // the level: validity, this month's and year's spend (an order paid today), recharges, and the tasks the user's data shows done
        server.shop().find("orders", "order_attach_id", "3").addProperty("pay_time", java.time.LocalDate.now() + " 09:00:00");
        // The level screen is opened only after the change, so it reads the updated order.
        click(card.findViewById(R.id.member_info_card_level));
        EnhanceMemberActivity level = started(card);
        waitFor(() -> text(level, R.id.enhance_complete_value).equals("120"));
        assertEquals("有效期：2026-03-01", text(level, R.id.enhance_complete_starttime));
        assertEquals("至：2027-02-28", text(level, R.id.enhance_complete_endtime));
        // Month and year spend both show the one order paid today, ¥94.00.
        assertEquals("¥94.00", text(level, R.id.enhance_shopping_month));
        assertEquals("¥94.00", text(level, R.id.enhance_year_month));
        assertEquals("¥0.00", text(level, R.id.enhance_browse_balance));
        assertEquals("每消费1元+1成长值", text(level, R.id.enhance_shopping_jf));
        assertEquals("已完成", text(level, R.id.enhance_shopping_complete));
        assertEquals("已完成", text(level, R.id.enhance_bdsjh_complete));
        assertEquals("去完成", text(level, R.id.enhance_wsgrxx_complete));

        // a task done is credited once to growth and points: the order's 94 yuan, then the profile's sex (完善个人信息, +20)
        click(level.findViewById(R.id.enhance_wsgrxx));
        Activity info = started(level);
        click(info.findViewById(R.id.personal_rl_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sex_woman));
        // The test waits until the shop's user row records sex "2" before it reopens the level
        // screen, so the new screen reads the saved profile.
        waitFor(() -> "2".equals(server.shop().find("users", "member_id", "1").get("sex").getAsString()));
        click(card.findViewById(R.id.member_info_card_level));
        EnhanceMemberActivity again = started(card);
        // 120 + 94 + 20 = 234 growth.
        waitFor(() -> text(again, R.id.enhance_complete_value).equals("234"));
        assertEquals("已完成", text(again, R.id.enhance_wsgrxx_complete));
        assertEquals("314", server.shop().find("users", "member_id", "1").get("integral").getAsString());
    }
}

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
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberTest extends AppCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** the member card (home grid) with its barcode and payment codes, the full-screen barcode, the member level */
    @Test
    public void memberCardCodesAndLevel() throws Exception {
        login();
        MemberInfomationActivity card = Robolectric.buildActivity(MemberInfomationActivity.class).setup().get();
        waitFor(() -> text(card, R.id.member_info_card_name).equals("优佳会员") && !card.pay_number.equals("0"));
        assertEquals("V2黄金会员", text(card, R.id.member_info_card_level));
        assertEquals("8800000001", text(card, R.id.member_info_card_cardnumber));
        assertNotNull(((ImageView) card.findViewById(R.id.member_info_card_qr)).getDrawable());
        assertNotNull(((ImageView) card.findViewById(R.id.member_info_fkm_grrq)).getDrawable());
        assertTrue(card.pay_number.startsWith("8800000001"));

        click(card.findViewById(R.id.member_info_fkm_horqr));
        HorizontalBarCodeActivity barcode = Robolectric.buildActivity(HorizontalBarCodeActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        waitFor(() -> ((ImageView) barcode.findViewById(R.id.horizontal_barcode_pic)).getDrawable() != null);
        assertTrue(text(barcode, R.id.horizontal_barcode_number).startsWith("8800000001"));
        click(barcode.findViewById(R.id.horizontal_barcode_back));

        click(card.findViewById(R.id.member_info_card_level));
        EnhanceMemberActivity level = Robolectric.buildActivity(EnhanceMemberActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        waitFor(() -> text(level, R.id.enhance_complete_value).equals("120"));
    }
}

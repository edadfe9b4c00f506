/*
 * Robolectric checks that each control on the main screen opens the expected activity when tapped.
 * The field main is set inside the test before either helper runs. opens() and onHome() both read
 * it: opens() taps a view and reports the class of the activity started, and onHome() scrolls the
 * home list to a text. Rows of label and class drive the grid and flash-sale checks. A check
 * between those two loops makes sure the category strip's final column has no tappable empty
 * entry.
 */
package com.lc.yjshop.start;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.BrandSelectionActivity;
import com.lc.yjshop.activity.CityChooseActivity;
import com.lc.yjshop.activity.CollageActivity;
import com.lc.yjshop.activity.CutPriceActivity;
import com.lc.yjshop.activity.EndorsementGoodActivity;
import com.lc.yjshop.activity.GetCouponActivity;
import com.lc.yjshop.activity.IntegralActivity;
import com.lc.yjshop.activity.InvitationActivity;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.MemberInfomationActivity;
import com.lc.yjshop.activity.RandkingListActivity;
import com.lc.yjshop.activity.RechargeActivity;
import com.lc.yjshop.activity.RushActivity;
import com.lc.yjshop.activity.ScanQRCodeActivity;
import com.lc.yjshop.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's controls take a finger's tap where they are drawn and do what their code says. */
public class HomeTapTest extends AppCase {

    private MainActivity main;

    /** Taps the view and gives the screen that the tap opened. */
    private String opens(View view) throws Exception {
        // The queue of started activities is cleared first, so next(main) returns the activity
        // this tap started and not an earlier one.
        shadowOf(main).clearNextStartedActivities();
        click(view);
        return next(main).getComponent().getClassName();
    }

    /** The home feed's shown text, scrolled to as a finger scrolls. */
    private TextView onHome(String text) throws Exception {
        // The lookup is repeated on every call, so each call gets the current list view and waits
        // until the text has been scrolled into view.
        View home = main.findViewById(R.id.home_recycler_view);
        waitFor(() -> scrolledTo(home, text) != null);
        return withText(home, text);
    }

    @Test
    public void titleGridAndFlashSaleCellsOpenTheirScreens() throws Exception {
        login();
        // Camera permission is granted up front, because the scan button is expected to open
        // ScanQRCodeActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = mainScreen();
        // The title bar buttons are tapped only after the city view exists, which shows the home
        // layout has been built.
        waitFor(() -> main.findViewById(R.id.home_title_city) != null);
        assertEquals(CityChooseActivity.class.getName(), opens(main.findViewById(R.id.home_title_city)));
        assertEquals(SearchResultActivity.class.getName(), opens(main.findViewById(R.id.home_title_search)));
        assertEquals(ScanQRCodeActivity.class.getName(), opens(main.findViewById(R.id.home_title_sys)));
        assertEquals(MemberInfomationActivity.class.getName(), opens(main.findViewById(R.id.home_title_fkm)));

        // Each row pairs a grid label with the activity class it should open; the label is also
        // the assertion message, so a failure names the cell that went wrong.
        Object[][] grid = {{"拼团", CollageActivity.class}, {"砍价", CutPriceActivity.class}, {"领券中心", GetCouponActivity.class},
                {"口碑榜", RandkingListActivity.class}, {"签到", IntegralActivity.class}, {"会员卡", MemberInfomationActivity.class},
                {"充值中心", RechargeActivity.class}, {"代言中心", EndorsementGoodActivity.class}, {"邀请有礼", InvitationActivity.class}};
        for (Object[] cell : grid) {
            assertEquals((String) cell[0], ((Class<?>) cell[1]).getName(), opens(onHome((String) cell[0])));
        }
        // the strip's last column has a top entry alone: no empty entry is shown below it to be tapped
        View strip = (View) item(onHome("签到")).getParent();
        // Scrolling by one full strip width brings its last column into view.
        strip.scrollBy(strip.getWidth(), 0);
        waitFor(() -> withText(strip, "服饰鞋包") != null);
        assertFalse(item(withText(strip, "服饰鞋包")).findViewById(R.id.ll_bottom).isShown());

        // The same label-to-class check is applied to the four flash-sale cells.
        Object[][] flashSale = {{"限时抢购", RushActivity.class}, {"新品首发", SearchResultActivity.class},
                {"品牌推荐", BrandSelectionActivity.class}, {"今日热卖", RandkingListActivity.class}};
        for (Object[] cell : flashSale) {
            assertEquals((String) cell[0], ((Class<?>) cell[1]).getName(), opens(onHome((String) cell[0])));
        }
    }
}

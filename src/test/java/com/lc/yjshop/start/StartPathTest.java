/*
 * Robolectric tests of the first launch, going from the welcome screen's agreement dialog through
 * the guide to the main screen. welcome() builds the welcome activity and returns it once a dialog
 * is showing. Each test then works on that latest dialog. The first test reads the position from
 * the system property "yjshop.location" and checks that the nearby-shops tab measures distances
 * from it. The @After method removes that property so other tests do not see it. The second test
 * checks that two refusals close the app without storing agreement.
 */
package com.lc.yjshop.start;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GuideActivity;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.WebActivity;
import com.lc.yjshop.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Welcome -> agreement -> Guide (first start) -> Main. */
public class StartPathTest extends AppCase {

    private WelcomeActivity welcome() throws Exception {
        // setup() runs the activity through create, start and resume, so the agreement dialog can
        // appear.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return controller.get();
    }

    @After
    public void clearLocation() {
        // Clearing in @After also undoes the property when the test fails partway through.
        System.clearProperty("yjshop.location");
    }

    @Test
    public void firstStartAsksForAgreementThenGuideThenMain() throws Exception {
        System.setProperty("yjshop.location", "31.21,121.445");  // at the seed's third shop, 一品茶饮
        WelcomeActivity welcome = welcome();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog's heading is the first child of the user link's grandparent layout.
        assertEquals("用户协议与隐私政策", ((TextView) ((android.view.ViewGroup) agreement.findViewById(R.id.agreement_user).getParent().getParent()).getChildAt(0)).getText().toString());
        click(agreement.findViewById(R.id.agreement_user));
        // Tapping the user-agreement link opens the web page while the dialog stays up, so the
        // affirm button can be tapped next.
        Intent web = next(welcome);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());

        click(agreement.findViewById(R.id.agreement_affirm));
        // Affirming stores the agreement flag before the welcome screen finishes and starts the
        // guide.
        assertTrue(BaseApplication.BasePreferences.readIsAgreement());
        waitFor(() -> welcome.isFinishing());
        Intent next = next(welcome);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        // The guide is built from the intent that welcome sent, so it receives the same extras.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_guide_view);
        // The pager jumps to its last page without animation.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        View last = null;
        // Pager children are not in page order, so the last page is found as the child whose text
        // contains the nearby-shops label; if none matches, last stays null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            last = texts(pager.getChildAt(i)).contains("附近商家") ? pager.getChildAt(i) : last;
        }
        waitFor(() -> true);
        click(last);
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        Intent main = next(guide);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // the nearby shops, by their distance from the position taken at the start
        MainActivity shops = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The third tab shows the nearby shops, sorted by their distance from the configured
        // position.
        click(shops.findViewById(R.id.navigation3));
        waitFor(() -> shops.findViewById(R.id.search_shop_name) != null);
        assertEquals("一品茶饮", ((TextView) shops.findViewById(R.id.search_shop_name)).getText().toString());
        // Because the position equals the shop's location, the distance is zero, shown with one
        // decimal and "km".
        assertEquals("0.0km", ((TextView) shops.findViewById(R.id.search_shop_distance)).getText().toString());
    }

    @Test
    public void refusingTwiceClosesTheApp() throws Exception {
        // No location property is set in this test.
        WelcomeActivity welcome = welcome();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.agreement_cancel));
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind.isShowing());
        // The first cancel only brings up a reminder dialog; cancelling that reminder finishes the
        // welcome screen.
        click(remind.findViewById(R.id.agreement_remind_cancel));
        assertTrue(welcome.isFinishing());
        assertTrue(!BaseApplication.BasePreferences.readIsAgreement());
    }
}

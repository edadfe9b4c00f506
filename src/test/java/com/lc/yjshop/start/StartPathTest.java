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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: Welcome -> agreement -> Guide (first start) -> Main. */
public class StartPathTest extends AppCase {

    private WelcomeActivity welcome() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return controller.get();
    }

    @Test
    public void firstStartAsksForAgreementThenGuideThenMain() throws Exception {
        WelcomeActivity welcome = welcome();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("用户协议与隐私政策", ((TextView) ((android.view.ViewGroup) agreement.findViewById(R.id.agreement_user).getParent().getParent()).getChildAt(0)).getText().toString());
        click(agreement.findViewById(R.id.agreement_user));
        Intent web = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());

        click(agreement.findViewById(R.id.agreement_affirm));
        assertTrue(BaseApplication.BasePreferences.readIsAgreement());
        waitFor(() -> welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_guide_view);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        View last = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            last = texts(pager.getChildAt(i)).contains("附近商家") ? pager.getChildAt(i) : last;
        }
        waitFor(() -> true);
        click(last);
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingTwiceClosesTheApp() throws Exception {
        WelcomeActivity welcome = welcome();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.agreement_cancel));
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind.isShowing());
        click(remind.findViewById(R.id.agreement_remind_cancel));
        assertTrue(welcome.isFinishing());
        assertTrue(!BaseApplication.BasePreferences.readIsAgreement());
    }
}

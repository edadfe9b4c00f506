/*
 * Tests the help centre, the customer-service hotline and the registration agreement. Each test
 * reaches its screen by normal navigation and then checks what the screen shows, or the intent or
 * URL it produced, rather than server rows.
 */
package com.lc.yjshop.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CustomerServiceActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.HelpCenterActivity;
import com.lc.yjshop.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SupportTest extends AppCase {

    @Test
    public void helpCentreListsQuestionsAndOpensAnAnswer() throws Exception {
        // a product page's more menu
        GoodDeatilsActivity goods = fromTab(R.id.navigation1, "碧螺春绿茶 250g");
        // The product page's "more" button opens a menu dialog, and one of its entries leads to
        // the help centre.
        click(goods.findViewById(R.id.good_details_other));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.good_more_help));
        HelpCenterActivity help = started(goods);
        RecyclerView list = help.findViewById(R.id.helpcenter_rec);
        // The questions arrive from the server, so the test waits for the first row before reading
        // it.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("如何下单\n", texts(list.getChildAt(0).findViewById(R.id.help_center_question)));
        click(list.getChildAt(0).findViewById(R.id.help_center_question));
        // The answer row is hidden until its question is clicked.
        waitFor(() -> list.getChildAt(0).findViewById(R.id.help_center_answer).isShown());
        assertEquals("选好商品，加入购物车，去结算。\n", texts(list.getChildAt(0).findViewById(R.id.help_center_answer)));
    }

    @Test
    public void hotlineIsShownAndDialled() throws Exception {
        // The contact number is saved in preferences before the screen opens, and the screen is
        // expected to show that saved number.
        BaseApplication.BasePreferences.saveContact("400-800-8000");
        // Granting CALL_PHONE beforehand lets the click go straight to starting the dialler.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        login();
        CustomerServiceActivity service = fromTab(R.id.navigation5, "联系客服");
        waitFor(() -> texts(service.findViewById(R.id.khfu_rl_phone)).contains("400-800-8000"));
        click(service.findViewById(R.id.khfu_rl_phone));
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the saved number as a tel: URI.
        assertEquals("tel:400-800-8000", dial.getDataString());
    }

    @Test
    public void registerAgreementOpensAsAWebPage() throws Exception {
        Activity login = fromMyTab(R.id.my_info_name);
        click(login.findViewById(R.id.login_tv_fashRegister));
        RegisterActivity register = started(login);
        click(register.findViewById(R.id.register_agreement));
        Activity web = started(register);
        assertEquals("注册协议\n", texts(web.findViewById(R.id.title_name)));
        // The agreement is shown as a web page loaded from the server's article view with
        // article_id 17.
        assertEquals("https://shop.example/v2.0/html/article_view?article_id=17",
                shadowOf((WebView) web.findViewById(R.id.helpcenter_list_webview)).getLastLoadedUrl());
    }
}

/*
 * Exercises the store side of the app: the home city, the nearby tab, following a store, store
 * admission, a store's profile, goods, search and classes, the platform licences and nearby
 * search. Tests move between real activities, building each next screen from the intent the
 * previous one started. Where the app writes data, they check the server's tables through
 * server.shop(). One test sets the system property yjshop.location, and clearLocation removes it
 * after every test. The city test stores its choice in BaseApplication.BasePreferences, and the
 * nearby tab is then checked against that city.
 */
package com.lc.yjshop.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.activity.CityChooseActivity;
import com.lc.yjshop.activity.CreateStoreActivity;
import com.lc.yjshop.activity.IdentificationActivity;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.MainProjectActivity;
import com.lc.yjshop.activity.MyCollectActivity;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.activity.SearchNearbyActivity;
import com.lc.yjshop.activity.SearchShopResultActivity;
import com.lc.yjshop.activity.ShopAddressActivity;
import com.lc.yjshop.activity.ShopAdmissionActivity;
import com.lc.yjshop.activity.ShopClassilyActivity;
import com.lc.yjshop.activity.ShopDetailsActivity;
import com.lc.yjshop.activity.ShopGoodActivity;
import com.lc.yjshop.activity.ShopIdentificationActivity;
import com.lc.yjshop.activity.ShopSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shops, nearby, store admission. */
public class ShopTest extends AppCase {

    /**
     * The nearby tab is opened once before choosing, so its shop list is seen first. Picking 北京市
     * in the chooser must save the city to preferences, show it on the home title and finish the
     * chooser.
     */
    @Test
    public void homeCityIsChosenFromTheRegions() throws Exception {
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation3));  // the nearby tab lists every city's shops
        waitFor(() -> main.findViewById(R.id.search_shop_name) != null);
        click(main.findViewById(R.id.navigation1));
        waitFor(() -> main.findViewById(R.id.home_title_city) != null);
        click(main.findViewById(R.id.home_title_city));
        Intent next = next(main);
        assertEquals(CityChooseActivity.class.getName(), next.getComponent().getClassName());
        CityChooseActivity city = Robolectric.buildActivity(CityChooseActivity.class, next).setup().get();
        View content = city.findViewById(android.R.id.content);
        waitFor(() -> withText(content, "北京市") != null);
        click(withText(content, "北京市"));
        assertEquals("北京市", BaseApplication.BasePreferences.getNearCity());
        assertEquals("北京市", ((TextView) main.findViewById(R.id.home_title_shop)).getText().toString());
        assertTrue(city.isFinishing());
        click(main.findViewById(R.id.navigation3));  // then the chosen city's: none in 北京市
        waitFor(() -> main.findViewById(R.id.search_shop_name) == null);
    }

    @After
    public void clearLocation() {
        System.clearProperty("yjshop.location");
    }

    @Test
    public void shopOpenedFromTheNearbyTabIsFollowedAndListedUnderFavourites() throws Exception {
        System.setProperty("yjshop.location", "31.2352,121.484");  // at the first store: it is listed first
        login();
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation3));
        waitFor(() -> main.findViewById(R.id.search_shop_name) != null);
        TextView first = main.findViewById(R.id.search_shop_name);
        // With the location at the first store, row 0 of stores must be the first name listed.
        assertEquals(server.shop().table("stores").get(0).get("store_name").getAsString(), first.getText().toString());
        // the seeded user follows the first store, not the second
        String name = server.shop().table("stores").get(1).get("store_name").getAsString();
        shadowOf(main).clearNextStartedActivities(); // the tab's request for the location permission
        click(withText((View) item(first).getParent(), name)); // the tab's row of shops
        Intent open = next(main);
        assertEquals(NewShopActivity.class.getName(), open.getComponent().getClassName());

        // The shop page is given window focus after setup; the follower count is read only after
        // it has text.
        NewShopActivity shop = Robolectric.buildActivity(NewShopActivity.class, open).setup().windowFocusChanged(true).get();
        TextView count = shop.findViewById(R.id.shop_title_collectionnumber);
        waitFor(() -> count.getText().length() > 0);
        drag(shop.findViewById(R.id.shop_title_bg), -60); // the shop's head shows its name and follow button once the page moves
        assertEquals(name, ((TextView) shop.findViewById(R.id.shop_title_shopname)).getText().toString());
        // The count reads like 12人; stripping 人 leaves 12, and following must show 13人 while
        // unfollowing restores 12人.
        int before = Integer.parseInt(count.getText().toString().replace("人", ""));
        // The collect_stores key joins "1/" with the integral_order_id extra, so store id 5 gives
        // "1/5"; the lookup proves the follow was stored and later removed.
        String key = "1/" + open.getStringExtra("integral_order_id");
        click(shop.findViewById(R.id.shop_title_collection));
        waitFor(() -> count.getText().toString().equals((before + 1) + "人"));
        assertTrue(server.shop().find("collect_stores", "key", key) != null);

        // Favourites opened from the me tab must list the store just followed.
        MyCollectActivity favourites = fromTab(R.id.navigation5, "店铺关注");
        waitFor(() -> withText(favourites.findViewById(R.id.collect_rec), name) != null);

        // Tapping follow again unfollows, restoring the count and deleting the row.
        click(shop.findViewById(R.id.shop_title_collection));
        waitFor(() -> count.getText().toString().equals(before + "人"));
        assertEquals(null, server.shop().find("collect_stores", "key", key));
    }

    @Test
    public void applyingToOpenAStoreIsKeptAndThenReportedUnderReview() throws Exception {
        login();
        ShopAdmissionActivity apply = fromTab(R.id.navigation5, "商家入驻");
        click(apply.findViewById(R.id.join_home_now));
        Intent next = next(apply);
        assertEquals(CreateStoreActivity.class.getName(), next.getComponent().getClassName());

        // Each field is filled before create is tapped: name, main project, region and street
        // address.
        CreateStoreActivity create = Robolectric.buildActivity(CreateStoreActivity.class, next).setup().get();
        ((EditText) create.findViewById(R.id.create_store_name)).setText("新开小店");
        click(create.findViewById(R.id.create_store_mainproject));
        MainProjectActivity project = started(create);
        waitFor(() -> project.findViewById(R.id.main_project_item) != null);
        click(project.findViewById(R.id.main_project_item));
        click(create.findViewById(R.id.create_store_area));
        ShopAddressActivity region = started(create);
        // Province, city and district are picked in column order; each name is waited for in its
        // column before the click.
        int[] columns = {R.id.address_choose_privince, R.id.address_choose_city, R.id.address_choose_area};
        String[] names = {"上海市", "上海市", "黄浦区"};
        for (int i = 0; i < columns.length; i++) {
            View column = region.findViewById(columns[i]);
            // The lambda needs an effectively final variable, and i changes each pass, so the name
            // is copied first.
            String name = names[i];
            waitFor(() -> withText(column, name) != null);
            click(item(withText(column, name)));
        }
        waitFor(region::isFinishing);
        // The area row's second child must show the three names joined, 上海市上海市黄浦区.
        assertEquals("上海市上海市黄浦区", ((TextView) ((android.view.ViewGroup) create.findViewById(R.id.create_store_area)).getChildAt(1)).getText().toString());
        ((EditText) create.findViewById(R.id.create_store_address)).setText("南京路1号");
        click(create.findViewById(R.id.create_store_create));
        // The application row is found by store name, and its address and district must match what
        // was entered.
        waitFor(() -> server.shop().find("store_applies", "store_name", "新开小店") != null);
        JsonObject applied = server.shop().find("store_applies", "store_name", "新开小店");
        assertEquals("南京路1号", applied.get("address").getAsString());
        assertEquals("黄浦区", applied.get("area").getAsString());

        ShopAdmissionActivity again = fromTab(R.id.navigation5, "商家入驻");
        // The toast count is a baseline, so the wait sees a new toast even if earlier tests showed
        // others.
        int toasts = ShadowToast.shownToastCount();
        click(again.findViewById(R.id.join_home_now));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // Applying again must show the under-review text in a toast, and opens(again) must report
        // no new screen.
        assertTrue(withText(ShadowToast.getLatestToast().getView(), "入驻申请审核中") != null);
        assertFalse(opens(again));
    }

    @Test
    public void shopHomeOpensItsProfileGoodsSearchAndClassify() throws Exception {
        NewShopActivity shop = fromTab(R.id.navigation3, server.shop().find("stores", "store_id", "1").get("store_name").getAsString());
        // The profile must show store 1's name. Its QR dialog must repeat that name, and its
        // licence entry must pass a business_file ending in img/licence.png.
        click(shop.findViewById(R.id.newshop_detail_shop_details));
        ShopDetailsActivity details = started(shop);
        String name = server.shop().find("stores", "store_id", "1").get("store_name").getAsString();
        waitFor(() -> name.equals(((TextView) details.findViewById(R.id.shopdetail_tv_shopName)).getText().toString()));
        click(details.findViewById(R.id.shopdetail_rl_shopqr));
        assertEquals(name, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shop_qr_shopname)).getText().toString());
        click(details.findViewById(R.id.shopdetail_rl_zzxx));
        Intent licences = next(details);
        assertEquals(IdentificationActivity.class.getName(), licences.getComponent().getClassName());
        assertTrue(licences.getStringExtra("business_file").endsWith("img/licence.png"));
        // CALL_PHONE is granted first; the contact tap must then start ACTION_DIAL with tel: plus
        // the store's store_phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details.findViewById(R.id.shopdetail_rl_lxmj));
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + server.shop().find("stores", "store_id", "1").get("store_phone").getAsString(), call.getDataString());

        click(shop.findViewById(R.id.newshop_detail_search));
        ShopSearchActivity search = started(shop);
        String good = server.shop().find("goods", "store_id", "1").get("goods_name").getAsString();
        ((EditText) search.findViewById(R.id.title_keyword)).setText(good);
        click(search.findViewById(R.id.title_right_name));
        ShopGoodActivity goods = started(search);
        waitFor(() -> goods.findViewById(R.id.good_two_left_title) != null);
        assertEquals(good, ((TextView) goods.findViewById(R.id.good_two_left_title)).getText().toString());

        click(shop.findViewById(R.id.newshop_detail_classfy));
        ShopClassilyActivity classify = started(shop);
        waitFor(() -> classify.findViewById(R.id.shop_classfy_two_title) != null);
        // Choosing 饼干 must close the class screen and narrow the all-goods tab to the biscuits;
        // choosing 全部商品 later brings the nuts back.
        click(item(withText(classify.findViewById(android.R.id.content), "饼干")));
        assertTrue(classify.isFinishing());
        View tabs = shop.findViewById(R.id.newshop_details_layout);  // the all-goods tab, of that class only
        waitFor(() -> texts(tabs).contains("黄油曲奇饼干 500g") && !texts(tabs).contains("每日坚果 30袋"));
        click(shop.findViewById(R.id.newshop_detail_classfy));
        ShopClassilyActivity again = started(shop);
        waitFor(() -> withText(again.findViewById(android.R.id.content), "全部商品") != null);
        click(item(withText(again.findViewById(android.R.id.content), "全部商品")));
        waitFor(() -> texts(tabs).contains("每日坚果 30袋"));
    }

    @Test
    public void settingsShowThePlatformLicences() throws Exception {
        login();
        Activity setting = fromMyTab(R.id.my_info_setting);
        click(setting.findViewById(R.id.setting_copyright));
        Intent next = next(setting);
        assertEquals(ShopIdentificationActivity.class.getName(), next.getComponent().getClassName());
        ShopIdentificationActivity licences = Robolectric.buildActivity(ShopIdentificationActivity.class, next).setup().get();
        View other = licences.findViewById(R.id.shop_identification_other);
        waitFor(() -> withText(other, "食品经营许可证") != null);
    }

    @Test
    public void nearbyShopsAreSearchedAndTheWordIsKept() throws Exception {
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation3));
        waitFor(() -> main.findViewById(R.id.fjmd_rl_search) != null);
        click(main.findViewById(R.id.fjmd_rl_search));
        SearchNearbyActivity search = started(main);
        String name = server.shop().table("stores").get(1).get("store_name").getAsString();
        ((EditText) search.findViewById(R.id.title_keyword)).setText(name);
        click(search.findViewById(R.id.title_right_name));
        // The history is checked before the result screen is taken, so the word must be saved when
        // the search is tapped.
        assertEquals(name, BaseApplication.BasePreferences.getNearbyHistory().get(0));
        SearchShopResultActivity result = started(search);
        waitFor(() -> result.findViewById(R.id.shop_list_name) != null);
        assertEquals(name, ((TextView) result.findViewById(R.id.shop_list_name)).getText().toString());
    }

    @Test
    public void shopHomeTabsListAllAndNewGoodsAndItsHotClasses() throws Exception {
        // store 1, on the nearby tab
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation3));
        String store = server.shop().find("stores", "store_id", "1").get("store_name").getAsString();
        waitFor(() -> withText(main.findViewById(R.id.main_frame_layout), store) != null);
        click(withText(main.findViewById(R.id.main_frame_layout), store));
        NewShopActivity shop = started(main);
        // Store 1's row must pass "1" as integral_order_id.
        assertEquals("1", shop.getIntent().getStringExtra("integral_order_id"));
        waitFor(() -> ((TextView) shop.findViewById(R.id.shop_title_shopname)).getText().length() > 0);
        View tabs = shop.findViewById(R.id.newshop_details_layout);
        // the home tab's goods, named, open their product page
        waitFor(() -> withText(tabs, "每日坚果 30袋") != null);
        click(item(withText(tabs, "每日坚果 30袋")));
        // The nuts on the home tab must open goods_id "2".
        assertEquals("2", next(shop).getStringExtra("goods_id"));
        click(shop.findViewById(R.id.newshop_details_tab_all));
        waitFor(() -> texts(tabs).contains("黄油曲奇饼干 500g"));
        // sorted by sales: the best seller comes first
        assertTrue(texts(tabs).indexOf("每日坚果 30袋") < texts(tabs).indexOf("黄油曲奇饼干 500g"));
        click(shop.findViewById(R.id.newshop_details_tab_news));
        waitFor(() -> withText(tabs, "2024-05-02") != null);
        // The new-goods tab must begin with a date heading followed directly by the biscuits.
        assertTrue(texts(tabs).startsWith("2024-05-02\n黄油曲奇饼干 500g\n"));

        click(shop.findViewById(R.id.newshop_detail_shop_hotclassfy));
        waitFor(() -> shop.shopClassfyPopup.isShowing());
        JsonObject hot = server.shop().find("store_classify_goods", "store_id", "1");
        // The hot-class title's parent is the tap target; the resulting goods screen must get the
        // classify_id of store 1's first store_classify_goods row.
        click((View) withText(shop.shopClassfyPopup.getContentView(), hot.get("title").getAsString()).getParent());
        Intent goods = next(shop);
        assertEquals(ShopGoodActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(hot.get("classify_id").getAsString(), goods.getStringExtra("classify_id"));
    }
}

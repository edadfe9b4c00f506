/*
 * Follows articles and invitations from the screens that show them into shares recorded by
 * ShareSDK. The first test opens the hot headlines from the home feed and checks the first title
 * against the first article of kind hot. It then opens that article, follows its goods dialog to
 * goods_id "2", shares to WeChat and expects the article title as the shared text. The invite test
 * shares to WeChat Moments and expects a link with a token. The last test opens store 1 from the
 * nearby tab, takes its first dynamic article and expects the dynamic screen to list the same
 * title.
 */
package com.lc.yjshop.shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.DynamicActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.HotDetailsActivity;
import com.lc.yjshop.activity.HotspotActivity;
import com.lc.yjshop.activity.InvitationActivity;
import com.lc.yjshop.activity.NewShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hot articles, their detail and goods, sharing to WeChat, inviting friends. */
public class ArticleShareTest extends AppCase {

    @Test
    public void hotArticleOpensAndIsSharedToWechat() throws Exception {
        // the home feed's headlines
        MainActivity main = mainScreen();
        waitFor(() -> main.findViewById(R.id.home_tt_sctt) != null);
        click(main.findViewById(R.id.home_tt_sctt));
        HotspotActivity hot = started(main);
        waitFor(() -> hot.findViewById(R.id.hotspot_title) != null);
        TextView title = hot.findViewById(R.id.hotspot_title);
        // The expected title comes from the server's first article of kind hot; Optional.get
        // throws if there is none.
        String first = server.shop().table("articles").stream().filter(a -> "hot".equals(a.get("kind").getAsString()))
                .findFirst().get().get("title").getAsString();
        assertEquals(first, title.getText().toString());
        // Tapping the headline's row must produce an intent for HotDetailsActivity.
        click(item(title));
        Intent open = next(hot);
        assertEquals(HotDetailsActivity.class.getName(), open.getComponent().getClassName());

        HotDetailsActivity details = Robolectric.buildActivity(HotDetailsActivity.class, open).setup().get();
        // The goods button is tapped only after currentInfo is set, so the detail has its data
        // when dynamicGoodsDialog is read.
        waitFor(() -> details.currentInfo != null);
        click(details.findViewById(R.id.hot_details_rl));
        View goods = details.dynamicGoodsDialog.findViewById(R.id.dynamic_good_rec);
        waitFor(() -> withText(goods, "每日坚果 30袋") != null);
        click(item(withText(goods, "每日坚果 30袋")));
        Intent good = next(details);
        assertEquals(GoodDeatilsActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("2", good.getStringExtra("goods_id"));

        click(details.findViewById(R.id.title_right_image));
        Dialog share = ShadowDialog.getLatestDialog();
        GridView grid = share.findViewById(R.id.share_grid_view);
        // Counting the records first proves that the tap adds exactly one share, whose platform
        // must be Wechat.NAME and whose text must be the article title.
        int before = ShareSDK.records().size();
        waitFor(() -> grid.getChildCount() > 0);
        click(grid.getChildAt(0));
        List<HashMap<String, Object>> records = ShareSDK.records();
        assertEquals(before + 1, records.size());
        HashMap<String, Object> record = records.get(records.size() - 1);
        assertEquals(Wechat.NAME, record.get("platform"));
        assertEquals(first, record.get("text"));
    }

    @Test
    public void inviteIsSharedToMoments() throws Exception {
        login();
        InvitationActivity invite = fromTab(R.id.navigation1, "邀请有礼");
        waitFor(() -> invite.findViewById(R.id.invition_share) != null);
        click(invite.findViewById(R.id.invition_share));
        // Index 1 exists only once the grid holds more than one child, hence the wait; that cell
        // must share to Moments.
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view);
        waitFor(() -> grid.getChildCount() > 1);
        click(grid.getChildAt(1));
        HashMap<String, Object> record = ShareSDK.records().get(ShareSDK.records().size() - 1);
        assertEquals(WechatMoments.NAME, record.get("platform"));
        // The shared url must carry an invite token.
        assertTrue(record.get("url").toString().contains("register/invite?token="));
    }

    @Test
    public void shopDynamicOpensFromTheShopHome() throws Exception {
        // the shop, from the nearby tab
        NewShopActivity shop = fromTab(R.id.navigation3, server.shop().find("stores", "store_id", "1").get("store_name").getAsString());
        waitFor(() -> ((TextView) shop.findViewById(R.id.shop_title_shopname)).getText().length() > 0);
        click(shop.findViewById(R.id.newshop_details_tab_dynamic));
        waitFor(() -> shop.findViewById(R.id.shop_dynimic_title) != null);
        TextView title = shop.findViewById(R.id.shop_dynimic_title);
        // The dynamic tab's first title must match store 1's article.
        assertEquals(server.shop().find("articles", "store_id", "1").get("title").getAsString(), title.getText().toString());
        click(item(title));
        Intent open = next(shop);
        assertEquals(DynamicActivity.class.getName(), open.getComponent().getClassName());
        DynamicActivity dynamic = Robolectric.buildActivity(DynamicActivity.class, open).setup().get();
        waitFor(() -> withText(dynamic.findViewById(R.id.dynamic_details_rec), title.getText().toString()) != null);
    }
}

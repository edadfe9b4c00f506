/*
 * Opens the promotion pages reached from the home grids and checks that their lists fill from the
 * test server. open builds an activity with the extra status set to true, and waitForItems waits
 * until a RecyclerView with the given id exists and holds at least one child. The group-buy mall
 * test also filters by a category and expects the list's contents to change.
 */
package com.lc.yjshop.promo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CollageActivity;
import com.lc.yjshop.activity.NewBagActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The new-user pack, the group-buy mall, bargain goods, as the home grids open them (the flash sale: start/HomeFeedTest). */
public class PromoListsTest extends AppCase {

    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("status", true)).setup().get();
    }

    private static void waitForItems(Activity activity, int id) throws InterruptedException {
        // The null check comes before the cast, because calling getChildCount on a view that is
        // not yet there would throw.
        waitFor(() -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getChildCount() > 0);
    }

    @Test
    public void newUserPackClaimedAtOnce() throws Exception {
        login();
        NewBagActivity bag = open(NewBagActivity.class);
        waitForItems(bag, R.id.new_big_rec);
        click(bag.findViewById(R.id.new_big_yjlq));
        // The one-tap claim must add two rows to member_coupons.
        waitFor(() -> server.shop().table("member_coupons").size() == 2);
    }

    @Test
    public void groupBuyMallListsGroupGoods() throws Exception {
        CollageActivity collage = fromTab(R.id.navigation1, "拼团");
        waitForItems(collage, R.id.collage_classily_rec);
        RecyclerView list = collage.findViewById(R.id.collage_classily_rec);
        waitFor(() -> texts(list).contains("碎花连衣裙"));
        // a category of the bar above the goods
        click(withText(collage.findViewById(R.id.collage_classily_tab), "食品生鲜"));
        waitFor(() -> !texts(list).contains("碎花连衣裙"));
        assertEquals(true, texts(list).contains("黄油曲奇饼干 500g"));
    }

    @Test
    public void bargainGoodsListed() throws Exception {
        waitForItems(fromTab(R.id.navigation1, "砍价"), R.id.cut_classily_rec);
    }
}

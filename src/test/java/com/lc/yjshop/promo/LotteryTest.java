/*
 * Runs the points lottery reached from the home grid's 签到 entry through to giving the prize order
 * a delivery address, checking the test server's tables at each step. Before the draw, every prize
 * of prize_type "0" is dropped; the draw must then give 保温杯 and leave the user with 190 points. A
 * share to WeChat Moments must then grant one lottery chance. My prizes lists the prize, its order
 * detail picks the single saved address, and the server's lottery order ends with
 * member_address_id "1".
 */
package com.lc.yjshop.promo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.IntegralActivity;
import com.lc.yjshop.activity.AddressActivity;
import com.lc.yjshop.activity.LotteryActivity;
import com.lc.yjshop.activity.LotteryOrderDetailActivity;
import com.lc.yjshop.activity.MyLuckDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import static org.junit.Assert.assertEquals;

/** Drawing once, finding the prize under my prizes and giving its order a delivery address. */
public class LotteryTest extends AppCase {

    @Test
    public void drawnPrizeShowsUnderMyPrizes() throws Exception {
        login();
        // Drops every prize whose prize_type is "0" before drawing; the draw is then expected to
        // give 保温杯.
        server.shop().table("prizes").removeIf(p -> "0".equals(p.get("prize_type").getAsString()));
        // the points home's (home grid 签到) lottery
        IntegralActivity points = fromTab(R.id.navigation1, "签到");
        waitFor(() -> points.findViewById(R.id.inte_four_wyx) != null);
        click(points.findViewById(R.id.inte_four_wyx));
        LotteryActivity lottery = started(points);
        click(lottery.findViewById(R.id.lottery_draw));
        waitFor(() -> ((TextView) lottery.findViewById(R.id.lottery_result)).getText().toString().equals("恭喜获得保温杯"));
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        assertEquals("190", server.shop().table("users").get(0).get("integral").getAsString());
        // the free chance comes once the share is done
        click(ShadowDialog.getLatestDialog().findViewById(R.id.receive_delete));
        click(lottery.findViewById(R.id.lottery_share));
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view);
        // The record count is taken before the tap so the new share can be read at that index.
        int shared = ShareSDK.records().size();
        waitFor(() -> grid.getChildCount() > 0);
        // lottery_chance is absent before sharing; afterwards String.valueOf prints the Gson
        // string element with its JSON quotes, which is why the expected text is "\"1\"".
        assertEquals(null, server.shop().table("users").get(0).get("lottery_chance"));
        click(grid.getChildAt(1));
        assertEquals(WechatMoments.NAME, ShareSDK.records().get(shared).get("platform"));
        waitFor(() -> "\"1\"".equals(String.valueOf(server.shop().table("users").get(0).get("lottery_chance"))));

        // My prizes must list exactly one row, the drawn 保温杯.
        click(lottery.findViewById(R.id.lottery_my));
        Intent next = next(lottery);
        assertEquals(MyLuckDrawActivity.class.getName(), next.getComponent().getClassName());
        MyLuckDrawActivity mine = Robolectric.buildActivity(MyLuckDrawActivity.class, next).setup().get();
        RecyclerView list = mine.findViewById(R.id.luck_draw_record_rec);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("保温杯", ((TextView) list.getChildAt(0).findViewById(R.id.my_luck_draw_name)).getText().toString());

        // The prize's order detail starts with no address; picking the only address row must fill
        // in the name and full address and store member_address_id "1" on the first lottery order.
        click(list.getChildAt(0));
        LotteryOrderDetailActivity detail = started(mine);
        TextView location = detail.findViewById(R.id.tv_location);
        waitFor(() -> "请选择收货地址".equals(location.getText().toString()));
        click(detail.findViewById(R.id.ll_dz));
        AddressActivity addresses = started(detail);
        RecyclerView rec = addresses.findViewById(R.id.address_rec);
        waitFor(() -> rec.getChildCount() == 1);
        click(rec.getChildAt(0));
        waitFor(() -> location.getText().toString().startsWith("张三"));
        assertEquals("上海市上海市黄浦区南京东路1号", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("1", server.shop().table("lottery_orders").get(0).getAsJsonObject("address").get("member_address_id").getAsString());
    }
}

/*
 * Covers the distribution screens reached from the My tab, the home grid and an invitation. The
 * figures asserted (income, withdrawable amount, prices, fans counts) are those the server returns
 * for the logged-in member. Several tests change the distributors table first to set up the case.
 * With the member's row removed, the centre shows its application form. With the row present, the
 * home grid entry leads to the endorsement goods. With audit_status "0", it leads to the
 * under-review screen.
 */
package com.lc.yjshop.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.DistSuccessActivity;
import com.lc.yjshop.activity.EndorsementActivity;
import com.lc.yjshop.activity.EndorsementGoodActivity;
import com.lc.yjshop.activity.ApplyEndorsementActivity;
import com.lc.yjshop.activity.DistributionMyLevelActivity;
import com.lc.yjshop.activity.FansActivity;
import com.lc.yjshop.activity.InvokeDistributionActivity;
import com.lc.yjshop.activity.LiftingRecordActivity;
import com.lc.yjshop.activity.ProfitActivity;
import com.lc.yjshop.activity.ProfitRecoverdActivity;
import com.lc.yjshop.activity.SpokespersonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Distribution: centre, applying, endorsement goods, earnings, level, fans, invitation. */
public class DistributionTest extends AppCase {

    /**
     * Reads a TextView's current text by id from the given activity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void centreShowsIncomeAndOpensEarnings() throws Exception {
        login();
        EndorsementActivity centre = fromMyTab(R.id.mine_distribu_center);
        // The withdrawable amount appearing shows the centre's data has arrived.
        waitFor(() -> text(centre, R.id.endorsement_withdraw).length() > 0);
        assertEquals("累计收益 ¥50.00", text(centre, R.id.endorsement_income));
        assertEquals("可提现 ¥40.00", text(centre, R.id.endorsement_withdraw));
        click(centre.findViewById(R.id.endorsement_profit));
        Intent next = next(centre);
        assertEquals(ProfitActivity.class.getName(), next.getComponent().getClassName());
        // The earnings screen is opened with the "id" extra "1".
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void newUserAppliesToBeAnEndorser() throws Exception {
        login();
        // With no distributor row, the member is new, so the centre shows the application form.
        server.shop().table("distributors").clear();
        EndorsementActivity centre = fromTab(R.id.navigation1, "代言中心");
        waitFor(() -> centre.findViewById(R.id.endorsement_form).isShown());
        ((EditText) centre.findViewById(R.id.endorsement_name)).setText("李四");
        ((EditText) centre.findViewById(R.id.endorsement_phone)).setText("13900000000");
        click(centre.findViewById(R.id.endorsement_apply));
        waitFor(centre::isFinishing);
        // After applying, the centre closes and the success screen is the next activity.
        assertEquals(DistSuccessActivity.class.getName(), next(centre).getComponent().getClassName());
        JsonObject dist = server.shop().table("distributors").get(0);
        assertEquals("1", dist.get("member_id").getAsString());
        // The new row's distribution_id is the one saved in preferences.
        assertEquals(dist.get("distribution_id").getAsString(), BaseApplication.BasePreferences.getDistributionId());
    }

    @Test
    public void endorsementGoodsListsDistributionGoods() throws Exception {
        login();
        // The same home grid entry as in the applying test, but with the distributor row left in
        // place it opens the endorsement goods list.
        EndorsementGoodActivity goods = fromTab(R.id.navigation1, "代言中心");
        RecyclerView list = goods.findViewById(R.id.collect_rec);
        waitFor(() -> list.getChildCount() == 2);
        // Each row shows the price followed by the commission.
        assertEquals("¥29.90  赚¥5.00", ((TextView) list.getChildAt(0).findViewById(R.id.collect_item_info)).getText().toString());
    }

    @Test
    public void earningsChartAndUnsettledRecords() throws Exception {
        login();
        EndorsementActivity centre = fromMyTab(R.id.mine_distribu_center);
        click(centre.findViewById(R.id.endorsement_profit));
        ProfitActivity profit = started(centre);
        waitFor(() -> text(profit, R.id.profit_now).length() > 0);
        // The current earnings match the centre's 40.00 withdrawable amount.
        assertEquals("40.00", text(profit, R.id.profit_now));
        assertEquals("¥50.00\n已结算\n", texts(profit.findViewById(R.id.profit_ljsy_yjs)));
        // The unsettled entry opens ProfitRecoverdActivity with a single +8.50 record.
        click(profit.findViewById(R.id.profit_ljsy_wjs));
        ProfitRecoverdActivity records = started(profit);
        RecyclerView list = records.findViewById(R.id.profit_recoverd_rec);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("+8.50", ((TextView) list.getChildAt(0).findViewById(R.id.profit_recoverd_money)).getText().toString());
    }

    @Test
    public void levelAndBalanceTransferRecords() throws Exception {
        login();
        DistributionMyLevelActivity level = fromMyTab(R.id.mine_distribu_level);
        RecyclerView levels = level.findViewById(R.id.dismy_level_rec);
        waitFor(() -> texts(levels).contains("初级代言人"));
        // The level list holds both the endorsement level and the membership level.
        assertEquals(true, texts(levels).contains("优佳会员"));
        EndorsementActivity centre = fromMyTab(R.id.mine_distribu_center);
        click(centre.findViewById(R.id.endorsement_record));
        LiftingRecordActivity lifting = started(centre);
        RecyclerView records = lifting.findViewById(R.id.lifting_recoverd_rec);
        waitFor(() -> texts(records).contains("收益转入余额"));
        // Transfer records carry a month label, "2024-04" here.
        assertEquals(true, texts(records).contains("2024-04"));
    }

    @Test
    public void fansListedAndFilteredToDirectOnes() throws Exception {
        login();
        FansActivity fans = fromMyTab(R.id.mine_distribu_fans);
        // The count "2位" appears once the fans list has been fetched.
        waitFor(() -> "2位".equals(text(fans, R.id.fans_number)));
        RecyclerView list = fans.findViewById(R.id.fans_rec);
        waitFor(() -> texts(list).contains("粉丝小王"));
        assertEquals(true, texts(list).contains("粉丝小李"));
        // The second tab keeps only direct fans, so the count falls to "1位" and 粉丝小王 leaves the
        // list.
        click(((ViewGroup) fans.findViewById(R.id.fans_tab)).getChildAt(1));
        waitFor(() -> "1位".equals(text(fans, R.id.fans_number)));
        waitFor(() -> !texts(list).contains("粉丝小王"));
        assertEquals(true, texts(list).contains("粉丝小李"));
    }

    /** the home grid's endorsement entry, while the application is under review */
    @Test
    public void applicationUnderReviewShown() throws Exception {
        login();
        // audit_status "0" marks the stored application as under review, so the entry opens
        // ApplyEndorsementActivity.
        server.shop().table("distributors").get(0).addProperty("audit_status", "0");
        ApplyEndorsementActivity apply = fromTab(R.id.navigation1, "代言中心");
        assertEquals("申请代言", text(apply, R.id.title_name));
        click(apply.findViewById(R.id.apply_en_zgg));
        // The button only closes the screen.
        assertEquals(true, apply.isFinishing());
    }

    @Test
    public void invitationLeadsANewUserToApply() throws Exception {
        login();
        // Distribution id "0" plus an empty distributors table makes the member a non-distributor
        // for the invitation.
        BaseApplication.BasePreferences.saveDistributionId("0");
        server.shop().table("distributors").clear();
        // The invitation screen is built directly with the extras receive, superiorId and
        // nickname. The nickname is then shown in the heading.
        InvokeDistributionActivity invite = Robolectric.buildActivity(InvokeDistributionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InvokeDistributionActivity.class).putExtra("receive", true).putExtra("superiorId", "1").putExtra("nickname", "张三")).setup().get();
        assertEquals("张三邀请您成为代言人", text(invite, R.id.good_recommend_name));
        click(invite.findViewById(R.id.good_recommend_cwdyr));
        SpokespersonActivity spokesperson = started(invite);
        click(spokesperson.findViewById(R.id.spokesperson_apply));
        EndorsementActivity form = started(spokesperson);
        // The chain ends at the centre's application form.
        waitFor(() -> form.findViewById(R.id.endorsement_form).isShown());
    }
}

/*
 * Drives the wallet screens end to end under Robolectric against a test server whose tables the
 * tests read back. The tests cover withdrawing commission into the balance, placing a recharge
 * order, and adding a bank card on the way to a bank withdrawal. Each test logs in and then moves
 * through activities, taking each newly started one from the one before it. It waits with waitFor
 * for asynchronous loads before asserting, and checks both what the screens show and the rows the
 * server stored.
 */
package com.lc.yjshop.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.AccountBalanceActivity;
import com.lc.yjshop.activity.AccountDetailsActivity;
import com.lc.yjshop.activity.AddBankCardActivity;
import com.lc.yjshop.activity.BankCardActivity;
import com.lc.yjshop.activity.CashDrawalActivity;
import com.lc.yjshop.activity.CashRecordActivity;
import com.lc.yjshop.activity.CashSuccessActivity;
import com.lc.yjshop.activity.RechargeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class WalletTest extends AppCase {

    /**
     * Reads the current text of a view found by id; the cast throws ClassCastException if the id
     * names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** commission withdrawn to the balance from "my", then the balance overview and its records page, filtered by kind */
    @Test
    public void balanceAndRecords() throws Exception {
        login();
        Activity main = mainScreen();
        click(main.findViewById(R.id.navigation5));
        click(scrolledTo(main, R.id.my_rec, R.id.mine_distribu_cash));
        CashDrawalActivity cash = started(main);
        // Waiting for the earnings to read ¥50.00 ensures the page has loaded before any amount is
        // entered.
        waitFor(() -> text(cash, R.id.cash_dqsy).contains("¥50.00"));
        click(cash.findViewById(R.id.cash_qb));
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText(".");
        click(cash.findViewById(R.id.cash_tx));
        assertEquals("请输入提现金额\n", texts(ShadowToast.getLatestToast().getView()));
        assertFalse(opens(cash));
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("10");
        click(cash.findViewById(R.id.cash_tx));
        // An amount of 10 passes the check and leads straight to the success screen.
        assertEquals(CashSuccessActivity.class.getName(), next(cash).getComponent().getClassName());

        click(scrolledTo(main, R.id.my_rec, R.id.my_info_balance));
        AccountBalanceActivity balance = started(main);
        // The balance must show 510.00 here, 10 above the 500.00 that rechargeStaysUnpaid finds
        // stored, so the 10 just withdrawn has arrived.
        waitFor(() -> text(balance, R.id.account_money).equals("510.00"));
        click(balance.findViewById(R.id.title_right_name));
        AccountDetailsActivity details = started(balance);
        RecyclerView list = details.findViewById(R.id.account_details_rec);
        // A first child without inte_detali_money is not a record row, and the expenditure check
        // below counts that case as empty, so this wait needs both a single child and that view.
        waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.inte_detali_money) != null);
        assertEquals("佣金转入", ((TextView) list.getChildAt(0).findViewById(R.id.inte_detali_title)).getText().toString());
        assertEquals("+10.00", ((TextView) list.getChildAt(0).findViewById(R.id.inte_detali_money)).getText().toString());
        click(details.findViewById(R.id.account_details_expenditure));
        // The commission transfer is income, so the expenditure filter must leave either no
        // children or a first child that is not a record row.
        waitFor(() -> list.getChildCount() == 0 || list.getChildAt(0).findViewById(R.id.inte_detali_money) == null);
    }

    /** recharge from the balance page: an order is made, the billing stand-in leaves it unpaid */
    @Test
    public void rechargeStaysUnpaid() throws Exception {
        login();
        AccountBalanceActivity balance = fromMyTab(R.id.my_info_balance);
        click(balance.findViewById(R.id.account_recharge));
        RechargeActivity recharge = started(balance);
        // Paying before typeItem is set would find no payment type, so the wait needs it as well
        // as the 100.00 amount.
        waitFor(() -> text(recharge, R.id.recharge_paymoney).equals("需支付100.00元") && recharge.typeItem != null);
        // a recharge is paid by WeChat or Alipay only
        assertEquals("微信支付\n支付宝支付\n", texts(recharge.findViewById(R.id.recharge_rec)));
        click(recharge.findViewById(R.id.recharge_paymoney));
        waitFor(() -> !server.shop().table("recharges").isEmpty());
        // The order is stored with status 0 and the balance stays at 500.00, because no payment
        // ever completes.
        assertEquals("0", server.shop().table("recharges").get(0).get("status").getAsString());
        assertEquals("500.00", server.shop().find("users", "member_id", "1").get("balance").getAsString());
    }

    /** withdraw (from the earnings page) to a bank card added on the way, then the withdrawal records */
    @Test
    public void addBankCardAndWithdraw() throws Exception {
        login();
        CashDrawalActivity cash = fromMyTab(R.id.mine_distribu_cash);
        // The bank row is hidden until the page has loaded, so tapping it any earlier could miss.
        waitFor(() -> cash.findViewById(R.id.rl_bank).getVisibility() == View.VISIBLE);
        click(cash.findViewById(R.id.rl_bank));
        Dialog affirm = ShadowDialog.getLatestDialog();
        // Tapping the bank row opens a confirm dialog, and confirming it is what starts the card
        // list.
        click(affirm.findViewById(R.id.affirm_confirm));
        BankCardActivity cards = started(cash);
        click(cards.findViewById(R.id.add_band_tv));
        AddBankCardActivity add = started(cards);
        ((EditText) add.findViewById(R.id.add_bank_name_et)).setText("示例银行");
        ((EditText) add.findViewById(R.id.add_bank_cardName_et)).setText("张三");
        ((EditText) add.findViewById(R.id.add_bank_cardId_et)).setText("6222000011112222");
        click(add.findViewById(R.id.confirm_band_tv));
        waitFor(add::isFinishing);
        // Of the number 6222000011112222, only its last four digits, 2222, reach card_number_enc.
        assertEquals("2222", server.shop().table("bank_cards").get(0).get("card_number_enc").getAsString());

        RecyclerView list = cards.findViewById(R.id.bank_recyclerView);
        waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.bank_card_number) != null);
        assertEquals("**** **** **** 2222", ((TextView) list.getChildAt(0).findViewById(R.id.bank_card_number)).getText().toString());
        // Picking the card fills it into the withdrawal page that is still open behind the list.
        click(list.getChildAt(0));
        assertEquals("**** **** **** 2222", text(cash, R.id.cash_card_number_tv));

        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("20");
        click(cash.findViewById(R.id.cash_tx));
        assertEquals(CashSuccessActivity.class.getName(), next(cash).getComponent().getClassName());
        java.util.List<JsonObject> cashes = server.shop().table("distribution_cash");
        // The newest application is the last row of the table; for a bank withdrawal of 20 it
        // carries distribution_type 3 and a price of 20.00.
        JsonObject applied = cashes.get(cashes.size() - 1);
        assertEquals("3", applied.get("distribution_type").getAsString());
        assertEquals("20.00", applied.get("price").getAsString());

        click(cash.findViewById(R.id.cash_txjl));
        CashRecordActivity records = started(cash);
        RecyclerView rows = records.findViewById(R.id.cash_recoverd_rec);
        // Two rows are expected, with the new bank withdrawal listed first.
        waitFor(() -> rows.getChildCount() == 2 && rows.getChildAt(0).findViewById(R.id.cash_record_title) != null);
        assertEquals("提现到银行卡", ((TextView) rows.getChildAt(0).findViewById(R.id.cash_record_title)).getText().toString());
        // a bank withdrawal waits for review; the seeded one to the balance was paid at once
        assertEquals("审核中", ((TextView) rows.getChildAt(0).findViewById(R.id.cash_record_state)).getText().toString());
        assertEquals("已到账", ((TextView) rows.getChildAt(1).findViewById(R.id.cash_record_state)).getText().toString());
    }
}

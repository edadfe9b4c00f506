/*
 * Follows invoices through the order flow. One is chosen at checkout, travels with the new order
 * and can still be edited while the order is unpaid. On a received order, a plain invoice is
 * applied for, and its postage order is then created and paid from the balance. A VAT invoice
 * skips postage. Each step is checked both on screen and in the server's orders table, whose
 * invoice object the screens read and update.
 */
package com.lc.yjshop.member;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.order.OrderTest;
import com.lc.yjshop.activity.ConfirmOrderActivity;
import com.lc.yjshop.activity.DrawInvoiceActivity;
import com.lc.yjshop.activity.InvoiceDetailsActivity;
import com.lc.yjshop.activity.InvoiceOrderActivity;
import com.lc.yjshop.activity.InvoiceSuccessActivity;
import com.lc.yjshop.activity.PrivateStoreOrderActivity;
import com.lc.yjshop.activity.ShouYinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Invoices: chosen at checkout; applied for on a received order, its postage paid at the cashier; shown and edited. */
public class InvoiceTest extends AppCase {

    @Test
    public void invoiceChosenAtCheckoutGoesWithTheOrder() throws Exception {
        login();
        // Reuses the single-line checkout from AddressTest.
        ConfirmOrderActivity order = AddressTest.checkout();
        waitFor(() -> order.findViewById(R.id.car_order_bottom_invoice) != null);
        click(order.findViewById(R.id.car_order_bottom_invoice));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inv_rise_name)).setText("张三");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inv_mobile)).setText("13800000000");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.order_inv_conform));
        ViewGroup invoiceRow = order.findViewById(R.id.car_order_bottom_invoice);
        // The invoice row's second child shows the type chosen in the dialog.
        assertEquals("个人(普通发票)", ((TextView) invoiceRow.getChildAt(1)).getText().toString());
        click(order.findViewById(R.id.confirm_order_submit_order));
        waitFor(() -> opens(order));
        // The newest order row is the one just submitted.
        JsonObject made = server.shop().table("orders").get(server.shop().table("orders").size() - 1);
        assertEquals("1", made.get("is_invoice").getAsString());
        assertEquals("张三", made.getAsJsonObject("invoice").get("rise_name").getAsString());

        // left unpaid, its invoice is not issued yet: from the "my" tab's unpaid orders, the order's row opens it, and it may be edited
        PrivateStoreOrderActivity unpaid = OrderTest.orderState(0);
        waitFor(() -> unpaid.findViewById(R.id.tcsdorder_bar_ckfp) != null && unpaid.findViewById(R.id.tcsdorder_bar_ckfp).isShown());
        click(unpaid.findViewById(R.id.tcsdorder_bar_ckfp));
        InvoiceDetailsActivity details = started(unpaid);
        // The details screen has its invoice data once the invoices field is set.
        waitFor(() -> details.invoices != null);
        assertEquals("未开票", ((TextView) details.findViewById(R.id.invoice_de_typebutton)).getText().toString());
        click(details.findViewById(R.id.tv_update));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inv_rise_name)).setText("李四");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inv_mobile)).setText("13900000000");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.order_inv_conform));
        // The edit writes into the same stored invoice object that was read above.
        waitFor(() -> "李四".equals(made.getAsJsonObject("invoice").get("rise_name").getAsString()));
        TextView title = (TextView) ((ViewGroup) details.findViewById(R.id.invoice_de_fptt)).getChildAt(1);
        waitFor(() -> "李四".equals(title.getText().toString()));
    }

    /** the order list on its "to evaluate" tab (from the My tab), where received orders offer an invoice */
    private static PrivateStoreOrderActivity receivedOrders(int button) throws Exception {
        PrivateStoreOrderActivity list = OrderTest.orders(4, "3");
        // The button must exist and be shown before it is clicked.
        waitFor(() -> list.findViewById(button) != null && list.findViewById(button).isShown());
        click(list.findViewById(button));
        return list;
    }

    @Test
    public void invoiceAppliedForOnAnOrderAndItsPostagePaid() throws Exception {
        login();
        PrivateStoreOrderActivity list = receivedOrders(R.id.tcsdorder_bar_sqfp);
        DrawInvoiceActivity draw = started(list);
        ((EditText) draw.findViewById(R.id.inv_rise_name)).setText("张三");
        ((EditText) draw.findViewById(R.id.inv_mobile)).setText("13800000000");
        click(draw.findViewById(R.id.draw_invoice_conform));
        waitFor(draw::isFinishing);
        // The order with order_attach_id "2" is the one the invoice was applied for.
        JsonObject order = server.shop().find("orders", "order_attach_id", "2");
        assertEquals("张三", order.getAsJsonObject("invoice").get("rise_name").getAsString());

        // After the application, the postage confirm screen follows.
        InvoiceOrderActivity postage = started(draw);
        RecyclerView goods = postage.findViewById(R.id.invoice_confirm_order_rec);
        waitFor(() -> goods.getChildCount() > 2);
        click(postage.findViewById(R.id.invoice_confirm_order_submit_order));
        waitFor(() -> opens(postage));
        JsonObject postageOrder = server.shop().find("orders", "invoice_order_id", "2");
        // The postage order created for invoice_order_id "2" costs 8.00.
        assertEquals("8.00", postageOrder.get("subtotal_price").getAsString());
        ShouYinActivity pay = started(postage);
        waitFor(() -> pay.typeItem != null);
        click(pay.findViewById(R.id.syt_bottom_price));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_password)).setText("123456");
        assertEquals(InvoiceSuccessActivity.class.getName(), next(pay).getComponent().getClassName());
        assertEquals("1", postageOrder.get("status").getAsString());
        // The 8.00 postage comes off the user's balance, leaving 492.00.
        assertEquals("492.00", server.shop().table("users").get(0).get("balance").getAsString());

        // the order's 查看发票 shows it being issued, no longer to be edited
        InvoiceDetailsActivity details = started(receivedOrders(R.id.tcsdorder_bar_ckfp));
        TextView state = details.findViewById(R.id.invoice_de_typebutton);
        waitFor(() -> state.getText().length() > 0);
        assertEquals("开票中", state.getText().toString());
        assertEquals("普通发票", ((TextView) details.findViewById(R.id.invoice_de_type)).getText().toString());
        assertEquals("张三", ((TextView) ((ViewGroup) details.findViewById(R.id.invoice_de_fptt)).getChildAt(1)).getText().toString());
        // While the invoice is being issued, the edit button is hidden.
        assertEquals(android.view.View.GONE, details.findViewById(R.id.tv_update).getVisibility());
    }

    @Test
    public void specialInvoiceNeedsNoPostage() throws Exception {
        login();
        PrivateStoreOrderActivity list = receivedOrders(R.id.tcsdorder_bar_sqfp);
        DrawInvoiceActivity draw = started(list);
        // The VAT type adds company fields. All seven are filled with the same digits.
        click(draw.findViewById(R.id.inv_type_vat));
        int[] fields = {R.id.inv_rise_name, R.id.inv_identification, R.id.inv_address, R.id.inv_phone, R.id.inv_bank, R.id.inv_account, R.id.inv_mobile};
        for (int field : fields) {
            ((EditText) draw.findViewById(field)).setText("13800000000");
        }
        click(draw.findViewById(R.id.draw_invoice_conform));
        waitFor(draw::isFinishing);
        // The success screen follows directly, with no postage order.
        assertEquals(InvoiceSuccessActivity.class.getName(), next(draw).getComponent().getClassName());
        JsonObject invoice = server.shop().find("orders", "order_attach_id", "2").getAsJsonObject("invoice");
        // choose_invoice_type "1" records the VAT choice, with invoice_open_type "0".
        assertEquals("1", invoice.get("choose_invoice_type").getAsString());
        assertEquals("0", invoice.get("invoice_open_type").getAsString());
    }
}

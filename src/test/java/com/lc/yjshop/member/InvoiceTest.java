package com.lc.yjshop.member;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.DrawInvoiceActivity;
import com.lc.yjshop.activity.InvoiceDetailsActivity;
import com.lc.yjshop.activity.InvoiceOrderActivity;
import com.lc.yjshop.eventbus.Invoice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12, invoices: applying for a paper invoice on a received order leads on to paying its postage; the invoice is then shown. */
public class InvoiceTest extends AppCase {

    @Test
    public void applyingForAnInvoiceStoresItOnTheOrder() throws Exception {
        login();
        Invoice invoice = new Invoice();
        invoice.store_id = "1";
        DrawInvoiceActivity draw = Robolectric.buildActivity(DrawInvoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DrawInvoiceActivity.class).putExtra("type", "0").putExtra("order_attach_id", "2").putExtra("invoices", invoice)).setup().get();
        ((EditText) draw.findViewById(R.id.inv_rise_name)).setText("张三");
        ((EditText) draw.findViewById(R.id.inv_mobile)).setText("13800000000");
        draw.findViewById(R.id.draw_invoice_conform).performClick();
        waitFor(draw::isFinishing);
        Intent next = shadowOf(draw).getNextStartedActivity();
        assertEquals(InvoiceOrderActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = server.shop().find("orders", "order_attach_id", "2");
        assertEquals("张三", order.getAsJsonObject("invoice").get("rise_name").getAsString());
        assertEquals("2", order.getAsJsonObject("invoice").get("invoice_attr").getAsString());

        InvoiceDetailsActivity details = Robolectric.buildActivity(InvoiceDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InvoiceDetailsActivity.class).putExtra("order_attach_id", "2").putExtra("status", "3")).setup().get();
        TextView state = details.findViewById(R.id.invoice_de_typebutton);
        waitFor(() -> state.getText().length() > 0);
        assertEquals("开票中", state.getText().toString());
        assertEquals("普通发票", ((TextView) details.findViewById(R.id.invoice_de_type)).getText().toString());
        assertEquals("张三", ((TextView) ((ViewGroup) details.findViewById(R.id.invoice_de_fptt)).getChildAt(1)).getText().toString());
    }

    @Test
    public void invoicePostageOrderIsPlaced() throws Exception {
        login();
        InvoiceOrderActivity postage = Robolectric.buildActivity(InvoiceOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InvoiceOrderActivity.class).putExtra("store_id", "1").putExtra("order_attach_id", "2").putExtra("type", "0")).setup().get();
        android.support.v7.widget.RecyclerView list = postage.findViewById(R.id.invoice_confirm_order_rec);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        waitFor(() -> list.getChildCount() > 2);
        postage.findViewById(R.id.invoice_confirm_order_submit_order).performClick();
        waitFor(() -> server.shop().table("orders").size() == 3);
        JsonObject postageOrder = server.shop().table("orders").get(2);
        assertEquals("1", postageOrder.get("store_id").getAsString());
    }
}

/*
 * Bottom row of an invoice order list. It shows the freight, a fixed item-count caption and a
 * total, and it copies whatever the user types in the message box back into the bound item.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.InvoiceOrderBottomItem;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.CarBottomViewHolder;
import com.fenrilio.helper.util.UtilFormat;

public class InvoiceOrderBottomView extends CarBottomViewHolder<InvoiceOrderBottomItem> {
    @BindView(R.id.inv_order_bottom_message)
    EditText message;

    @BindView(R.id.inv_order_bottom_count)
    TextView count;

    @BindView(R.id.inv_order_bottom_money)
    TextView total;

    @BindView(R.id.inv_order_bottom_fright)
    TextView fright;

    /**
     * Remembered so the next load can detach it, because one EditText is rebound to different
     * items as rows are recycled.
     */
    private TextWatcher textWatcher;

    public InvoiceOrderBottomView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom_invoice;
    }

    @Override
    public void load(Context contex, AppCarAdapter adapter, final InvoiceOrderBottomItem invoiceOrderBottomItem, boolean last) {
        // Without this removal the previous watcher would keep writing typed text into the old
        // item as well as the new one.
        if (textWatcher != null)
            message.removeTextChangedListener(textWatcher);
        message.setText(invoiceOrderBottomItem.message);
        message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the EditText rather than s; both hold the same text once the change is
                // applied.
                invoiceOrderBottomItem.message = message.getText().toString();
            }
        });
        fright.setText(invoiceOrderBottomItem.freight + "元");
        // The caption is fixed at one item and is not taken from the item.
        count.setText("共1件商品  合计:");
        double money = invoiceOrderBottomItem.freight;
        // Freight at or below zero totals as 0: for freight -5 the freight label still shows
        // "-5元", while the total is formatted from 0.
        if (invoiceOrderBottomItem.freight <= 0) {
            money=0;
        }
        total.setText("¥" + UtilFormat.getInstance().formatPrice(money));
    }
}

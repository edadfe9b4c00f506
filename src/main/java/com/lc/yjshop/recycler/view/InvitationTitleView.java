/*
 * Row holder for the invitation header that wires three tappable areas. One opens a web page, one
 * hands the row's item to EventBus subscribers, and one launches ScanningCodeActivity with the
 * item's qr value. The listeners are rebuilt on every load so that each one captures the item
 * currently bound to this recycled row.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.activity.ScanningCodeActivity;
import com.lc.yjshop.activity.WebActivity;
import com.lc.yjshop.recycler.item.InvitationTitleItem;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class InvitationTitleView extends ViewHolder<InvitationTitleItem> {
    @BindView(R.id.invition_hdgz)
    RelativeLayout hdgz;

    @BindView(R.id.invition_share)
    RelativeLayout share;

    @BindView(R.id.invition_qr)
    RelativeLayout qr;

    public InvitationTitleView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_item;
    }

    @Override
    public void load(int position, final InvitationTitleItem plateItem) {
        hdgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens WebActivity with a fixed title and a fixed page address; nothing from the
                // item is used.
                com.lc.yjshop.activity.WebActivity.startActivitys(context, "活动规则", "https://shop.example/v2.0/html/article_view?article_id=19");
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the whole item on the default EventBus, so whatever subscribes to
                // InvitationTitleItem decides what sharing does.
                EventBus.getDefault().post(plateItem);
            }
        });
        qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When TextUtil.isNull reports the qr value as null, the tap does nothing.
                if(!TextUtil.isNull(plateItem.qr)) {
                    context.startActivity(new Intent(context, ScanningCodeActivity.class)
                            .putExtra("qr", plateItem.qr));
                }
            }
        });
    }
}

/*
 * ViewHolder for the invitation page's rules block, on the same base as the friend block. It
 * supplies the item_invitation_rule layout and sets a fixed heading on each load.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * 邀请页的活动规则：标题与规则正文
 */
public class InvitationRuleView extends ViewHolder<Item> {
    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.invita_title_view)
    TextView title;

    public InvitationRuleView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_rule;
    }

    @Override
    public void load(int position, Item item) {
        // The heading is a fixed string, independent of position and item.
        title.setText("活动规则");
    }
}

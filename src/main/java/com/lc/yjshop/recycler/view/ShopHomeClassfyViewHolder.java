/*
 * Row holder for a shop category list: shows a MultipleView's name and, when the background is
 * tapped, asks the owning ShopHomeClassfyAdapter to select that entry.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.deleadapter.ShopHomeClassfyAdapter;
import com.lc.yjshop.entity.MultipleView;
import com.fenrilio.helper.adapter.AppHolderAdapter;

public class ShopHomeClassfyViewHolder extends AppHolderAdapter.ViewHolder<MultipleView> {

    @BindView(R.id.popwin_good_name)
    TextView name;

    @BindView(R.id.popwin_good_bg)
    RelativeLayout bg;


    public ShopHomeClassfyAdapter adapter;

    public ShopHomeClassfyViewHolder(AppHolderAdapter adapter) {

        super(adapter);
        // Because of this cast, only a ShopHomeClassfyAdapter can create this holder; any other
        // AppHolderAdapter throws ClassCastException here.
        this.adapter = (ShopHomeClassfyAdapter) adapter;
    }


    @Override
    protected void load(Context context, int position, View itemView, final MultipleView multipleView) {
        name.setText(multipleView.name);
        // The listener captures this load's multipleView and is replaced on each load, so a
        // recycled row selects its current entry. It passes true to selectItem.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.selectItem(multipleView, true);
            }
        });
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_classfy;
    }
}

/*
 * Recycler row holder for an OverflowItem using item_car_details_overflow. Loading only recolours
 * its two images through ChangeUtils and reads neither the item nor the position.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.OverflowItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class OverflowView extends ViewHolder<OverflowItem> {

    @BindView(R.id.overflow1)
    ImageView overflow1;

    @BindView(R.id.overflow2)
    ImageView overflow2;

    public OverflowView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int i, OverflowItem item) {
        // Both images are recoloured on every load, not once when the holder is created.
        ChangeUtils.setImageColor(overflow1);
        ChangeUtils.setImageColor(overflow2);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_details_overflow;
    }
}

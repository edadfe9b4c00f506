/*
 * Renders one product specification row: a name and value chips that are rebuilt on each load.
 * Call bind on the inflated resourceId layout before load, because load writes to the views that
 * bind looks up. Selection lives in the entity's Attribute.isSelect flags, which the
 * GoodAttributeAdapter shares. A tap rewrites those flags and asks the adapter to redraw and
 * react.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.adapter.GoodAttributeAdapter;
import com.lc.yjshop.entity.GoodAttributeEntity;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 商品规格的一行：规格名与各个可选值，点一个值即选中它（同一规格只选一个）并通知适配器
 */
public class GoodAttributeViewHolder {

    private GoodAttributeAdapter adapter;
    private TextView name;
    private LinearLayout values;

    public GoodAttributeViewHolder(GoodAttributeAdapter adapter) {
        this.adapter = adapter;
    }

    public int resourceId() {
        return R.layout.item_good_attribute;
    }

    public void bind(View view) {
        name = view.findViewById(R.id.good_attribute_name);
        values = view.findViewById(R.id.good_attribute_values);
    }

    public void load(Context context, final GoodAttributeEntity entity) {
        name.setText(entity.attr_name);
        // Drop the chips from a previous load so that repeated loads don't stack them.
        values.removeAllViews();
        for (final GoodAttributeEntity.Attribute attribute : entity.list) {
            TextView value = (TextView) LayoutInflater.from(context).inflate(R.layout.item_good_attribute_value, values, false);
            value.setText(attribute.attr_value);
            if (attribute.isSelect) {
                ChangeUtils.setTextColor(value);
            } else {
                value.setTextColor(context.getResources().getColor(R.color.s20));
            }
            value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first keeps at most one selected value per
                    // specification. Tapping the already selected value leaves it selected.
                    for (GoodAttributeEntity.Attribute other : entity.list) {
                        other.isSelect = false;
                    }
                    attribute.isSelect = true;
                    // The redraw with the new colours is requested before onSelected lets the
                    // adapter act on the choice.
                    adapter.notifyDataSetChanged();
                    adapter.onSelected();
                }
            });
            values.addView(value);
        }
    }
}

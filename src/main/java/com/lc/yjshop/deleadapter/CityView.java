/*
 * Reuses CityProvinceView's binding for the city column and reports view type 2 for every
 * position.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;

import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.lc.yjshop.recycler.view.CityProvinceView;

import java.util.List;

/**
 * 选择地址的“市”一列，点中后发出该项，页面据此去取下一级
 */
public class CityView extends CityProvinceView {

    public CityView(Activity activity, List<ExpressAddressItem> items) {
        super(activity, items);
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}

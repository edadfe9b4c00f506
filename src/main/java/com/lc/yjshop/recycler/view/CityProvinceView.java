/*
 * Reuses ProvinceView for the province column, changing only the view type it reports.
 */
package com.lc.yjshop.recycler.view;

import android.app.Activity;

import com.lc.yjshop.deleadapter.ProvinceView;
import com.lc.yjshop.recycler.item.ExpressAddressItem;

import java.util.List;

/**
 * 选择地区的省份列：与区一列（ProvinceView）相同，只是视图类型不同
 */
public class CityProvinceView extends ProvinceView {

    public CityProvinceView(Activity activity, List<ExpressAddressItem> items) {
        super(activity, items);
    }

    /**
     * Returns 1 for every position, so all rows of this column share a single view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}

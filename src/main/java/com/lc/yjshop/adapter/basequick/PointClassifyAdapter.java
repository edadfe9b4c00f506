/*
 * Draws the point-mall category tags in a layout that the caller supplies, and that layout must
 * contain tv_classify.
 */
package com.lc.yjshop.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.PointClassfyModel;

import java.util.List;

/**
 * 积分商城的分类标签
 */
public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {

    public PointClassifyAdapter(int layoutResId, List<PointClassfyModel.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        // The selected tag is drawn in main_color and the others in s66. The color is set again on
        // every bind, so changing isSelect and refreshing the list updates it.
        helper.setText(R.id.tv_classify, item.getTitle())
                .setTextColor(R.id.tv_classify, helper.itemView.getResources().getColor(item.isSelect() ? R.color.main_color : R.color.s66));
    }
}

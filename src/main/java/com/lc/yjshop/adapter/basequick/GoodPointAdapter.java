/*
 * Binds point-mall goods to item_good_point, showing the image through Glide, the title and the
 * point cost with a 积分 suffix. Tapping a cell opens IntegralGoodDetailsActivity.
 */
package com.lc.yjshop.adapter.basequick;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.IntegralGoodDetailsActivity;
import com.lc.yjshop.entity.PointGoodListModel;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 积分商城的商品格子：图片、名称与所需积分
 */
public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {

    public GoodPointAdapter(List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_good_point, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PointGoodListModel.ResultBean.DataBean item) {
        // The listener is set on every bind because rows are recycled. The new listener replaces
        // the old one and captures this item, so a reused row opens the right good.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The integral id is sent under the extra key integral_order_id, so this key must
                // match the key the detail screen looks up.
                v.getContext().startActivity(new Intent(v.getContext(), IntegralGoodDetailsActivity.class).putExtra("integral_order_id", item.getIntegral_id()));
            }
        });
        GlideLoader.getInstance().get(item.getFile(), (ImageView) helper.getView(R.id.good_point_image));
        // An integral of 20 shows as 20积分.
        helper.setText(R.id.good_point_title, item.getTitle())
                .setText(R.id.good_point_integral, item.getIntegral() + "积分");
    }
}

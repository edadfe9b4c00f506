/*
 * Lists the goods attached to a news item in a bottom dialog, one linear row per GoodsBean. Each
 * row loads the goods picture and shows its name and the shop price after ¥. A tap opens the goods
 * detail screen with the bean's goods_id.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.entity.HotDetailsBean;

import java.util.List;

/**
 * 资讯/动态里提到的商品（底部弹窗），点一件进商品详情
 */
public class DynamicDialogView extends DelegateAdapter.Adapter<DynamicDialogView.ViewHolder> {
    private Activity activity;
    /**
     * The goods list from HotDetailsBean; read live by bind and count.
     */
    private List<HotDetailsBean.ResultBean.GoodsBean> list;
    private LayoutHelper layoutHelper;

    public DynamicDialogView(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> list) {
        this.activity = activity;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_dynamic_dialog, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final so the listener keeps this row's goods after binding.
        final HotDetailsBean.ResultBean.GoodsBean good = list.get(position);
        GlideLoader.getInstance().get(good.file, holder.image);
        holder.title.setText(good.goods_name);
        // Raw shop_price after ¥; a value of 88 shows as ¥88.
        holder.price.setText("¥" + good.shop_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses goods_id, the key this bean carries, where the GoodItem lists use id.
                GoodDeatilsActivity.StartActivity(activity, good.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty one shows an empty dialog list.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.dynamic_dialog_image);
            title = itemView.findViewById(R.id.dynamic_dialog_title);
            price = itemView.findViewById(R.id.dynamic_dialog_price);
        }
    }
}

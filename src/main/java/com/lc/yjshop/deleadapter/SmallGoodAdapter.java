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
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 店铺（分类样式）右侧的商品列表：图、名称、价格和已加入购物车的件数，点进商品详情
 */
public class SmallGoodAdapter extends DelegateAdapter.Adapter<SmallGoodAdapter.ViewHolder> {
    private Activity activity;
    public List<GoodItem> goodItems;
    private LayoutHelper layoutHelper;

    public SmallGoodAdapter(Activity activity, List<GoodItem> goodItems) {
        this.activity = activity;
        this.goodItems = goodItems;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_small_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodItem item = goodItems.get(position);
        GlideLoader.getInstance().get(item.thumb_img, holder.image);
        holder.title.setText(item.title);
        holder.price.setText("¥" + item.shop_price);
        ChangeUtils.setTextColor(holder.price);
        holder.number.setVisibility(item.cart_number > 0 ? View.VISIBLE : View.GONE);
        holder.number.setText(String.valueOf(item.cart_number));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView number;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.small_good_image);
            title = itemView.findViewById(R.id.small_good_title);
            price = itemView.findViewById(R.id.small_good_price);
            number = itemView.findViewById(R.id.small_good_number);
        }
    }
}

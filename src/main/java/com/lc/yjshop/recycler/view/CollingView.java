/*
 * Supplies a one-row block for a vlayout DelegateAdapter that shows a single group-buy entry:
 * product image, title, group and shop prices, how many people are still missing, and a row of
 * member avatars. Every bind reads the item passed to the constructor again, so field changes show
 * on the next bind. Tapping the row opens GoodDeatilsActivity for the item's goods.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.recycler.item.CollinglItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 拼团详情的头部：商品、拼团价、已参团成员头像与还差几人
 */
public class CollingView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private CollinglItem item;

    public CollingView(Context context, CollinglItem item) {
        this.context = context;
        this.item = item;
        // One LinearLayoutHelper is created per adapter and returned on every onCreateLayoutHelper
        // call.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through the screen-scale helper before wrapping. The anonymous
        // subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_colling, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        GlideLoader.getInstance().get(context, item.thumb_img, (ImageView) view.findViewById(R.id.colling_image));
        ((TextView) view.findViewById(R.id.colling_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.colling_group_price)).setText("¥" + item.group_price);
        ((TextView) view.findViewById(R.id.colling_shop_price)).setText("¥" + item.shop_price);
        ((TextView) view.findViewById(R.id.colling_still)).setText("还差" + item.stillleft + "人成团");
        LinearLayout avatars = view.findViewById(R.id.colling_avatars);
        // Clear the old avatars first. A rebound holder still holds the ones from its last bind,
        // and they would otherwise pile up.
        avatars.removeAllViews();
        // One avatar ImageView per URL, in list order; an empty list leaves the row empty.
        for (String avatar : item.avatars) {
            ImageView image = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_colling_avatar, avatars, false);
            GlideLoader.getInstance().get(context, avatar, image);
            avatars.addView(image);
        }
        // The group activity id is sent only when status is "1". Any other status, including null,
        // sends an empty string, e.g. status "2" gives group_activity_id "".
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拼团中的团：在商品页参团
                context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", item.goods_id)
                        .putExtra("group_activity_id", "1".equals(item.status) ? item.group_activity_attach_id : ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, since this block shows a single item.
        return 1;
    }
}

/*
 * Lists recommended goods, one row per RecommendItem, with picture, name, a recommendation line
 * and price. Tapping a row opens GoodDeatilsActivity for the item's goods_id. Every row reports
 * view type 21, and the constructor also keeps a RecycledViewPool supplied by the caller.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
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
import com.lc.yjshop.recycler.item.RecommendItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 精选好物列表：商品图、名称、推荐语和价格，点进商品详情
 */
public class RecommendView extends DelegateAdapter.Adapter<RecommendView.ViewHolder> {
    private Context context;
    private List<RecommendItem> list;
    private RecyclerView.RecycledViewPool viewPool;
    private LayoutHelper layoutHelper;

    public RecommendView(Context context, List<RecommendItem> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.list = list;
        this.viewPool = viewPool;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final RecommendItem item = list.get(position);
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.title.setText(item.goods_name);
        holder.content.setText(item.content);
        // The price is shop_price with a yuan sign in front, so "59" becomes "¥59"; it is styled
        // on the next line.
        holder.price.setText("¥" + item.shop_price);
        ChangeUtils.setTextColor(holder.price);
        // The listener captures this row's item, and a rebind after recycling replaces it with the
        // new row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed value for every position means all rows here are recycled as one kind of holder,
        // whatever their data.
        return 21;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView content;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.recommend_image);
            title = itemView.findViewById(R.id.recommend_title);
            content = itemView.findViewById(R.id.recommend_content);
            price = itemView.findViewById(R.id.recommend_price);
        }
    }
}

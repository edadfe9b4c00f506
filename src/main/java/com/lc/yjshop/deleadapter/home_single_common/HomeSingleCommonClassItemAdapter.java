/*
 * Shows the goods of one category as rows inside the nested RecyclerView that
 * HomeSingleCommonClassAdapter builds for each category card. Each GoodItem supplies a thumbnail,
 * a title and a price, and tapping the row opens GoodDeatilsActivity with the item's id. The class
 * extends DelegateAdapter.Adapter and returns a LinearLayoutHelper. In the shown code, however, it
 * is set as an ordinary RecyclerView adapter with a LinearLayoutManager.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonClassItemAdapter extends DelegateAdapter.Adapter<HomeSingleCommonClassItemAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    private List<GoodItem> mList;

    public HomeSingleCommonClassItemAdapter(Context context, List<GoodItem> list) {
        // LinearLayoutHelper默认为垂直布局
        mContext = context;
        helper = new LinearLayoutHelper();
        this.mList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_class_item_layout, parent, false));

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Loads thumb_img into iv through GlideLoader.
        GlideLoader.getInstance().get(mList.get(position).thumb_img, holder.iv);
        holder.tvTitle.setText(mList.get(position).title);
        // The text is "¥" followed by shop_price; for example, shop_price "59.00" gives "¥59.00".
        // That string is passed to MoneyUtils.setSalemoney with 0.8f, and the view shows the
        // method's result, not the raw string.
        holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).shop_price, 0.8f));
        // Price and buy-button colours come from ChangeUtils and are applied again on every bind.
        ChangeUtils.setTextColor(holder.tvPrice);
        ChangeUtils.setViewColor(holder.tvBuy);
        // The whole row is clickable, and the listener reads mList at the bound position when
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, mList.get(position).id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size of mList sets the row count.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, 10.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}

/*
 * Lists the goods of a flash sale as tiles, each showing an image, a title and the limit price,
 * and opens the product detail screen when a tile is tapped. Tile backgrounds depend on position,
 * so the first four tiles form the corners of a 2×2 block. A two-column grid helper, sized to the
 * list when the adapter is built, is returned to vlayout, and every tile reports view type 6.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonLimitGoodAdapter extends DelegateAdapter.Adapter<HomeSingleCommonLimitGoodAdapter.ViewHolder> {
    private Context mContext;
    private final GridLayoutHelper helper;
    private List<GoodItem> mList;

    public HomeSingleCommonLimitGoodAdapter(Context context, List<GoodItem> list) {
        mContext = context;
        mList = list;
        // Two columns, with the item count fixed at the list's size when the helper is built and
        // 5dp gaps each way converted to pixels. The list must be non-null here because size() is
        // read. If the list later grows or shrinks, the helper still holds the old count.
        helper = new GridLayoutHelper(2, mList.size(), Utils.dp2px(mContext, 5), Utils.dp2px(mContext, 5));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeSingleCommonLimitGoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSingleCommonLimitGoodAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_limit_good_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonLimitGoodAdapter.ViewHolder holder, int position) {
        GoodItem item = mList.get(position);

        // Positions 0 and 1 are the top row and 2 and 3 the bottom row of the two-column block;
        // positions from 4 on get no background call here.
        switch (position) {
            case 0:
                holder.ll.setBackgroundResource(R.drawable.home_single_common_limit_top_left_bg);
                break;
            case 1:
                holder.ll.setBackgroundResource(R.drawable.home_single_common_limit_top_right_bg);
                break;
            case 2:
                holder.ll.setBackgroundResource(R.drawable.home_single_common_bottom_left_bg);
                break;
            case 3:
                holder.ll.setBackgroundResource(R.drawable.home_single_common_bottom_right_bg);
                break;
        }

        GlideLoader.getInstance().get(item.thumb_img, holder.iv);
        holder.tvName.setText(item.title);
        // Prefixes the limit price with the yuan sign before passing it to MoneyUtils.setSalemoney
        // along with 0.8f; a limit_price of 9.9 becomes the text ¥9.9.
        holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + item.limit_price, 0.8f));
        ChangeUtils.setTextColor(holder.tvPrice);

        // The listener captures this position's item, so each tap opens the product that was
        // bound, using its id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.StartActivity(mContext, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size, whereas the helper's count was fixed at construction.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

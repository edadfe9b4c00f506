/*
 * Renders one card per HotTypeItem: a rounded header image with a label, plus up to three goods
 * slots, each with a thumbnail, title and a price chosen by promotion flags. Binding fills the
 * slots in order inside a try block and hides the slots the item lacks. It then wires taps: a slot
 * opens the detail screen for its goods, and the header image routes by the item's type to a web
 * page, goods details or a filtered search. The list passed to the constructor is kept by
 * reference, and its size is the row count.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.activity.WebActivity;
import com.lc.yjshop.recycler.item.HotTypeItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleClothingClassAdapter extends DelegateAdapter.Adapter<HomeSingleClothingClassAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    private List<HotTypeItem> mList;

    public HomeSingleClothingClassAdapter(Context context, List<HotTypeItem> list) {
        mContext = context;
        helper = new LinearLayoutHelper();
        mList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 13, keeping these cards apart from the single-row blocks that use
        // 0, 10 and 12.
        return 13;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_class_adapter_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position maps straight into mList, because getItemCount returns its size.
        HotTypeItem item = mList.get(position);
        GlideLoader.getInstance().get(item.file, holder.riv, R.mipmap.glide684_304);
        holder.tv_label.setText(item.title);
        // Slots are filled in order. If item.list has fewer than three goods, get throws at the
        // first missing index and the catch skips the rest. For example, with two goods, slots one
        // and two are filled and get(2) ends the block.
        try {
            GlideLoader.getInstance().get(item.list.get(0).thumb_img,holder.ivOne);
            holder.tvTitleOne.setText(item.list.get(0).title);
            // Price priority is group price if is_group is "1", then limited price if is_limit is
            // "1", then cut price if is_bargain is "1", and otherwise shop price. The chosen value
            // is prefixed with ¥ and passed to setSalemoney with 0.8f. For example, is_group "0"
            // with is_limit "1" shows "¥" plus limit_price.
            if (item.list.get(0).is_group.equals("1")) {
                holder.tvPriceOne. setText(MoneyUtils.setSalemoney("¥" + item.list.get(0).group_price, 0.8f));
            } else {
                if (item.list.get(0).is_limit.equals("1")) {
                    holder.tvPriceOne. setText(MoneyUtils.setSalemoney("¥" + item.list.get(0).limit_price, 0.8f));
                } else {
                    if (item.list.get(0).is_bargain.equals("1")) {
                        holder.tvPriceOne. setText(MoneyUtils.setSalemoney("¥" + item.list.get(0).cut_price, 0.8f));
                    } else {
                        holder.tvPriceOne. setText(MoneyUtils.setSalemoney("¥" + item.list.get(0).shop_price, 0.8f));
                    }
                }
            }
            GlideLoader.getInstance().get(item.list.get(1).thumb_img,holder.ivTwo);
            holder.tvTitleTwo.setText(item.list.get(1).title);
            // Slot two follows the same price priority, using the second goods entry.
            if (item.list.get(1).is_group.equals("1")) {
                holder.tvPriceTwo. setText(MoneyUtils.setSalemoney("¥" + item.list.get(1).group_price, 0.8f));
            } else {
                if (item.list.get(1).is_limit.equals("1")) {
                    holder.tvPriceTwo. setText(MoneyUtils.setSalemoney("¥" + item.list.get(1).limit_price, 0.8f));
                } else {
                    if (item.list.get(1).is_bargain.equals("1")) {
                        holder.tvPriceTwo. setText(MoneyUtils.setSalemoney("¥" + item.list.get(1).cut_price, 0.8f));
                    } else {
                        holder.tvPriceTwo. setText(MoneyUtils.setSalemoney("¥" + item.list.get(1).shop_price, 0.8f));
                    }
                }
            }
            GlideLoader.getInstance().get(item.list.get(2).thumb_img,holder.ivThree);
            holder.tvTitleThree.setText(item.list.get(2).title);
            // Slot three follows the same price priority, using the third goods entry.
            if (item.list.get(2).is_group.equals("1")) {
                holder.tvPriceThree. setText(MoneyUtils.setSalemoney("¥" + item.list.get(2).group_price, 0.8f));
            } else {
                if (item.list.get(2).is_limit.equals("1")) {
                    holder.tvPriceThree. setText(MoneyUtils.setSalemoney("¥" + item.list.get(2).limit_price, 0.8f));
                } else {
                    if (item.list.get(2).is_bargain.equals("1")) {
                        holder.tvPriceThree. setText(MoneyUtils.setSalemoney("¥" + item.list.get(2).cut_price, 0.8f));
                    } else {
                        holder.tvPriceThree. setText(MoneyUtils.setSalemoney("¥" + item.list.get(2).shop_price, 0.8f));
                    }
                }
            }
        } catch (Exception e) {
            //商品不足三件时跳过其余的填充
        }
        // INVISIBLE keeps a missing slot's space in the layout. For example, a list of size 2
        // shows slots one and two and leaves a blank area for slot three.
        holder.rlOne.setVisibility(item.list.size() >= 1 ? View.VISIBLE : View.INVISIBLE);
        holder.rlTwo.setVisibility(item.list.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
        holder.rlThree.setVisibility(item.list.size() >= 3 ? View.VISIBLE : View.INVISIBLE);
        // Each slot opens the detail screen for the goods at its own index. The lookup runs at tap
        // time against the same item.list.
        holder.rlOne.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(mContext, item.list.get(0).id));
        holder.rlTwo.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(mContext, item.list.get(1).id));
        holder.rlThree.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(mContext, item.list.get(2).id));
        holder.riv.setOnClickListener(v -> {
            // notFastClick filters rapid repeat taps before routing. Type "0" opens a web page and
            // "1" opens goods details for content. Any other type opens search with status 0, an
            // empty goods name and the item's classify id.
            if (Utils.notFastClick()) {
                switch (item.type) {
                    case "0":
                        WebActivity.startActivitys(mContext, item.title, item.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(mContext, item.content);
                        break;
                    default:
                        mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", item.goods_classify_id));
                        break;
                }
            }
        });
        // Price colours are applied after the texts are set, on every bind.
        ChangeUtils.setTextColor(holder.tvPriceOne);
        ChangeUtils.setTextColor(holder.tvPriceTwo);
        ChangeUtils.setTextColor(holder.tvPriceThree);
    }

    //返回 0 则不显示本模块
    @Override
    public int getItemCount() {
        // Returns one card for each element of the shared list.
        return mList.size();
    }

    /**
     * Fields stay package-visible so the binding class can set them, and ButterKnife.bind fills
     * them when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_price_one)
        TextView tvPriceOne;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_price_two)
        TextView tvPriceTwo;
        @BindView(R.id.rl_two)
        RelativeLayout rlTwo;
        @BindView(R.id.iv_three)
        ImageView ivThree;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.tv_price_three)
        TextView tvPriceThree;
        @BindView(R.id.rl_three)
        RelativeLayout rlThree;

        @BindView(R.id.tv_label)
        TextView tv_label;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

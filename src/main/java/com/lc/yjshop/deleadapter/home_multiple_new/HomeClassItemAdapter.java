/*
 * Shows one product category's goods as a vertical list inside a vlayout DelegateAdapter home
 * page. Each row loads the product image, picks one price to show, and opens the goods detail
 * screen on tap. The list is held by reference and replaced wholesale through setData, which
 * redraws every row.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.entity.HomeDataBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

//首页多布局的条目  分类中的商品条目

public class HomeClassItemAdapter extends DelegateAdapter.Adapter<HomeClassItemAdapter.ViewHolder>{
        /**
         * Created once and returned on every onCreateLayoutHelper call, so the delegate host
         * always gets the same linear helper.
         */
        private final LinearLayoutHelper linearLayoutHelper;
        private Context mContext;
        private List<HomeDataBean.DataBean.ClassListBean.GoodsListBean> mList;

        public HomeClassItemAdapter(Context context, List<HomeDataBean.DataBean.ClassListBean.GoodsListBean> list) {
            this.mContext = context;
            linearLayoutHelper = new LinearLayoutHelper();
            mList = list;
        }

        /**
         * Takes the caller's list without copying it; a null list is allowed and yields zero rows.
         */
        public void setData(List<HomeDataBean.DataBean.ClassListBean.GoodsListBean> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return linearLayoutHelper;
        }

        @NonNull
        @Override
        public HomeClassItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_home_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HomeClassItemAdapter.ViewHolder holder, final int position) {
            GlideLoader.getInstance().get(mList.get(position).getFile(), holder.iv);
            // Price precedence is bargain, then group, then time-limited, then regular. For
            // example, an item with is_bargain 0, is_group 1 and is_limit 1 shows its group price
            // prefixed with ¥.
            if (mList.get(position).getIs_bargain() == 1) {
                holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getCut_price(), 0.8f));
            } else if (mList.get(position).getIs_group() == 1) {
                holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getGroup_price(), 0.8f));
            } else if (mList.get(position).getIs_limit() == 1) {
                holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getTime_limit_price(), 0.8f));
            } else {
                holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getShop_price(), 0.8f));
            }
            holder.tv.setText(mList.get(position).getGoods_name());
            ChangeUtils.setTextColor(holder.tvPrice);
            // The listener captures the bind-time position and reads the goods id from mList only
            // when clicked; the id is turned into a String by concatenation.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, mList.get(position).getGoods_id() + "");
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so onBindViewHolder is never reached while mList is
            // null.
            return mList != null ? mList.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Every row reports the same constant type, so all rows share one holder layout.
            return 12;
        }

        /**
         * ButterKnife.bind fills these fields through the matching ViewBinding class, so they must
         * stay non-private.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv)
            RoundedImageView iv;//首页的商品图片
            @BindView(R.id.tv)
            TextView tv;//首页显示商品名的Text View
            @BindView(R.id.tv_price)
            TextView tvPrice;//首页的价格text View

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

/*
 * Supplies a vlayout section with one rounded banner image per advert entry, each inflated and
 * scaled through the screen-scale helper. Binding loads the entry's image with Glide and sets a
 * click handler that opens a page chosen by the entry's type, passing its content value. When the
 * list holds exactly one entry, the image is given a fixed size and side margins.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.activity.WebActivity;
import com.lc.yjshop.entity.HomeDataBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 横向banner
 */

public class HomeHorizontalItemAdapter extends DelegateAdapter.Adapter<HomeHorizontalItemAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * Each entry yields one row, and the row position indexes this list directly.
     */
    private List<HomeDataBean.DataBean.AdvListBean> mAdvList;

    public HomeHorizontalItemAdapter(Context mContext, List<HomeDataBean.DataBean.AdvListBean> mAdvList) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        this.mAdvList = mAdvList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.home_fragment_horizontal_adv_item_layout, parent, false);
        // The scale helper's returned view, not the raw inflation, becomes the holder's item view.
        mView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) mView);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //条目较小，但占满屏幕
        if (mAdvList.size() == 1) {
            // A lone entry gets a fixed 336 by 82 dp image with 12 dp side margins, converted to
            // pixels for the current density.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(336), ConvertUtils.dp2px(82));
            params.setMargins(ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f), 0);
            holder.riv.setLayoutParams(params);
        }
        // The image at the entry's file value is faded in with crossFade.
        Glide.with(mContext)
                .load(mAdvList.get(position).getFile()).crossFade().into(holder.riv);

        holder.riv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 *  0网页 1商品 2积分
                 */
                switch (mAdvList.get(position).getType()) {
                    // Type 0 opens WebActivity with the entry's title and content; 1 passes
                    // content to GoodDeatilsActivity; 2 sends it to NewShopActivity as
                    // integral_order_id. Any other type does nothing.
                    case 0:
                        WebActivity.startActivitys(mContext, mAdvList.get(position).getTitle(), mAdvList.get(position).getContent());
                        break;
                    case 1:
                        GoodDeatilsActivity.StartActivity(mContext, mAdvList.get(position).getContent());
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, NewShopActivity.class).putExtra("integral_order_id", mAdvList.get(position).getContent()));
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per advert, so an empty list yields no rows.
        return mAdvList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 5, distinct from the other adapters' types in this package.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv)
        RoundedImageView riv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

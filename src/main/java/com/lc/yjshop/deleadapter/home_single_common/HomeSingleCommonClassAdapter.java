/*
 * Lists category cards on the home page through a vlayout DelegateAdapter, with one row per
 * HotTypeItem in mList. Each row shows the item's image, and tapping it opens a web page, a goods
 * detail screen or a filtered search, depending on the item's type. Below the image sits a nested
 * vertical RecyclerView, filled by HomeSingleCommonClassItemAdapter with that item's list. The row
 * background is chosen by position: first, last, middle and lone rows each get their own drawable
 * or colour.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.lc.yjshop.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonClassAdapter extends DelegateAdapter.Adapter<HomeSingleCommonClassAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    private List<HotTypeItem> mList;

    public HomeSingleCommonClassAdapter(Context context, List<HotTypeItem> list) {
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
        ViewGroup view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_class_layout, parent, false));

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Example with 3 items: position 0 gets the top-corners drawable, position 2 the
        // bottom-corners drawable, and position 1 plain white. With one item the all-corners shape
        // is used. The last-position check runs first, but when size is above 1 it can never match
        // position 0.
        if (mList.size() > 1) {
            if (position == mList.size() - 1) {
                holder.ll.setBackgroundResource(R.drawable.shape_solid_bottom_left_right_corners);
            } else if (position == 0) {
                holder.ll.setBackgroundResource(R.drawable.shape_solid_top_left_right_corners);
            } else {
                holder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            holder.ll.setBackgroundResource(R.drawable.shape_white_solid_corners7);

        }
        // Loads the item's file into riv through GlideLoader.
        GlideLoader.getInstance().get(mList.get(position).file, holder.riv);
        // The listener captures position at bind time, so a tap reads whatever item sits at that
        // index in mList when the tap happens.
        holder.riv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.notFastClick()) {
                    // type is compared as a String. "0" opens WebActivity with the item's title
                    // and content, and "1" passes content as the goods id to GoodDeatilsActivity.
                    // Any other value opens the search screen filtered by goods_classify_id. A
                    // null type would make the string switch throw NullPointerException.
                    switch (mList.get(position).type) {
                        case "0":
                            WebActivity.startActivitys(mContext, mList.get(position).title, mList.get(position).content);
                            break;
                        case "1":
                            GoodDeatilsActivity.StartActivity(mContext, mList.get(position).content);
                            break;
                        default:
                            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                                    .putExtra("status", 0)
                                    .putExtra("goods_name", "")
                                    .putExtra("goods_classify_id", mList.get(position).goods_classify_id));
                            break;
                    }
                }
            }
        });

        // A new vertical LinearLayoutManager and a new inner adapter are set on every bind, so a
        // recycled row keeps nothing of the previous item's goods.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        HomeSingleCommonClassItemAdapter adapter = new HomeSingleCommonClassItemAdapter(mContext, mList.get(position).list);
        holder.recyclerview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One row per HotTypeItem; an empty list gives no rows, so onBindViewHolder is never
        // called.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, 9.
        return 9;
    }

    /**
     * Holds the image, nested list and container views, assigned by ButterKnife.bind in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}

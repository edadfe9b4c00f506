/*
 * Supplies one fixed row to the home page's vlayout DelegateAdapter. The row is inflated from
 * home_single_clothing_three_layout, and its three tappable areas open other screens. The row
 * count and the view type are constants, so the block never grows with the lists given to the
 * constructor. The inner ViewHolder fills its four view fields through ButterKnife.bind when it is
 * built.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.RandkingListActivity;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.recycler.item.BigItem;
import com.lc.yjshop.recycler.item.NewItem;
import com.lc.yjshop.recycler.item.WordItem;

import java.util.List;

public class HomeSingleClothingThreeAdapter extends DelegateAdapter.Adapter<HomeSingleClothingThreeAdapter.ViewHolder> {
    private Context mContext;
    /**
     * One helper is created per adapter and returned on every request, so the block always lays
     * out with the same instance.
     */
    private final LinearLayoutHelper helper;
    private List<NewItem> news;
    private List<BigItem> bigs;
    private List<WordItem> words;

    public HomeSingleClothingThreeAdapter(Context context, List<NewItem> news, List<BigItem> bigs, List<WordItem> words) {
        // LinearLayoutHelper默认为垂直布局
        mContext = context;
        helper = new LinearLayoutHelper();
        this.news=news;
        this.bigs=bigs;
        this.words=words;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_three_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Opens the search results with status 0, an empty goods_name and goods_classify_id, and
        // fromNew set to true. The rlXptj intent below is built the same way except that it adds
        // fromComment, so the two entries differ only in that boolean extra.
        holder.rlXpss.setOnClickListener(v->{
            // mContext starts the activity directly and no FLAG_ACTIVITY_NEW_TASK is added, so the
            // adapter expects an Activity context.
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("status", 0)
                    .putExtra("goods_name", "")
                    .putExtra("goods_classify_id", "")
                    .putExtra("fromNew",true)
            );

        });
        holder.rlXptj.setOnClickListener(v->{
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("status", 0)
                    .putExtra("goods_name", "")
                    .putExtra("goods_classify_id", "")
                    .putExtra("fromComment",true)
            );

        });

        // Opens RandkingListActivity with no extras.
        holder.rlKbbk.setOnClickListener(v->{
            mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the lists passed to the constructor hold.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports type 7; onCreateViewHolder ignores viewType and always inflates
        // the same layout.
        return 7;
    }

    /**
     * Holds the row's views, which ButterKnife.bind assigns by id in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_xpss)
        RelativeLayout rlXpss;
        @BindView(R.id.rl_xptj)
        RelativeLayout rlXptj;
        @BindView(R.id.rl_kbbk)
        RelativeLayout rlKbbk;
        @BindView(R.id.iv_new)
        ImageView iv_new;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}

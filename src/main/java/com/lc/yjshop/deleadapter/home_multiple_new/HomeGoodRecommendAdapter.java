/*
 * Supplies one vlayout row showing popular goods in a horizontal RecyclerView backed by a
 * GoodRecommendHorizontalAdapter. That adapter and a single horizontal LinearLayoutManager are
 * created in the constructor. setData swaps in a new inner adapter and requests a rebind. Each
 * bind recolours three decorative views and attaches the stored manager and the current adapter to
 * the row's list.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lc.yjshop.R;
import com.lc.yjshop.entity.HomeDataBean;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

public class HomeGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeGoodRecommendAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.PopularityBean> mPopularList;
    /**
     * Created once and reused on every bind rather than per holder; a LayoutManager can be
     * attached to only one RecyclerView at a time.
     */
    private final LinearLayoutManager linearLayoutManager;
    private GoodRecommendHorizontalAdapter adapter;

    public HomeGoodRecommendAdapter(Context mContext, List<HomeDataBean.DataBean.PopularityBean> mPopularList) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        this.mPopularList = mPopularList;
        linearLayoutManager = new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false);
        // Lets RecyclerView prefetch up to five inner items when the outer list prefetches this
        // row.
        linearLayoutManager.setInitialPrefetchItemCount(5);
        adapter = new GoodRecommendHorizontalAdapter(this.mContext, this.mPopularList);
    }

    public void setData(List<HomeDataBean.DataBean.PopularityBean> mPopularList) {
        this.mPopularList = mPopularList;
        // Takes effect at the next bind, which notifyDataSetChanged triggers.
        adapter = new GoodRecommendHorizontalAdapter(this.mContext, this.mPopularList);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The three views are recoloured through ChangeUtils on every bind, not once at creation.
        ChangeUtils.setViewBackground(holder.view0);
        ChangeUtils.setViewBackground(holder.view1);
        ChangeUtils.setViewBackground(holder.view2);
        holder.recyclerview.setLayoutManager(linearLayoutManager);
        holder.recyclerview.setAdapter(adapter);
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always a single row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 9, distinct from the types used by the other adapters in this package.
        return 9;
    }

    /**
     * recyvlerviewholder 样式
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view0)
        View view0;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

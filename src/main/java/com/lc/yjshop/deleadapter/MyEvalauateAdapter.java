/*
 * Lists the user's reviews in one section, one row per element of the shared wntjItem list. Each
 * row draws on three parts of an Evaluate: time, text and spec from myEvalauateTimeItem; star
 * count and the reviewed good from goodItem; photos from goodDeatilsComentItem. Photos go into a
 * nested three-column RecyclerView whose holders come from a RecycledViewPool the caller passes
 * in, so photo cells are reused across review rows instead of each grid keeping its own. The
 * context is cast to Activity for the photo adapter, so it must be an Activity.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.MyEvaluateInfo;

import java.util.List;

/**
 * 我的评价：时间、星级、评语、规格、晒图，以及所评商品（点进商品详情）
 */
public class MyEvalauateAdapter extends DelegateAdapter.Adapter<MyEvalauateAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller; an empty list gives an empty section, and the owner must notify the
     * adapter after changing it.
     */
    public List<MyEvaluateInfo.Evaluate> wntjItem;
    private RecyclerView.RecycledViewPool viewPool;
    private LayoutHelper layoutHelper;

    public MyEvalauateAdapter(Context context, List<MyEvaluateInfo.Evaluate> wntjItem, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.wntjItem = wntjItem;
        this.viewPool = viewPool;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_evaluate, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MyEvaluateInfo.Evaluate evaluate = wntjItem.get(position);
        final GoodItem goodItem = evaluate.goodItem;
        holder.time.setText(evaluate.myEvalauateTimeItem.time);
        holder.content.setText(evaluate.myEvalauateTimeItem.evaluate);
        holder.attr.setText(evaluate.myEvalauateTimeItem.attr);
        // The star count comes from goodItem, e.g. star 5 shows 5星.
        holder.star.setText(goodItem.star + "星");
        // The grid shows only when a comment item exists and its list is non-empty; the null check
        // comes first, so advertItem is never read from a null item. Otherwise the grid is set to
        // GONE, which also hides a grid left visible by a recycled holder.
        if (evaluate.goodDeatilsComentItem != null && evaluate.goodDeatilsComentItem.advertItem.list.size() > 0) {
            holder.grid.setVisibility(View.VISIBLE);
            // A new GridLayoutManager and photo adapter are set on every bind, so the grid never
            // keeps photos from the review this holder showed before.
            holder.grid.setLayoutManager(new GridLayoutManager(context, 3));
            holder.grid.setRecycledViewPool(viewPool);
            holder.grid.setAdapter(new EvalutaideoBaskView((Activity) context, evaluate.goodDeatilsComentItem.advertItem));
        } else {
            holder.grid.setVisibility(View.GONE);
        }
        GlideLoader.getInstance().get(goodItem.thumb_img, holder.goodImage);
        holder.goodTitle.setText(goodItem.title);
        holder.goodPrice.setText("¥" + goodItem.shop_price);
        holder.good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind and captures this row's goodItem, so it
                // opens the good of the review currently shown.
                GoodDeatilsActivity.StartActivity(context, goodItem.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per review; the count follows the shared list's current size.
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView star;
        TextView content;
        TextView attr;
        RecyclerView grid;
        View good;
        ImageView goodImage;
        TextView goodTitle;
        TextView goodPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.my_evaluate_time);
            star = itemView.findViewById(R.id.my_evaluate_star);
            content = itemView.findViewById(R.id.my_evaluate_content);
            attr = itemView.findViewById(R.id.my_evaluate_attr);
            grid = itemView.findViewById(R.id.my_evaluate_grid);
            good = itemView.findViewById(R.id.my_evaluate_good);
            goodImage = itemView.findViewById(R.id.my_evaluate_good_image);
            goodTitle = itemView.findViewById(R.id.my_evaluate_good_title);
            goodPrice = itemView.findViewById(R.id.my_evaluate_good_price);
        }
    }
}

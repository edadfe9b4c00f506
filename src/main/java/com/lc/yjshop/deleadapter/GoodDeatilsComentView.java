/*
 * Lists goods comments, one row per entry of the given list, showing avatar, nickname, star
 * rating, text, time with attribute, the reply, and the comment's media. The media layout depends
 * on the attachments. None hides both media views. One picture without a video shows a single
 * image that opens MedioPhoneActivity. Anything else fills a three-column grid driven by
 * EvalutaideoBaskView. The RecycledViewPool passed in is set on every grid so that grid cells can
 * be reused across rows.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MedioPhoneActivity;
import com.lc.yjshop.recycler.item.GoodDeatilsComentItem;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.EvaluateStartView;
import com.lc.yjshop.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class GoodDeatilsComentView extends DelegateAdapter.Adapter<GoodDeatilsComentView.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, so getItemCount and binding follow the caller's changes to the list,
     * which the caller must announce to the adapter.
     */
    public List<GoodDeatilsComentItem> wntjItem;
    private RecyclerView.RecycledViewPool viewPool;

    public GoodDeatilsComentView(Activity activity, List<GoodDeatilsComentItem> list, RecyclerView.RecycledViewPool viewPool) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = list;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_comment, parent, false)));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodDeatilsComentItem info = wntjItem.get(position);
        // An anonymous comment (is_anonymous "1") loads an empty path instead of thumb. Both the
        // placeholder and the error image are my_default_big.
        Glide.with(activity)
                .load(info.is_anonymous.equals("1") ? "" : info.thumb)
                .error(R.mipmap.my_default_big)
                .placeholder(R.mipmap.my_default_big)
                .into(holder.avatar);
        // Anonymous comments show the nm string resource in place of the nickname.
        holder.nickname.setText(info.is_anonymous.equals("1") ? activity.getString(R.string.nm) : info.nickname);

        // star is parsed from text and shifted down by one, but 0 stays at 0. So "5" selects 4,
        // while "1" and "0" both select 0.
        holder.star.setSelect(Integer.parseInt(info.star) != 0 ? Integer.parseInt(info.star) - 1 : 0);
        holder.contentt.setText(info.content);
        // Both media views are set on every bind because rows are recycled. A holder that showed
        // images before must be hidden again here.
        if (info.advertItem.list.size() == 0) {
            holder.appAdaptGrid.setVisibility(View.GONE);
            holder.singleimage.setVisibility(View.GONE);
        } else if (info.advertItem.list.size() == 1 && TextUtil.isNull(info.advertItem.list.get(0).videoUrl)) {
            holder.appAdaptGrid.setVisibility(View.GONE);
            holder.singleimage.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity, info.advertItem.list.get(0).picUrl, holder.singleimage);
            holder.singleimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the viewer at index 0 and passes the whole advertItem along with it.
                    activity.startActivity(new Intent(activity, MedioPhoneActivity.class).putExtra("position", 0).putExtra("shop_goods", info.advertItem));
                }
            });

        } else {
            holder.appAdaptGrid.setVisibility(View.VISIBLE);
            holder.singleimage.setVisibility(View.GONE);
            // A new GridLayoutManager and EvalutaideoBaskView are created on each bind, while the
            // shared viewPool lets the inner grids reuse cells.
            GridLayoutManager layout = new GridLayoutManager(activity, 3);
            holder.appAdaptGrid.setLayoutManager(layout);
            holder.appAdaptGrid.setRecycledViewPool(viewPool);
            holder.appAdaptGrid.setAdapter(new EvalutaideoBaskView(activity, info.advertItem));
        }

        // Time and attribute are joined by two spaces, and an attribute that TextUtil.isNull
        // treats as empty is left out. Time "t" and attr "red" give "t  red".
        holder.timeandattr.setText(info.create_time + "  " + (TextUtil.isNull(info.attr) ? "" : info.attr));
        // The reply block is hidden when the reply is empty, but the TextView at child 1 still
        // gets the text, prefixed with "回复：".
        holder.reply.setVisibility(TextUtil.isNull(info.reply) ? View.GONE : View.VISIBLE);
        ((TextView) holder.reply.getChildAt(1)).setText("回复：" + info.reply);

    }

    @Override
    public int getItemCount() {
        // One row per comment; an empty list shows no rows.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }


    /**
     * Holds the views that one comment row needs, bound by ButterKnife from
     * good_detail_comment_comment.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_comment_avatar)
        RoundedImageView avatar;
        @BindView(R.id.good_comment_singleimage)
        ImageView singleimage;
        @BindView(R.id.good_comment_nickname)
        TextView nickname;
        @BindView(R.id.good_comment_star)
        EvaluateStartView star;
        @BindView(R.id.good_comment_context)
        TextView contentt;
        @BindView(R.id.comment_comment_timeandattr)
        TextView timeandattr;
        @BindView(R.id.comment_comment_reply)
        LinearLayout reply;
        @BindView(R.id.comment_comment_rec)
        MyRecyclerview appAdaptGrid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

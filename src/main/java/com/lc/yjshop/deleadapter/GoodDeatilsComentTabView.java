/*
 * A single-row adapter that shows comment filter tabs on a goods detail page, one tag per
 * category, with counts taken from the GoodDeatilsComentTabItem. Each bind rebuilds the seven
 * labels into the shared list. A tag click posts a GoodCommentType carrying the tapped index on
 * the default EventBus, so a subscriber can reload comments for that filter. Only one tag can be
 * selected at a time.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.adapter.CommenttagAdapter;
import com.lc.yjshop.eventbus.GoodCommentType;
import com.lc.yjshop.recycler.item.GoodDeatilsComentTabItem;
import com.lc.yjshop.view.flowlayout.MyFlowLayout;
import com.lc.yjshop.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDeatilsComentTabView extends DelegateAdapter.Adapter<GoodDeatilsComentTabView.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and reused across binds: it is cleared and refilled on every bind, so an adapter
     * holding it sees the latest labels.
     */
    public List<String> list = new ArrayList<>();
    private GoodDeatilsComentTabItem goodItem;

    public GoodDeatilsComentTabView(Activity activity, GoodDeatilsComentTabItem goodtabItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItem=goodtabItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_tab, parent, false)));
    }

    @Override
    protected void onBindViewHolderWithOffset(ViewHolder holder, int position, int offsetTotal, List<Object> payloads) {
        // Only delegates to the base class; all filling happens in onBindViewHolder.
        super.onBindViewHolderWithOffset(holder, position, offsetTotal, payloads);

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tab.setMaxSelectCount(1);

            // The order here fixes the index posted on click: 0 all, 1 the tag without a count, 2
            // good, 3 medium, 4 negative, 5 file, 6 video. With goodItem.all at 12, the first
            // label reads "全部(12)".
            list.clear();
            list.add("全部(" + goodItem.all + ")");
            list.add("最新");
            list.add("好评(" + goodItem.good + ")");
            list.add("中评(" + goodItem.medium + ")");
            list.add("差评(" + goodItem.negative + ")");
            list.add("有图(" + goodItem.file + ")");
            list.add("视频(" + goodItem.video + ")");

            CommenttagAdapter commentadapter = new CommenttagAdapter(activity, list);


            // The adapter is attached, type is set to 1 and the first tag is preselected only when
            // isTroose is true. Otherwise the layout keeps whatever adapter it already had, and
            // the new CommenttagAdapter is not used.
            if (goodItem.isTroose) {
                holder.tab.setAdapter(commentadapter);
                holder.tab.type=1;
                commentadapter.setSelectedList(0);
            }
            // Returning true marks the click as handled.
            holder.tab.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener2(){
                @Override
                public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                    EventBus.getDefault().post(new GoodCommentType(position));
                    return true;
                }
            });

    }

    @Override
    public int getItemCount() {
        // Always one row holding the whole tab strip.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_tab)
        MyTagFlowLayout tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

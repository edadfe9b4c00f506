/*
 * Supplies the "me" page's helper grid, four cells per row, with one cell per entry in
 * infos.data.assistant showing only its name. The adapter does not act on taps itself. It hands
 * the position, the tag "xzs" and the tapped entry to the OnCustomListen supplied by the page,
 * which decides what to open.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.MineModle;
import com.lc.yjshop.listener.OnCustomListen;

/**
 * “我的”页的小助手宫格（收藏、拼团、砍价、抽奖、评价、足迹、客服、入驻……），点击交给页面处理
 */
public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.ViewHolder> {
    private Context context;
    private int loginType;
    private MineModle infos;
    /**
     * Receives every tap in this grid and must be non-null, because onClick calls it without a
     * check.
     */
    private OnCustomListen listen;
    private LayoutHelper layoutHelper;

    public MyXzsAdapter(Context context, int loginType, MineModle infos, OnCustomListen listen) {
        this.context = context;
        this.loginType = loginType;
        this.infos = infos;
        this.listen = listen;
        // Four columns, so ten entries lay out as rows of 4, 4 and 2.
        this.layoutHelper = new GridLayoutHelper(4);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_xzs, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // infos.data.assistant must be non-null here and in getItemCount, or binding and counting
        // throw.
        final MineModle.AssistantData data = infos.data.assistant.get(position);
        // Copied into a final local so the anonymous listener can capture it. It keeps the
        // position from bind time, so it becomes stale if the list changes without a rebind.
        final int pos = position;
        holder.name.setText(data.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "xzs" tag lets a listener shared with other sections tell this grid's taps
                // apart.
                listen.setListen(pos, "xzs", data);
            }
        });
    }

    /** 每一栏一种条目类型：栏目随登录状态增减时，回收的条目不会交给别的栏目 */
    @Override
    public int getItemViewType(int position) {
        // A fixed type 34 for every cell, distinct from the 31 used by the header section.
        return 34;
    }

    @Override
    public int getItemCount() {
        // The count follows the live assistant list; an empty list gives an empty grid.
        return infos.data.assistant.size();
    }

    public int state = 1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // The name view is found once per holder.
            name = itemView.findViewById(R.id.my_xzs_name);
        }
    }
}

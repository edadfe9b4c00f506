/*
 * Lists HelpCenterList.Result entries as question rows whose answer text shows only while the
 * entry's isOpen flag is true. A tap on a question flips that flag on the data object and rebinds
 * everything, so the open or closed state lives in the list and not in the recycled views.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.HelpCenterList;

import java.util.List;

/**
 * 帮助中心：问题与解答，点问题展开/收起解答
 */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {
    private Context context;
    private List<HelpCenterList.Result> list;
    private RecyclerView.RecycledViewPool viewPool;
    private LayoutHelper layoutHelper;

    public HelpCenterAdapter(Context context, List<HelpCenterList.Result> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.list = list;
        this.viewPool = viewPool;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HelpCenterList.Result item = list.get(position);
        holder.question.setText(item.title);
        holder.answer.setText(item.content);
        // Visibility is set from the data on every bind, so a recycled holder never carries over
        // another row's open state.
        holder.answer.setVisibility(item.isOpen ? View.VISIBLE : View.GONE);
        holder.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is the bound entry, so this toggles that entry's flag. For example, a
                // closed answer becomes open, and the next bind shows it.
                item.isOpen = !item.isOpen;
                // Rebinds all rows rather than just one; this is what makes the new isOpen value
                // visible.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView question;
        TextView answer;

        public ViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.help_center_question);
            answer = itemView.findViewById(R.id.help_center_answer);
        }
    }
}

/*
 * Shows one initial-letter heading of the courier-company picker as a single-row section; the
 * Letter's text goes into one TextView on each bind. Like the company rows it takes an Activity,
 * but it sets no click listener, so headings cannot be picked.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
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
import com.lc.yjshop.recycler.item.Letter;

/**
 * 物流公司列表里的首字母分组标题
 */
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<LogisticsLetterAdapter.ViewHolder> {
    private Activity activity;
    private Letter letter;
    private LayoutHelper layoutHelper;

    public LogisticsLetterAdapter(Activity activity, Letter letter) {
        this.activity = activity;
        this.letter = letter;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_logistics_letter, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rebinding rewrites the heading text, so a holder recycled from another letter shows the
        // current one.
        holder.letter.setText(letter.letter);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView letter;

        public ViewHolder(View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.logistics_letter_text);
        }
    }
}

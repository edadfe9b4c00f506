/*
 * Supplies a single header row to the vlayout page, laid out by a plain linear helper. The row is
 * inflated from its layout and passed through the screen-scaling helper before it is wrapped in a
 * holder, and binding only attaches a click listener with an empty body.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeSingleClothingGuessTitle extends DelegateAdapter.Adapter<HomeSingleClothingGuessTitle.ViewHolder> {
    private final LinearLayoutHelper helper;
    private final Context mContext;

    public HomeSingleClothingGuessTitle(Context context) {
        mContext = context;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleClothingGuessTitle.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for loadViewGroup, so the layout's root element
        // must be a ViewGroup.
        return new HomeSingleClothingGuessTitle.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_guess_title_layout,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleClothingGuessTitle.ViewHolder holder, int position) {

        holder.itemView.setOnClickListener(v->{

        });

    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 14 sets this header apart from the grid's 13 and the limit block's 5.
        return 14;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }


    }
}

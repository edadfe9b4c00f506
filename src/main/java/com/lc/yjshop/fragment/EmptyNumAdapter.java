/*
 * A vlayout sub-adapter that always shows exactly one row, the inflated empty_layout, in a linear
 * layout. onBindViewHolder does nothing, so the row looks the same no matter what data surrounds
 * it in the DelegateAdapter.
 */
package com.lc.yjshop.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class EmptyNumAdapter extends DelegateAdapter.Adapter<EmptyNumAdapter.ViewHolder>{
    private Context context;
    private int index = 0;
    /**
     * Created once in the constructor, and the same instance is returned every time
     * onCreateLayoutHelper is called.
     */
    private LinearLayoutHelper layoutHelper;
    public EmptyNumAdapter(Context context){
        this.context=context;
        this.index=index;
        layoutHelper = new LinearLayoutHelper();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public EmptyNumAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates against the parent for layout params without attaching, because RecyclerView
        // attaches the row itself. The root must be a ViewGroup for the scale helper call, and the
        // scaled view is then wrapped in the holder.
        return new EmptyNumAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.empty_layout, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull EmptyNumAdapter.ViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the context or data.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_layout)
        LinearLayout empty_layout;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills empty_layout through the generated binding for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists the entries of wntjItem.list as vertical rows in a vlayout DelegateAdapter, each row
 * showing one item's title. Tapping a row hands that ClassilyItem to the static
 * MainProjectActivity.companyCallBack and then asks ActivityStack to finish MainProjectActivity,
 * so the list works as a picker whose choice returns through that callback.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MainProjectActivity;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ProjectMemberView extends DelegateAdapter.Adapter<ProjectMemberView.ViewHolder> {

    private Activity activity;

    private LayoutHelper layoutHelper;

    private ClassilyTabItem wntjItem;

    public ProjectMemberView(Activity activity, ClassilyTabItem wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated against the parent without being attached, so RecyclerView
        // can attach it itself, and is passed through ScaleScreenHelperFactory.loadViewGroup
        // before the holder binds its field.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.main_project_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The first child of pro must be a TextView, because the title is written there through a
        // cast of getChildAt(0). If the layout's child order changes, the cast fails.
        final ClassilyItem item = wntjItem.list.get(position);
        ((TextView) holder.pro.getChildAt(0)).setText(item.title);
        holder.pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no callback is registered, the tap does nothing and the activity stays open.
                if (MainProjectActivity.companyCallBack != null) {
                    MainProjectActivity.companyCallBack.onAddress(item);
                    ActivityStack.finishActivity(MainProjectActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_project_item)
        LinearLayout pro;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}

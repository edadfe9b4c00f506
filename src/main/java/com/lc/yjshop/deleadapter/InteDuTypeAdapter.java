/*
 * Draws a single two-option selector row and keeps the chosen option in the public field type: 0
 * selects jfdh and any other value selects jfhg. Binding paints the current choice. A tap on the
 * option not yet chosen updates type, repaints the same holder and posts an IntegralBean carrying
 * the new value on the default EventBus. Because type lives on the adapter rather than the holder,
 * a later rebind keeps the last choice.
 */
package com.lc.yjshop.deleadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.IntegralBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class InteDuTypeAdapter extends DelegateAdapter.Adapter<InteDuTypeAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    public int type = 1;

    public InteDuTypeAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InteDuTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InteDuTypeAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_type_choose, parent, false)));
    }

    @Override
    public void onBindViewHolder(InteDuTypeAdapter.ViewHolder holder, final int position) {
        // Repainting on every bind matters because the holder may still carry styling drawn for an
        // earlier value of type.
        setType(type, holder);
        // Listeners are attached again on each bind, and each new one replaces the last. Each
        // listener captures this holder so it can repaint it.
        holder.jfdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps repeated taps on the already selected option from posting the
                // same event again.
                if (type != 0) {
                    type = 0;
                    setType(type, holder);
                    EventBus.getDefault().post(new IntegralBean(type));
                }
            }
        });

        holder.jfhg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 1) {
                    type = 1;
                    setType(type, holder);
                    EventBus.getDefault().post(new IntegralBean(type));
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void setType(int type, ViewHolder holder1) {
        if (type == 0) {
            holder1.jfdh.setBackgroundResource(R.drawable.shape_e7_solid_corners_left);
            holder1.jfdh.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(holder1.jfdh);
            holder1.jfhg.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_right);
            ChangeUtils.setTextColor(holder1.jfhg);
            ChangeUtils.setstroke(holder1.jfhg, 1);
        } else {
            holder1.jfhg.setBackgroundResource(R.drawable.shape_e7_solid_corners_right);
            holder1.jfhg.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(holder1.jfhg);
            holder1.jfdh.setBackgroundResource(R.drawable.shape_white_stroke_e7_corners_left);
            ChangeUtils.setTextColor(holder1.jfdh);
            ChangeUtils.setstroke(holder1.jfdh, 1);
        }
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly this one selector row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This view type is fixed for the row; onCreateViewHolder ignores it and always inflates
        // integral_type_choose.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_choose_jfdh)
        TextView jfdh;
        @BindView(R.id.type_choose_jfhg)
        TextView jfhg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

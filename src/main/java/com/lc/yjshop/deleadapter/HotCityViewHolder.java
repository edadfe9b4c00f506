/*
 * Lists city names, one cell per CityItem, and turns a tap into a city choice. A tap reports the
 * name to the static CityChooseActivity.AddressCallBack and stores it as the near city in the app
 * preferences. It then posts the CityItem on the default EventBus and finishes CityChooseActivity.
 * HotCityView uses this class as the adapter of its four-column grid.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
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
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CityChooseActivity;
import com.lc.yjshop.recycler.item.CityItem;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HotCityViewHolder extends DelegateAdapter.Adapter<HotCityViewHolder.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Cities shown, indexed by adapter position; its size is the cell count.
     */
    private List<CityItem> wntjItem;

    public HotCityViewHolder(Activity activity, List<CityItem> WNTJItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = WNTJItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().
                loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_hot_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below can capture the item for this position.
        final CityItem classilyItem = wntjItem.get(position);
        holder.title.setText(classilyItem.name);

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered the tap does nothing: the name is neither saved nor
                // posted, and the activity stays open.
                if (CityChooseActivity.AddressCallBack != null) {
                    // The callback runs first, then the preference save and the event; the
                    // choosing activity is finished only after all three have run.
                    CityChooseActivity.AddressCallBack.onAddress(classilyItem.name);
                    BaseApplication.BasePreferences.saveNearCity(classilyItem.name);
                    EventBus.getDefault().post(classilyItem);
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Same constant view type for every cell.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_city_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

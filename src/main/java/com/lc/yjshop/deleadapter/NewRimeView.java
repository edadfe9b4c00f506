/*
 * Supplies a one-row section for a vlayout DelegateAdapter that shows a sale countdown header.
 * Each bind starts the countdown service, runs a timer keyed by tag for wntjItem.time, and hands
 * the same tag to the CountDownFourView. The wntjItem.states value picks which status and label
 * texts the row shows. A timer state callback registered under the same tag posts
 * RushTimeOverEvent on the default EventBus.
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
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.RushTimeOverEvent;
import com.lc.yjshop.recycler.item.NewRimeItem;
import com.lc.yjshop.recycler.view.CountDownFourView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

public class NewRimeView extends DelegateAdapter.Adapter<NewRimeView.ViewHolder> {

    /**
     * Shared key passed to the service timer, to its state callback and to the countdown view.
     */
    private String tag;

    private Activity activity;

    private LayoutHelper layoutHelper;

    private NewRimeItem wntjItem;


    public NewRimeView(Activity activity, NewRimeItem wntjItem, String tag) {
        this.activity = activity;
        // Created once, so every onCreateLayoutHelper call returns this same instance.
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.tag = tag;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public NewRimeView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_new_rush without attaching it to parent and passes it through the scale
        // helper's loadViewGroup. The holder binds its views from the result.
        return new NewRimeView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_rush, parent, false)));
    }

    @Override
    public void onBindViewHolder(final NewRimeView.ViewHolder holder, int position) {
        // Runs on every bind, so each rebind calls countDown again and adds another state callback
        // under the same tag.
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService countDownService) {
                countDownService.countDown(tag, wntjItem.time);
                countDownService.addDownTimerStateCallBack(tag, new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState(boolean finish) throws Exception {
                        // The event is posted only when the callback reports false.
                        if (!finish)
                            EventBus.getDefault().post(new RushTimeOverEvent());
                    }
                });
            }
        });

        holder.countDownFourView.setTimerTag(tag);

        // Only the exact string "1" selects the in-progress texts. Any other value, null included,
        // clears the status and shows the before-start label.
        if ("1".equals(wntjItem.states)) {
            holder.status.setText("抢购中, 先下单先得哦");
            holder.show.setText("距离结束");
        } else {
            holder.status.setText("");
            holder.show.setText("距本场开始");
        }
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.new_rush_tv_status)
        TextView status;

        @BindView(R.id.new_rush_tv_show)
        TextView show;

        @BindView(R.id.item_one_cutdown)
        CountDownFourView countDownFourView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

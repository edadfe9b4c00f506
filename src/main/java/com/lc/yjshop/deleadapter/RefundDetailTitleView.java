/*
 * Renders the header row of a refund detail: a background, the status title, and either a fixed
 * time or a running countdown, all from the RefundDetailTitleItem given at construction. The
 * status code picks which of the two time views is visible. That visibility then decides whether
 * the time text is set or a CountDownService timer is started. The timer and the countdown view
 * share one key string, built from TimeContact.REFUNDTIME and the refund number.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lc.yjshop.recycler.item.RefundDetailTitleItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.StateUtils;
import com.lc.yjshop.utils.TimeContact;
import com.lc.yjshop.view.RefundDetailsTimeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

public class RefundDetailTitleView extends DelegateAdapter.Adapter<RefundDetailTitleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private RefundDetailTitleItem titleItem;

    public RefundDetailTitleView(Activity activity, RefundDetailTitleItem titleItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.titleItem = titleItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is kept apart from the 3, 4, 5 and 6 used by the other refund-detail adapters.
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_redbg, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // ChangeUtils sets the background on every bind, before any status text is set.
        ChangeUtils.setViewBackground(holder.bg);
        holder.status.setText(StateUtils.getStateTitle(titleItem.status));
        // Finished states show a fixed time, pending ones show a countdown
        switch (titleItem.status) {
            case "4.2":
            case "4.3":
            case "5.5":
            case "5.6":
            case "5.7":
            case "5.3":
                holder.time.setVisibility(View.VISIBLE);
                holder.couttime.setVisibility(View.GONE);
                break;
            case "5.1":
            case "5.2":
            case "5.4":
                holder.time.setVisibility(View.GONE);
                holder.couttime.setVisibility(View.VISIBLE);
                break;
        }
        // For a status in neither case list, neither view is touched. This check then follows
        // whatever visibility the time view already has from the layout or an earlier bind.
        if (holder.time.getVisibility() == View.VISIBLE) {
            holder.time.setText(titleItem.time);
        } else {
            // Logs ftime at error level before the countdown starts.
            Log.e("load: ", "titleItem.ftime"+titleItem.ftime );
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService service) {
                    // countDown and setTimerTag both use the key REFUNDTIME followed by
                    // order_goods_refund_number. If one of them changes, the two no longer share a
                    // key. The timer is started first, and the tag is set afterwards.
                    service.countDown(TimeContact.REFUNDTIME + titleItem.order_goods_refund_number, titleItem.ftime, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean isRunning) throws Exception {

                        }
                    });
                    holder.couttime.setTimerTag(TimeContact.REFUNDTIME + titleItem.order_goods_refund_number);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * 布局
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.refund_detail_status)
        TextView status;
        @BindView(R.id.refund_detail_time)
        TextView time;
        @BindView(R.id.refund_detail_couttime)
        RefundDetailsTimeView couttime;
        @BindView(R.id.refund_detail_bg)
        LinearLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

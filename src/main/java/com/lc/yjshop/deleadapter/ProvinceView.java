/*
 * Shows ExpressAddressItem names as a single-choice list in a vlayout DelegateAdapter. Each item's
 * isChoose flag holds the selection: binding colours the chosen name through ChangeUtils and every
 * other name with R.color.s20. A tap clears every flag, sets the tapped one, refreshes all rows
 * and posts the tapped item on the default EventBus. The list reference passed in is stored as is
 * in a public field, so flag changes are visible to the caller that owns it.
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
import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProvinceView extends DelegateAdapter.Adapter<ProvinceView.ViewHolder> {

    private Activity context;

    private LayoutHelper layoutHelper;

    public List<ExpressAddressItem> list;

    public ProvinceView(Activity activity, List<ExpressAddressItem> items) {
        this.context = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.address_chose_area, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.text.setText(item.name);
        if (item.isChoose) {
            ChangeUtils.setTextColor(holder.text);
        } else {
            // The else branch is needed because holders are reused. Without resetting the colour,
            // a recycled row that once showed the chosen item would keep its highlight.
            holder.text.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UtilAsyHandler() {

                    @Override
                    protected Object doHandler() {
                        // Clearing every flag before setting the tapped one leaves exactly one
                        // item chosen after a tap. For example, tapping row 2 after row 0 leaves
                        // only row 2 true.
                        for (int i = 0; i < ProvinceView.this.list.size(); i++) {
                            ProvinceView.this.list.get(i).isChoose = false;
                        }
                        item.isChoose = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object result) {
                        // The whole list is refreshed, not just two rows, because any row may have
                        // lost its flag.
                        ProvinceView.this.notifyDataSetChanged();
                        EventBus.getDefault().post(item);
                    }
                };

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.area_name)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

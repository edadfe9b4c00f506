/*
 * Renders the single filter bar and turns each of its four tabs into an EventBus post of a
 * FjmdTableClickEvent with a fixed EventType. onBindViewHolder stores the row's root view in
 * tabView, and showPop uses it as the anchor for a ShopClassfyPopup, so showPop does nothing until
 * the row has been bound. The popup is built once and reused. A pick in it posts a GOODTYPECHOOSE
 * event carrying the picked item's index.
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
import com.lc.yjshop.entity.MultipleView;
import com.lc.yjshop.eventbus.FjmdTableClickEvent;
import com.lc.yjshop.popup.ShopClassfyPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 附近门店页的筛选条：全部分类、销量、距离、筛选；点哪个就发出对应事件，分类弹窗选中后也发事件
 */
public class FjmdClassfyTabAdapter extends DelegateAdapter.Adapter<FjmdClassfyTabAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public FjmdClassfyTabAdapter(Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_fjmd_classfy_tab, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Remembered so showPop has an anchor; each rebind replaces it with the current holder's
        // root.
        tabView = holder.itemView;
        // classfy maps to AllCLASSFY, sales to NEARSHOP, distance to PAIXU and screen to SHAIXUAN.
        // The posted event carries only this type, so subscribers tell the tabs apart by it alone.
        post(holder.classfy, FjmdTableClickEvent.EventType.AllCLASSFY);
        post(holder.sales, FjmdTableClickEvent.EventType.NEARSHOP);
        post(holder.distance, FjmdTableClickEvent.EventType.PAIXU);
        post(holder.screen, FjmdTableClickEvent.EventType.SHAIXUAN);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private View tabView;
    /**
     * Created lazily by showPop on first use and then kept, so the same popup and callback serve
     * every later opening.
     */
    private ShopClassfyPopup popup;

    /**
     * Sets a click on view to post a new event of the given type to the default EventBus. Calling
     * it again on rebind replaces the earlier listener.
     */
    private void post(View view, final FjmdTableClickEvent.EventType type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FjmdTableClickEvent(type));
            }
        });
    }

    /**
     * 在筛选条下方弹出商品分类，选中一项发出它在列表里的位置
     */
    public void showPop(final List<MultipleView> list, int position) {
        // tabView is null until the first bind, so an early call returns without showing anything.
        if (tabView == null) {
            return;
        }
        if (popup == null) {
            popup = new ShopClassfyPopup(context, new ShopClassfyPopup.OnItemClickCallBack() {
                @Override
                public void onItemClick(MultipleView item) {
                    FjmdTableClickEvent event = new FjmdTableClickEvent(FjmdTableClickEvent.EventType.GOODTYPECHOOSE);
                    // The index is looked up at click time in the popup's own list, which is the
                    // list from the latest load. indexOf gives -1 if the item is not in it.
                    event.position = popup.getList().indexOf(item);
                    EventBus.getDefault().post(event);
                }
            });
        }
        // The list is reloaded on each call, so the reused popup shows the categories just passed
        // in, dropped down under the bar.
        popup.load(list);
        popup.showAsDropDown(tabView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView classfy;
        TextView sales;
        TextView distance;
        TextView screen;

        public ViewHolder(View itemView) {
            super(itemView);
            classfy = itemView.findViewById(R.id.fjmd_tab_classfy);
            sales = itemView.findViewById(R.id.fjmd_tab_sales);
            distance = itemView.findViewById(R.id.fjmd_tab_distance);
            screen = itemView.findViewById(R.id.fjmd_tab_screen);
        }
    }
}

/*
 * Lists nearby map points of interest (AMap PoiItem) in a vlayout linear section, each row showing
 * the POI title and an address built from its province, city, district and snippet. Tapping a row
 * builds a new Address holding only location_address, lat and lng, posts it on the default
 * EventBus and finishes the activity. The chosen point therefore reaches whichever screen
 * subscribes to Address events, not a direct listener.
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
import com.amap.api.services.core.PoiItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.GetAddressPost;
import com.lc.yjshop.entity.Address;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 地图选点：附近地点列表，点一个即把它作为地址交回并关闭页面
 */
public class AddressPOAAdapter extends DelegateAdapter.Adapter<AddressPOAAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Held by reference and read on every bind and count; a change to it needs a notify call to
     * show.
     */
    private List<PoiItem> items;
    private POAItemClick poaItemClick;
    private LayoutHelper layoutHelper;

    public AddressPOAAdapter(Activity activity, List<PoiItem> items, POAItemClick poaItemClick) {
        this.activity = activity;
        this.items = items;
        this.poaItemClick = poaItemClick;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_address_poa, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PoiItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // getAdName supplies the district; the four parts are joined with no separator between
        // them.
        holder.address.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Address, so every field other than the three set below stays at its
                // default; a receiver can rely only on location_address, lat and lng.
                Address address = new Address();
                address.location_address = item.getTitle();
                address.lat = item.getLatLonPoint().getLatitude();
                address.lng = item.getLatLonPoint().getLongitude();
                // Posted as a plain Address object, so only subscribers taking an Address receive
                // it.
                EventBus.getDefault().post(address);
                // The activity closes right after posting, whatever the subscriber does with the
                // point.
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface POAItemClick {
        void onItemClick(GetAddressPost.Info info);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.address_poa_title);
            address = itemView.findViewById(R.id.address_poa_address);
        }
    }
}

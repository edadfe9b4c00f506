/*
 * Binds one ShopDynamicDetail into a single row of a vlayout DelegateAdapter. The three text
 * fields come from info.result, and the body is loaded from url into a WebView. Each request for a
 * layout helper gets the same LinearLayoutHelper, and the row is inflated and then passed through
 * ScaleScreenHelperFactory so its sizes match the scaled screen.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.ShopDynamicDetail;

/**
 * 店铺动态详情：标题、时间、浏览数和正文网页
 */
public class DynamicTitleView extends DelegateAdapter.Adapter<DynamicTitleView.ViewHolder> {
    private Activity activity;
    private ShopDynamicDetail info;
    private String url;
    private String store_id;
    private LayoutHelper layoutHelper;

    /**
     * The arguments are kept and read only at bind time. The layout helper is created once here so
     * the same instance is always handed back to the DelegateAdapter.
     */
    public DynamicTitleView(Activity activity, ShopDynamicDetail info, String url, String store_id) {
        this.activity = activity;
        this.info = info;
        this.url = url;
        this.store_id = store_id;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_dynamic_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(info.result.title);
        holder.time.setText(info.result.create_time);
        holder.browse.setText(info.result.browse_number);
        // Loads only when the WebView is not already showing url, so rebinding the same holder
        // does not restart the page. Before the first load getUrl() returns null, so the first
        // bind always loads.
        if (!url.equals(holder.web.getUrl())) {
            holder.web.loadUrl(url);
        }
    }

    @Override
    public int getItemCount() {
        // There is exactly one row: the header texts and the web body form a single item.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView browse;
        WebView web;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.dynamic_title_title);
            time = itemView.findViewById(R.id.dynamic_title_time);
            browse = itemView.findViewById(R.id.dynamic_title_browse);
            web = itemView.findViewById(R.id.dynamic_title_web);
        }
    }
}

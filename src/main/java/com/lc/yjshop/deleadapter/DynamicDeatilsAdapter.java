/*
 * Shows one news detail entry as a single row: title, creation time, cover picture and an HTML
 * body. Every value comes from the HotDetailsBean passed in, and binding reads its result object
 * each time, so the row reflects whatever that bean holds when it is bound.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.HotDetailsBean;

/**
 * 资讯详情：标题、时间、封面和正文
 */
public class DynamicDeatilsAdapter extends DelegateAdapter.Adapter<DynamicDeatilsAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Held by reference; only its result part is read, and only in bind.
     */
    private HotDetailsBean info;
    private LayoutHelper layoutHelper;

    public DynamicDeatilsAdapter(Activity activity, HotDetailsBean info) {
        this.activity = activity;
        this.info = info;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_dynamic_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every field is read from info.result, so info and its result must be non-null before
        // this row binds.
        holder.title.setText(info.result.title);
        // create_time is shown as sent, with no date formatting.
        holder.time.setText(info.result.create_time);
        GlideLoader.getInstance().get(info.result.file, holder.image);
        // Html.fromHtml turns the body markup into styled text; without an image getter, img tags
        // in the markup are not fetched by this call.
        holder.content.setText(Html.fromHtml(info.result.content));
    }

    @Override
    public int getItemCount() {
        // Always one row; the whole article sits in a single holder.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        ImageView image;
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.dynamic_details_title);
            time = itemView.findViewById(R.id.dynamic_details_time);
            image = itemView.findViewById(R.id.dynamic_details_image);
            content = itemView.findViewById(R.id.dynamic_details_content);
        }
    }
}

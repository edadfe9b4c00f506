/*
 * Generic vlayout adapter for collected-content and browsing-history rows. Subclasses supply, for
 * each item, an image source, a title and an info line through texts(), and the tap action through
 * open(). The owning screen fills the package-visible list itself and calls notifyDataSetChanged.
 */
package com.lc.yjshop.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 内容收藏、浏览记录的列表行：图、标题、说明，点行打开
 */
abstract class CollectListView<T> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    final List<T> list = new ArrayList<>();
    private final Activity activity;

    CollectListView(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must return at least three strings: index 0 is the image source, 1 the title, 2 the info
     * line. A shorter array fails in onBindViewHolder.
     */
    abstract String[] texts(T item);

    abstract void open(T item);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without attaching, scaled by the screen-scaling
        // helper, then wrapped in an anonymous holder.
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.item_collect_list, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T item = list.get(position);
        String[] texts = texts(item);
        View view = holder.itemView;
        GlideLoader.getInstance().get(activity, texts[0], (ImageView) view.findViewById(R.id.collect_item_image));
        ((TextView) view.findViewById(R.id.collect_item_name)).setText(texts[1]);
        ((TextView) view.findViewById(R.id.collect_item_info)).setText(texts[2]);
        // The listener is reset on every bind, so a recycled row opens the item it currently
        // shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

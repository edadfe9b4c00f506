/*
 * Keeps a grid of picked pictures in which an item with an empty path stands for the add cell.
 * Binding shows either a loaded picture with a delete button, or the add image. Tapping the add
 * cell opens GalleryActivity for a result with request code 200, so the result arrives at the host
 * Activity's onActivityResult under that code. Deleting removes the item from the shared list,
 * then puts an add cell back at the end if none is left.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.ButtonVideoItem;

import java.util.List;

import stubs.gallery.GalleryActivity;

/**
 * 上传图片的宫格：已选的图片可删，最后一格为“添加”，点它去选图（结果按请求码 200 交回页面）
 */
public class PictureAdapter extends DelegateAdapter.Adapter<PictureAdapter.ViewHolder> {
    private Context context;
    private List<ButtonVideoItem> list;
    private LayoutHelper layoutHelper;

    public PictureAdapter(Context context, List<ButtonVideoItem> list) {
        this.context = context;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_picture, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ButtonVideoItem item = list.get(position);
        // TextUtils.isEmpty treats both null and "" as empty, so an item with no path is drawn as
        // the add cell.
        boolean add = TextUtils.isEmpty(item.path);
        holder.delete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            holder.image.setImageResource(R.mipmap.picture_add);
        } else {
            GlideLoader.getInstance().get(item.path, holder.image);
        }
        // Only the add cell gets a click listener; picture cells get null, which clears any
        // listener left over from a recycled add cell. context must be an Activity for the cast in
        // the listener to work. With two pictures plus the add cell, list.size() is 3, so the
        // gallery is allowed 3 - 2 = 1 more picture.
        holder.image.setOnClickListener(add ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 宫格最多 3 张，“添加”格之外的都是已选的
                Intent intent = new Intent(context, GalleryActivity.class).putExtra(GalleryActivity.EXTRA_MAX, 3 - (list.size() - 1));
                ((Activity) context).startActivityForResult(intent, 200);
            }
        } : null);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(item);
                // After removal, an add cell is appended when the list is empty or its last item
                // has a path. With three pictures and no add cell, deleting one leaves two with
                // paths, so an add cell is appended. A list that already ends in the add cell gets
                // none.
                if (list.isEmpty() || !TextUtils.isEmpty(list.get(list.size() - 1).path)) {
                    list.add(new ButtonVideoItem());
                }
                // A full refresh is used because the removal, and the possible append, shift the
                // position of every later row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.picture_image);
            delete = itemView.findViewById(R.id.picture_delete);
        }
    }
}

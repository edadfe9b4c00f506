/*
 * Lays out one cell per AdvertItem.PicItem in advertItem.list, each showing a still image loaded
 * through GlideLoader. A cell whose videoUrl is set loads video_snapshot and shows the play icon;
 * otherwise it loads picUrl and hides the icon. Tapping a cell opens MedioPhoneActivity and passes
 * the tapped index together with the whole advertItem.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.lc.yjshop.activity.MedioPhoneActivity;
import com.lc.yjshop.recycler.item.AdvertItem;
import com.lc.yjshop.utils.TextUtil;

/**
 * 评价里的图片/视频九宫格：视频显示封面，点任一格打开大图/视频浏览
 */
public class EvalutaideoBaskView extends DelegateAdapter.Adapter<EvalutaideoBaskView.ViewHolder> {
    private Activity activity;
    private AdvertItem advertItem;
    private LayoutHelper layoutHelper;

    public EvalutaideoBaskView(Activity activity, AdvertItem advertItem) {
        this.activity = activity;
        this.advertItem = advertItem;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_evaluta_video_bask, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AdvertItem.PicItem pic = advertItem.list.get(position);
        // TextUtil.isNull on videoUrl decides the cell kind. For example, a PicItem with videoUrl
        // set shows its video_snapshot with the play icon visible, while one without it shows
        // picUrl with no icon.
        boolean video = !TextUtil.isNull(pic.videoUrl);
        GlideLoader.getInstance().get(video ? pic.video_snapshot : pic.picUrl, holder.image);
        holder.play.setVisibility(video ? View.VISIBLE : View.GONE);
        // Copied into a final local so the anonymous listener can capture it; it holds the
        // position as of this bind.
        final int index = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing advertItem through putExtra requires AdvertItem to be Serializable or
                // Parcelable.
                activity.startActivity(new Intent(activity, MedioPhoneActivity.class).putExtra("position", index).putExtra("shop_goods", advertItem));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per list entry, so an empty list gives no cells.
        return advertItem.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 12, so all cells are created by the one
        // layout in onCreateViewHolder.
        return 12;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView play;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.evaluta_bask_image);
            play = itemView.findViewById(R.id.evaluta_bask_play);
        }
    }
}

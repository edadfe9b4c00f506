/*
 * A bottom-anchored dialog that shows a list of goods beans in a RecyclerView. A vlayout
 * DelegateAdapter holds one DynamicDialogView sub-adapter built from that list. The background's
 * height is adjusted with the scale helper using the value 884, and it is forced to that scaled
 * height when more than three goods are given.
 */
package com.lc.yjshop.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.deleadapter.DynamicDialogView;
import com.lc.yjshop.entity.HotDetailsBean;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class DynamicGoodsDialog extends BaseDialog {
    @BindView(R.id.dynamic_good_rec)
    MyRecyclerview recyclerView;
    public DelegateAdapter adapter;
    @BindView(R.id.dynamic_good_bg)
    LinearLayout bg;
    public DynamicGoodsDialog(Activity context, List<HotDetailsBean.ResultBean.GoodsBean> goodsBeans) {
        super(context);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's decor view.
        setContentView(R.layout.dynamic_good_dia);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        ScaleScreenHelperFactory.getInstance().loadViewMaxHeight(bg, 884);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        DynamicDialogView dialogView = new DynamicDialogView(context,goodsBeans);
        adapter.addAdapter(dialogView);
        try {
            // With more than three goods the background gets a fixed scaled height; with three or
            // fewer it keeps its layout height. A null list throws here and the catch swallows it,
            // as it does a cast failure if bg's layout params are not RelativeLayout params.
            if (goodsBeans.size() > 3) {
                RelativeLayout.LayoutParams cParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                cParams.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(884);
                bg.setLayoutParams(cParams);
            }
        } catch (Exception e) {

        }
    }
}

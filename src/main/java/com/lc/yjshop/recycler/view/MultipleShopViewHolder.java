/*
 * Row holder for a shop collection list. It shows the shop name and a count of people, styles the
 * first row differently from the others, and marks selected shops with a colored name and a
 * visible picture. Taps are handed to the owning MultipleShopAdapter through selectItem.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.adapter.MultipleShopAdapter;
import com.lc.yjshop.entity.MultipleShopView;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 商家收藏
 */
public class MultipleShopViewHolder extends AppHolderAdapter.ViewHolder<MultipleShopView> {

    @BindView(R.id.multiple_shop_title)
    TextView name;//商店名称

    @BindView(R.id.multiple_shop_iv)
    ImageView pic;//画圈图

    @BindView(R.id.multiple_shop_itme)
    RelativeLayout bg;

    @BindView(R.id.multiple_shop_number)
    TextView number;
    public MultipleShopAdapter adapter;

    public MultipleShopViewHolder(AppHolderAdapter adapter) {
        super(adapter);
        // The cast throws ClassCastException if the holder is created by any other adapter type.
        this.adapter = (MultipleShopAdapter) adapter;
    }

    @Override
    public int resourceId() {
        return R.layout.item_collect_shop;
    }

    @Override
    protected void load(Context context, int position, View view, final MultipleShopView multipleView) {
        name.setText(multipleView.name);
        // Row 0 gets two scaled margins of 15 and a plain white background, while other rows get
        // zero margins and a bottom-bordered drawable. Both branches set everything, so a recycled
        // row never keeps the first row's look.
        if (position == 0) {
            ScaleScreenHelperFactory.getInstance().loadViewMargin(bg, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15));
            bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            ScaleScreenHelperFactory.getInstance().loadViewMargin(bg, 0, 0, 0, 0);
            bg.setBackgroundResource(R.drawable.layer_white_solid_ee_bottom);
        }
        number.setText(multipleView.number+"人");
        // Each branch sets the name color, and the picture's visibility follows the same flag, so
        // recycled rows are fully reset.
        if (multipleView.isSelect) {
            ChangeUtils.setTextColor(name);
        } else {
            name.setTextColor(context.getResources().getColor(R.color.blacke6));
        }
        pic.setVisibility(multipleView.isSelect ? View.VISIBLE : View.GONE);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectItem(multipleView, true);
            }
        });
    }
}

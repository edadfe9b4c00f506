/*
 * Row holder that shows, for one shop in an order, a horizontal strip of its goods and two
 * payment-type buttons, zxzf and hdfk. load splits item.goods into goods and any OrderBottomItem,
 * picks the button to highlight first, and wires clicks. Each click restyles both buttons through
 * setType and reports "1" or "2" to the owning ShopPayTypeAdapter's change listener. setType draws
 * the selected or unselected style, tinted from saved theme colours when they exist.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.adapter.PayTypePhotoAdapter;
import com.lc.yjshop.adapter.ShopPayTypeAdapter;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopPayTypeView extends ViewHolder<OrderShopItem> {

    @BindView(R.id.pay_type_rec)
    RecyclerView recyclerView;

    @BindView(R.id.pay_type_zxzf)
    TextView zxzf;

    @BindView(R.id.pay_type_hdfk)
    TextView hdfk;

    /**
     * Payment type taken from the last OrderBottomItem in item.goods, or "1" when there is none.
     */
    public String paytype = "1";

    /**
     * Goods for the photo strip, rebuilt on every load.
     */
    public List<OrderGoodItem> list = new ArrayList<>();

    public ShopPayTypeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(final int position, final OrderShopItem item) {
        // Both fields are reset first because holders are reused; without the clear, the list
        // would keep goods from earlier loads.
        list.clear();
        paytype = "1";

        // A new horizontal layout manager and PayTypePhotoAdapter are made on every load, so the
        // strip never shares an adapter with an earlier binding.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        PayTypePhotoAdapter adapter = new PayTypePhotoAdapter(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // OrderBottomItem elements only set paytype, and a later one overwrites an earlier one.
        // Every other element is cast to OrderGoodItem, so any other type throws
        // ClassCastException. Example: goods [good A, bottom with paytype "2", good B] gives list
        // [A, B] and paytype "2".
        for (int i = 0; i < item.goods.size(); i++) {
            if (item.goods.get(i) instanceof OrderBottomItem) {
                paytype = ((OrderBottomItem) item.goods.get(i)).paytype;
            } else {
                list.add((OrderGoodItem) item.goods.get(i));
            }
        }
        adapter.setList((List) list);
        // Initial choice: a paytype of "2" from the goods selects zxzf whatever item.payType is.
        // Otherwise item.payType "1" selects zxzf, and any other value selects hdfk.
        if (paytype.equals("2")) {
            setType(zxzf, true);
            setType(hdfk, false);
        } else {
            if (item.payType.equals("1")) {
                setType(zxzf, true);
                setType(hdfk, false);
            } else {
                setType(hdfk, true);
                setType(zxzf, false);
            }
        }
        zxzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setType(zxzf, true);
                setType(hdfk, false);
                // On click, the buttons are restyled first; then the holder's adapter is cast to
                // ShopPayTypeAdapter, and its callback runs only if change is set.
                if (((ShopPayTypeAdapter) ShopPayTypeView.this.adapter).change != null) {
                    ((ShopPayTypeAdapter) ShopPayTypeView.this.adapter).change.onType(item, "1");
                }
            }
        });
        // hdfk is hidden when item.type is "1"; its click listener is still attached.
        hdfk.setVisibility("1".equals(item.type) ? View.GONE : View.VISIBLE);
        hdfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setType(zxzf, false);
                setType(hdfk, true);
                if (((ShopPayTypeAdapter) ShopPayTypeView.this.adapter).change != null) {
                    ((ShopPayTypeAdapter) ShopPayTypeView.this.adapter).change.onType(item, "2");
                }
            }
        });
    }

    /**
     * true draws the selected style, false the unselected one. Callers always pass true for one
     * button and false for the other, so exactly one looks selected.
     */
    public void setType(TextView type, boolean b) {
        if (b) {
            type.setBackgroundResource(R.drawable.shape_e7_stroke_fesolid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // mutate gives this view its own drawable state, so recolouring does not spread to
                // other views using the same resource. The cast assumes the drawable is a
                // GradientDrawable.
                GradientDrawable myGrad = (GradientDrawable) type.getBackground().mutate();
                // The fill is the saved RGB at alpha 0x28, which is 40 of 255 or about 16%
                // opacity. The stroke is 1 px in the opaque main colour.
                myGrad.setColor(Color.argb(0X28, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            } else {
                type.setBackgroundResource(R.drawable.shape_e7_stroke_fesolid_corners3);
            }

            // The text first gets main_color; ChangeUtils then may override the text colour and
            // set a 1 px stroke from the theme.
            type.setTextColor(context.getResources().getColor(R.color.main_color));
            ChangeUtils.setTextColor(type);
            ChangeUtils.setstroke(type, 1);
        } else {
            // Unselected: a plain white stroked background and s20 text colour, with no theme
            // tint.
            type.setBackgroundResource(R.drawable.shape_white_solid_de_stroke_corners3);
            type.setTextColor(context.getResources().getColor(R.color.s20));
        }
    }

    @Override
    public int resourceId() {
        return R.layout.shop_pay_type;
    }
}

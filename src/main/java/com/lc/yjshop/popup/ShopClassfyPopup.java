/*
 * Lists MultipleView entries in a popup whose rows are separated by 1dp dividers. Choosing an
 * entry forwards it through OnItemClickCallBack and closes the popup, and a click on the relative
 * layout closes it too. load keeps the given list in aList and also passes it to the adapter, so
 * getList returns the same list the adapter was given.
 */
package com.lc.yjshop.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lc.yjshop.R;
import com.lc.yjshop.deleadapter.ShopHomeClassfyAdapter;
import com.lc.yjshop.entity.MultipleView;
import com.lc.yjshop.utils.Utils;

import java.util.List;

public class ShopClassfyPopup extends BasePopup {

    public ShopHomeClassfyAdapter adapter;
    RelativeLayout rl;
    public List<MultipleView> aList;
    ListView recyclerView;

    public ShopClassfyPopup(Context context, final OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_shop_classfy);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty BitmapDrawable background is set with outside-touchable so that touches outside
        // the window close the popup.
        setBackgroundDrawable(new BitmapDrawable());
        recyclerView = (ListView) getContentView().findViewById(R.id.shop_classfy_rec);
        // Converts 1dp to pixels, so the divider keeps the same physical height on every screen
        // density.
        recyclerView.setDividerHeight(Utils.dp2px(context, 1.0F));

        rl = (RelativeLayout) getContentView().findViewById(R.id.shop_classfy_rl);
        recyclerView.setAdapter(adapter = new ShopHomeClassfyAdapter(context, new ShopHomeClassfyAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleView item, boolean isSeletc) {
                onItemClickCallBack.onItemClick(item);
                dismiss();
            }
        }));
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Stores the caller's list reference without copying it, so changes the caller makes later are
     * visible through getList.
     */
    public void load(List<MultipleView> aList) {
        this.aList = aList;
        adapter.setList(aList);
    }

    public List<MultipleView> getList() {
        return aList;
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView item);
    }
}

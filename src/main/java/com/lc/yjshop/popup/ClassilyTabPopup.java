/*
 * Builds a popup on BasePopup's popup_shop_classfy layout, with a ListView fed by a
 * ShopHomeClassfyAdapter. Picking an item forwards it to the caller's OnItemClickCallBack and then
 * dismisses the popup. Tapping shop_classfy_rl dismisses it without a choice. Entries arrive after
 * construction through load.
 */
package com.lc.yjshop.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.lc.yjshop.R;
import com.lc.yjshop.deleadapter.ShopHomeClassfyAdapter;
import com.lc.yjshop.entity.MultipleView;

import java.util.List;

/**
 * 下拉的排序/分类选择：选中一项后回调并关闭
 */
public class ClassilyTabPopup extends BasePopup {

    private ShopHomeClassfyAdapter adapter;

    public ClassilyTabPopup(Context context, final OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_shop_classfy);
        // Being focusable, touchable outside and given a transparent background lets outside taps
        // and the back key dismiss the popup; older Android versions need a background set for
        // outside touches to dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        ListView listView = (ListView) getContentView().findViewById(R.id.shop_classfy_rec);
        listView.setAdapter(adapter = new ShopHomeClassfyAdapter(context, new ShopHomeClassfyAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleView item, boolean isSeletc) {
                // Only the item is forwarded, and the caller is notified before the popup closes.
                onItemClickCallBack.onItemClick(item);
                dismiss();
            }
        }));
        getContentView().findViewById(R.id.shop_classfy_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The adapter is created in the constructor, so load can be called any time after
     * construction, before or after the popup is shown.
     */
    public void load(List<MultipleView> list) {
        adapter.setList(list);
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView item);
    }
}

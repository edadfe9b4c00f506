/*
 * An item list that holds goods either one per entry (form mode) or packed two per GoodsItem row;
 * shop items are packed the same way into ShopsItem rows. add(item, isLast) does the packing and
 * keeps the half-filled row in goodsItem or shopsItem between calls until it fills up or isLast
 * arrives. form(isForm, onForm) switches the mode and rebuilds the contents through
 * UtilAsyHandler: it takes the goods entries out of a copy, regroups them, appends them after the
 * other entries, then replaces the list and calls finish.
 */
package com.lc.yjshop.recycler;

import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.recycler.item.GoodsItem;
import com.lc.yjshop.recycler.item.ShopItem;
import com.lc.yjshop.recycler.item.ShopsItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.List;

public class BaseArrayList extends ArrayList<Item> {

    private boolean isForm;

    private GoodsItem goodsItem;
    private ShopsItem shopsItem;

    /**
     * A full pair is added only when a third item arrives, or at once on isLast. For example, with
     * goods g1, g2 and g3 and isLast set on g3: g1 and g2 fill a row, g3 adds that row and starts
     * a new one, and isLast then adds [g3]. The method always returns false.
     */
    public boolean add(Item item, boolean isLast) {
        // In form mode every item is added as it is; otherwise only GoodItem and ShopItem are
        // kept, and items of other types are not added.
        if (isForm)
            add(item);
        else {
            //处理商品的item，每两个合成一行
            if (item instanceof GoodItem) {
                if (goodsItem == null)
                    goodsItem = new GoodsItem();
                if (goodsItem.list.size() == 2) {
                    add(goodsItem);
                    goodsItem = new GoodsItem();
                }
                goodsItem.list.add(item);
                if (isLast) {
                    add(goodsItem);
                    goodsItem = null;
                }
            } else if (item instanceof ShopItem) {
                //处理店铺的item
                if (shopsItem == null)
                    shopsItem = new ShopsItem();
                if (shopsItem.list.size() == 2) {
                    add(shopsItem);
                    shopsItem = new ShopsItem();
                }
                shopsItem.list.add(item);
                if (isLast) {
                    add(shopsItem);
                    shopsItem = null;
                }
            }
        }
        return false;
    }

    /**
     * Only sets the flag; entries already in the list are not regrouped.
     */
    public void form(boolean isForm) {
        this.isForm = isForm;
    }

    public void form(boolean isForm, final OnForm onForm) {
        form(isForm);
        new UtilAsyHandler<List<Item>>() {

            @Override
            protected List<Item> doHandler() {
                BaseArrayList mBaseArrayList = new BaseArrayList();

                // A shallow copy, so entries can be removed from lists while the loops below still
                // read this list unchanged with get(i).
                List<Item> lists = (List<Item>) BaseArrayList.this.clone();

                // Each GoodsItem row is split back into single goods. For a row holding one good,
                // get(1) throws after the first good is added, so that good is still kept. Entries
                // that are not GoodsItem fail the cast and stay in the copy.
                if (isForm) {
                    for (int i = 0; i < size(); i++) {
                        try {
                            GoodsItem goodsItem = (GoodsItem) get(i);
                            lists.remove(goodsItem);
                            mBaseArrayList.add(goodsItem.list.get(0));
                            mBaseArrayList.add(goodsItem.list.get(1));
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // isLast is true only when the last entry of this list is a good; in that case
                    // the final partial row is closed inside add.
                    for (int i = 0; i < size(); i++) {
                        try {
                            GoodItem goodItem = (GoodItem) get(i);
                            lists.remove(goodItem);
                            mBaseArrayList.add(goodItem, i == size() - 1);
                        } catch (Exception e) {
                        }
                    }
                    // Handles the case where the last entry was not a good. For example, with g1,
                    // g2 and g3 followed by a header, the row [g3] is still pending here and gets
                    // appended.
                    if (mBaseArrayList.goodsItem != null) {
                        mBaseArrayList.add(mBaseArrayList.goodsItem);
                        mBaseArrayList.goodsItem = null;
                    }
                }
                // Rebuilt goods go after all other entries, so they end up at the end no matter
                // where they were before.
                lists.addAll(mBaseArrayList);
                return lists;
            }

            @Override
            protected void doComplete(List<Item> sortList) {
                // The contents are replaced only here, after the rebuild is done; finish is called
                // afterwards.
                clear();
                addAll(sortList);
                onForm.finish();
            }
        };
    }

    public interface OnForm {
        void finish();
    }
}

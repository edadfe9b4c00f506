/*
 * A share grid with five fixed entries built from two parallel arrays: each position picks one
 * icon and one label, and ShareAdapter.itemView draws the cell.
 */
package com.lc.yjshop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lc.yjshop.R;

/**
 * 拼团/砍价成功后的分享格子：0 朋友圈、1 微信好友、2 QQ好友、3 QQ空间、4 二维码
 */
public class CollageSuccessShareAdapter extends ShareAdapter {

    /**
     * Must keep the same length and order as COLLAGE_NAMES, because the count comes from the names
     * and getView indexes both arrays.
     */
    private static final int[] COLLAGE_ICONS = {R.mipmap.share_pyq, R.mipmap.share_wx, R.mipmap.share_qq,
            R.mipmap.share_qzone, R.mipmap.share_qr};
    private static final String[] COLLAGE_NAMES = {"朋友圈", "微信好友", "QQ好友", "QQ空间", "二维码"};

    public CollageSuccessShareAdapter(Context context) {
        super(context, true);
    }

    @Override
    public int getCount() {
        return COLLAGE_NAMES.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the label string; for example, position 1 gives "微信好友".
        return COLLAGE_NAMES[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return itemView(position, convertView, parent, COLLAGE_ICONS[position], COLLAGE_NAMES[position], true);
    }
}

/*
 * Fills a grid of share targets from two parallel arrays that share one index, one for icons and
 * one for labels. getView passes each slot to itemView along with a visibility flag, and
 * subclasses can override itemView or reuse the arrays.
 */
package com.lc.yjshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yjshop.R;

/**
 * 分享弹窗的平台格子，位置与弹窗的点击处理一一对应：
 * 0 微信好友、1 朋友圈、2 QQ好友、3 QQ空间、4 二维码（isShowQr 为 false 时不显示）、5 微博、6 复制链接
 */
public class ShareAdapter extends BaseAdapter {

    /**
     * ICONS and NAMES must keep the same length and order. getCount uses NAMES, so a name added
     * without a matching icon would overflow ICONS.
     */
    protected static final int[] ICONS = {R.mipmap.share_wx, R.mipmap.share_pyq, R.mipmap.share_qq,
            R.mipmap.share_qzone, R.mipmap.share_qr, R.mipmap.share_wb, R.mipmap.share_link};
    protected static final String[] NAMES = {"微信好友", "朋友圈", "QQ好友", "QQ空间", "二维码", "微博", "复制链接"};

    protected Context context;
    private boolean isShowQr;

    public ShareAdapter(Context context, boolean isShowQr) {
        this.context = context;
        this.isShowQr = isShowQr;
    }

    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public Object getItem(int position) {
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only position 4 can be hidden, and it is shown when isShowQr is true. Every other slot
        // is always shown.
        return itemView(position, convertView, parent, ICONS[position], NAMES[position], position != 4 || isShowQr);
    }

    protected View itemView(int position, View convertView, ViewGroup parent, int icon, String name, boolean show) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        ((ImageView) view.findViewById(R.id.share_icon)).setImageResource(icon);
        ((TextView) view.findViewById(R.id.share_name)).setText(name);
        // INVISIBLE keeps the cell's space, so later slots stay in place and their click positions
        // still match. A recycled view is set back to VISIBLE here.
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}

/*
 * Builds one banner page's view, after which onBind fills it with that page's index and datum.
 */
package com.lc.yjshop.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * HomeBannerView 一页的 View：createView 建立，onBind 填入这一页的数据
 */
public interface MYViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}

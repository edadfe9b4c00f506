/*
 * Factory that HomeBannerView calls for each page it instantiates.
 */
package com.lc.yjshop.view.homebanner;

/**
 * HomeBannerView 用来为每一页创建 MYViewHolder
 */
public interface MYHolderCreator<VH extends MYViewHolder> {
    VH createViewHolder();
}

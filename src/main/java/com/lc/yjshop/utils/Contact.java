package com.lc.yjshop.utils;

public interface Contact {
    //banner
    int BANNER_VIEW_TYPE = 1;
    //一张大图
    int ONE_IMAGE_VIEW_TYPE = 2;
    //商品列表
    int HOME_NEWS_VIEW_TYPE = 3;
    //秒杀  拼团
    int HOME_RUSH_VIEW_TYPE = 4;
    //商品推荐的头布局的各种图标
    int HOME_BANNER_VIEW_TYPE = 5;
    //头部搜消息
    int HOME_BANNER_VIEW_TYPE_THREE = 6;
    //凋零和猜你喜欢布局
    int HOME_HWTJ_GOOD_VIEW_TYPE_THREE = 7;
    //猜你喜欢
    int HOME_VIEW_TYPE_INTRO_YOU = 8;
    //商品详情
    int HOME_VIEW_TYPE_GOOD = 9;

}

/*
 * Reuses MyInfomationAdapters unchanged, including its layout, flags, login-gated clicks and view
 * type 31.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;

import com.lc.yjshop.entity.MineModle;

/**
 * “我的”页的钱包栏：余额、积分、优惠券（与头部同一布局和点击）
 */
public class MyMyWalletAdapter extends MyInfomationAdapters {

    public MyMyWalletAdapter(Context context, int loginType, MineModle infos) {
        super(context, loginType, infos);
    }
}

/*
 * Reuses MineDistribuAdapter unchanged under another type, passing all four arguments straight
 * through and keeping view type 33.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;

import com.lc.yjshop.entity.MineModle;
import com.lc.yjshop.listener.OnCustomListen;

/**
 * “我的”页的代言人栏，与代言中心栏相同
 */
public class MyEndorsementAdapter extends MineDistribuAdapter {

    public MyEndorsementAdapter(Context context, int loginType, MineModle infos, OnCustomListen listen) {
        super(context, loginType, infos, listen);
    }
}

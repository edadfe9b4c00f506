/*
 * Shows the same endorsement goods list and sharing as its parent, with only the title replaced
 * after the parent sets it.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;

/**
 * 指定代言人的代言商品：与代言商品相同的列表和分享
 */
public class EndorsenmentGoodNewActivity extends EndorsementGoodActivity {

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        setTitleName("代言专区");
    }
}

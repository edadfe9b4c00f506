package com.lc.yjshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class NewGoodsInfoWebFragment_ViewBinding implements Unbinder {
  private NewGoodsInfoWebFragment target;

  @UiThread
  public NewGoodsInfoWebFragment_ViewBinding(NewGoodsInfoWebFragment target, View source) {
    this.target = target;

    target.wv_detail = Utils.findRequiredViewAsType(source, R.id.new_wv_detail, "field 'wv_detail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsInfoWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_detail = null;
  }
}

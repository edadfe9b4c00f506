/*
 * Connects the fragment's wv_detail field to the WebView with id new_wv_detail in the inflated
 * layout, and nulls it again on unbind. The constructor must run before the fragment touches the
 * field.
 */
package com.lc.yjshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class NewGoodsConfigFragment_ViewBinding implements Unbinder {
  private NewGoodsConfigFragment target;

  @UiThread
  public NewGoodsConfigFragment_ViewBinding(NewGoodsConfigFragment target, View source) {
    this.target = target;

    // Looks the view up by id and casts it; a missing or wrongly typed view fails here, at bind
    // time.
    target.wv_detail = Utils.findRequiredViewAsType(source, R.id.new_wv_detail, "field 'wv_detail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsConfigFragment target = this.target;
    // A second call to unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_detail = null;
  }
}

/*
 * Wires the views of a goods-detail screen into the fields of GoodDeatilsActivity and sends
 * fifteen click targets to its single onClick(View) handler. The two-argument constructor looks up
 * every view by id under the given root and stores it on the activity. For each clickable view it
 * also keeps a private reference, so that unbind() can detach the listener later. The one-argument
 * constructor uses the activity's decor view as the root, so it needs the content view to be set
 * already. unbind() reverses all of this once; a second call throws.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.NoScrollViewPager;
import com.lc.yjshop.view.indicator.MagicIndicator;

/**
 * Holds the bound activity until unbind(). A null target marks the bindings as already released.
 */
public class GoodDeatilsActivity_ViewBinding implements Unbinder {
  private GoodDeatilsActivity target;

  /**
   * This and the fields below keep private copies of each clickable view. They exist so unbind()
   * can still remove the listeners after it has nulled the activity's own fields.
   */
  private View normalGoodDetailBackView;

  private View tvTitleView;

  private View normalGoodDetailAnimView;

  private View goodNewDetailsCarView;

  private View goodDetailsOtherView;

  private View normalGoodDetailKefuView;

  private View normalGoodDetailShopView;

  private View normalGoodDetailCollectionView;

  private View singlebuyView;

  private View collageBuyView;

  private View cutNowView;

  private View newGoodcarBuynowView;

  private View newGoodcarAddcarView;

  private View newGooddetailsBuynowView;

  private View normalGoodDetailContentView;

  @UiThread
  public GoodDeatilsActivity_ViewBinding(GoodDeatilsActivity target) {
    // Searching from the decor view covers the whole window, so an id anywhere in the activity's
    // layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDeatilsActivity_ViewBinding(final GoodDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its error names the description text. So
    // a layout missing any of these ids stops construction here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack' and method 'onClick'");
    // castView then checks that the found view really is a LinearLayout. The description here
    // omits the method, because only the field type is being checked.
    target.mNormalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack'", LinearLayout.class);
    // Saved because unbind() nulls mNormalGoodDetailBack before it detaches this listener.
    normalGoodDetailBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick(View), which receives the clicked view
        // and must branch on it itself.
        target.onClick(p0);
      }
    });
    // high8 is bound as a plain View with no cast, so any view type is accepted for that id.
    target.high8 = Utils.findRequiredView(source, R.id.title_bar_high8, "field 'high8'");
    // Views bound with findRequiredViewAsType get no listener and no private copy. unbind() only
    // nulls their activity field.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'rlBg'", RelativeLayout.class);
    target.mNormalGoodDetailTabs = Utils.findRequiredViewAsType(source, R.id.normal_good_detail_tabs, "field 'mNormalGoodDetailTabs'", MagicIndicator.class);
    // The title text is clickable as well, so it follows the same find, cast, save and listen
    // sequence as the back button.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upper = Utils.findRequiredViewAsType(source, R.id.normal_good_upper, "field 'upper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim' and method 'onClick'");
    target.mNormalGoodDetailAnim = Utils.castView(view, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim'", RelativeLayout.class);
    normalGoodDetailAnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_new_details_car, "field 'mGoodNewDetailsCar' and method 'onClick'");
    target.mGoodNewDetailsCar = Utils.castView(view, R.id.good_new_details_car, "field 'mGoodNewDetailsCar'", ImageView.class);
    goodNewDetailsCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_other, "field 'mGoodDetailsOther' and method 'onClick'");
    target.mGoodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'mGoodDetailsOther'", ImageView.class);
    goodDetailsOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu' and method 'onClick'");
    target.mNormalGoodDetailKefu = Utils.castView(view, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu'", LinearLayout.class);
    normalGoodDetailKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop' and method 'onClick'");
    target.mNormalGoodDetailShop = Utils.castView(view, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop'", LinearLayout.class);
    normalGoodDetailShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection' and method 'onClick'");
    target.mNormalGoodDetailCollection = Utils.castView(view, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection'", LinearLayout.class);
    normalGoodDetailCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next three ids are bound and forwarded exactly like the controls above. Which one was
    // tapped is known only from the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.collage_singlebuy, "field 'singlebuy' and method 'onClick'");
    target.singlebuy = Utils.castView(view, R.id.collage_singlebuy, "field 'singlebuy'", LinearLayout.class);
    singlebuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_wantp, "field 'collageBuy' and method 'onClick'");
    target.collageBuy = Utils.castView(view, R.id.collage_wantp, "field 'collageBuy'", LinearLayout.class);
    collageBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_cutnow, "field 'cutNow' and method 'onClick'");
    target.cutNow = Utils.castView(view, R.id.cut_cutnow, "field 'cutNow'", LinearLayout.class);
    cutNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow' and method 'onClick'");
    target.mNewGoodcarBuynow = Utils.castView(view, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow'", TextView.class);
    newGoodcarBuynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar' and method 'onClick'");
    target.mNewGoodcarAddcar = Utils.castView(view, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar'", TextView.class);
    newGoodcarAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow' and method 'onClick'");
    target.mNewGooddetailsBuynow = Utils.castView(view, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow'", TextView.class);
    newGooddetailsBuynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Even the NoScrollViewPager gets a click listener, so it is cast, saved and later detached
    // just like the buttons.
    view = Utils.findRequiredView(source, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent' and method 'onClick'");
    target.mNormalGoodDetailContent = Utils.castView(view, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent'", NoScrollViewPager.class);
    normalGoodDetailContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // root is looked up last. If any earlier id is missing, the exception stops construction
    // before this line, and the fields already set on the activity stay assigned.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AsyActivityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDeatilsActivity target = this.target;
    // This guard makes unbind single-use: target is cleared on the next line, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the loops below, so a later call sees the bindings as released even if one of
    // the steps below throws.
    this.target = null;

    // Nulls every bound field on the activity, clickable and plain alike, so the old views are no
    // longer reachable through it.
    target.mNormalGoodDetailBack = null;
    target.high8 = null;
    target.rlBg = null;
    target.mNormalGoodDetailTabs = null;
    target.mTvTitle = null;
    target.upper = null;
    target.mNormalGoodDetailAnim = null;
    target.mGoodNewDetailsCar = null;
    target.mGoodDetailsOther = null;
    target.mNormalGoodDetailKefu = null;
    target.mNormalGoodDetailShop = null;
    target.mNormalGoodDetailCollection = null;
    target.singlebuy = null;
    target.collageBuy = null;
    target.cutNow = null;
    target.mNewGoodcarBuynow = null;
    target.mNewGoodcarAddcar = null;
    target.mNewGooddetailsBuynow = null;
    target.mNormalGoodDetailContent = null;
    target.root = null;

    // Each anonymous listener captured the final target, so removing it stops the view from
    // holding the activity. The saved reference is then dropped too.
    normalGoodDetailBackView.setOnClickListener(null);
    normalGoodDetailBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    normalGoodDetailAnimView.setOnClickListener(null);
    normalGoodDetailAnimView = null;
    goodNewDetailsCarView.setOnClickListener(null);
    goodNewDetailsCarView = null;
    goodDetailsOtherView.setOnClickListener(null);
    goodDetailsOtherView = null;
    normalGoodDetailKefuView.setOnClickListener(null);
    normalGoodDetailKefuView = null;
    normalGoodDetailShopView.setOnClickListener(null);
    normalGoodDetailShopView = null;
    normalGoodDetailCollectionView.setOnClickListener(null);
    normalGoodDetailCollectionView = null;
    singlebuyView.setOnClickListener(null);
    singlebuyView = null;
    collageBuyView.setOnClickListener(null);
    collageBuyView = null;
    cutNowView.setOnClickListener(null);
    cutNowView = null;
    newGoodcarBuynowView.setOnClickListener(null);
    newGoodcarBuynowView = null;
    newGoodcarAddcarView.setOnClickListener(null);
    newGoodcarAddcarView = null;
    newGooddetailsBuynowView.setOnClickListener(null);
    newGooddetailsBuynowView = null;
    normalGoodDetailContentView.setOnClickListener(null);
    normalGoodDetailContentView = null;
  }
}

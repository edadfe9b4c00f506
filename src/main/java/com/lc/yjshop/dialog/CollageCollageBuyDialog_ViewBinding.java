/*
 * Connects the views of a CollageCollageBuyDialog's layout to the dialog's fields, sends clicks on
 * the close, calculate and confirm views to the dialog's onClick(View), and undoes all of this in
 * unbind. The one-argument constructor searches the dialog window's decor view, and the
 * two-argument constructor does the lookups. Each id is required and type-checked, so a missing or
 * wrongly typed view stops construction. The three clickable views are also kept in fields of this
 * binding so unbind can detach their listeners later. unbind may run once; a second call throws.
 */
package com.lc.yjshop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.CalculateView;
import com.fenrilio.helper.view.AppAdaptList;

public class CollageCollageBuyDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null here means the bindings were already cleared.
   */
  private CollageCollageBuyDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131296715;

  private View view2131296713;

  private View view2131296716;

  @UiThread
  public CollageCollageBuyDialog_ViewBinding(CollageCollageBuyDialog target) {
    // The decor view holds the inflated layout only after the dialog has called setContentView, so
    // this binding must be created after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageCollageBuyDialog_ViewBinding(final CollageCollageBuyDialog target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View because the same view serves as both the bound field and the
    // click source; the cast comes next.
    view = Utils.findRequiredView(source, R.id.collage_collage_close, "field 'mGoodAttributeClose' and method 'onClick'");
    target.mGoodAttributeClose = Utils.castView(view, R.id.collage_collage_close, "field 'mGoodAttributeClose'", ImageView.class);
    view2131296715 = view;
    // The debouncing listener passes on only the first of several taps that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share the dialog's onClick(View), which must tell them apart
        // by the view it receives.
        target.onClick(p0);
      }
    });
    // The views that are not clickable are found and cast in a single call, with no reference kept
    // here.
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.collage_collage_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_collage_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_collage_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_collage_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_collage_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    view = Utils.findRequiredView(source, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_collage_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.collage_collage_ren, "field 'ren'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageCollageBuyDialog target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails at the guard above.
    this.target = null;

    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.ren = null;
    target.mGoodAttributeConfirm = null;

    // Detaching the listeners breaks the link from the views back to the dialog through the
    // anonymous classes.
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
  }
}

// ButterKnife 8.8.1 style binding; clicks written by hand (the generator misses @OnClick followed by @Override)
package com.lc.yjshop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CouponExchangeNowPost;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds the view lookups and click wiring for InteChangeGoodDialog. The constructor assigns
 * fourteen view fields on the target and puts a listener on seven views, each forwarding to
 * target.onClick; unbind undoes both.
 */
public class InteChangeGoodDialog_ViewBinding implements Unbinder {
  private InteChangeGoodDialog target;
  /**
   * Each clickable view is kept so unbind can remove its listener. view0 to view6 follow the ids
   * change_good_dia_delete, pic1, pic2, pic3, lookall, duihuan and zjf.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  /**
   * Must run on the UI thread; source is the view tree searched for every id.
   */
  @UiThread
  public InteChangeGoodDialog_ViewBinding(final InteChangeGoodDialog target, View source) {

    this.target = target;

    // Used as a scratch variable for each click lookup before the view is stored in its own field.
    View view;
    // findRequiredViewAsType throws when an id is missing from source or the view is not of the
    // given class, so a layout that drops or retypes one of these views fails at bind time.
    target.bg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_rl, "field 'bg'", ImageView.class);
    target.mChangeGoodDiaDelete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete'", RelativeLayout.class);
    target.mChangeGoodDiaPic1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1'", ImageView.class);
    target.mChangeGoodDiaPic2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2'", ImageView.class);
    target.mChangeGoodDiaPic3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3'", ImageView.class);
    target.mChangeGoodDiaLookall = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall'", TextView.class);
    target.mChangeGoodDiaType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_type, "field 'mChangeGoodDiaType'", TextView.class);
    target.mChangeGoodDiaMoney = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_money, "field 'mChangeGoodDiaMoney'", TextView.class);
    target.price = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_price, "field 'price'", TextView.class);
    target.mChangeGoodDiaDuihuan = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan'", TextView.class);
    target.mChangeGoodDiaZjf = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf'", TextView.class);
    target.rl_pic1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rl_pic1'", RelativeLayout.class);
    target.rl_pic2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rl_pic2'", RelativeLayout.class);
    target.rl_pic3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rl_pic3'", RelativeLayout.class);
    // The same id is looked up again for the click. findRequiredView checks only that the view is
    // present, not its class.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.change_good_dia_delete, "method 'onClick'");
    view0 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread. The tapped view is passed on, and onClick tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each picture view gets the same forwarding listener; only the id distinguishes them in
    // onClick.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.change_good_dia_pic1, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.change_good_dia_pic2, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.change_good_dia_pic3, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.change_good_dia_lookall, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.change_good_dia_duihuan, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.change_good_dia_zjf, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set. Because target is nulled first, a second call finds it
   * null and throws instead of touching cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    InteChangeGoodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the dialog no longer references its views after unbinding.
    target.bg = null;
    target.mChangeGoodDiaDelete = null;
    target.mChangeGoodDiaPic1 = null;
    target.mChangeGoodDiaPic2 = null;
    target.mChangeGoodDiaPic3 = null;
    target.mChangeGoodDiaLookall = null;
    target.mChangeGoodDiaType = null;
    target.mChangeGoodDiaMoney = null;
    target.price = null;
    target.mChangeGoodDiaDuihuan = null;
    target.mChangeGoodDiaZjf = null;
    target.rl_pic1 = null;
    target.rl_pic2 = null;
    target.rl_pic3 = null;
    // Listeners are removed before the references are dropped, so the views stop calling into the
    // dialog.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}

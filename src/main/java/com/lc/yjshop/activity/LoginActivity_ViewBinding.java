/*
 * Wires the login screen's views into LoginActivity's fields and sends clicks on nine of them to
 * the activity's onViewClick. The constructor finds each required view under the given root and
 * casts it to the field's declared type. For each clickable view it also keeps its own reference
 * and attaches a debouncing listener. unbind then clears the activity's fields and detaches every
 * listener through those kept references. The calls must come in order: the constructor once, then
 * unbind once, because a second unbind throws.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyPassWord;
import com.lc.yjshop.view.VisibleView;
import com.fenrilio.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * This field and the eight like it hold the clickable views, so unbind can still reach them
   * after the activity's own fields are nulled.
   */
  private View view2131298092;

  private View view2131298093;

  private View view2131298087;

  private View view2131298078;

  private View view2131298090;

  private View view2131298091;

  private View view2131298081;

  private View view2131298079;

  private View view2131298080;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, which covers the whole content hierarchy; the content
    // must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the string names both the field and
    // the method bound here and is used in that error.
    view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
    target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
    view2131298092 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click's
    // re-enable has run on the main thread, so a fast double tap reaches onViewClick once; the
    // clicked view is passed so onViewClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
    target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
    view2131298093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click binding are found and cast in one step; a missing id or a view of
    // another class fails here, when binding, rather than later in the activity.
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
    target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
    target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
    // Although cast to AppGetVerification, this view's click goes to the same onViewClick as the
    // plain layouts.
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    view2131298087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
    view2131298078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    view2131298090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    view2131298091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
    target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
    target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the instance field can be cleared before the activity's fields are
    // reset.
    LoginActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views after unbinding.
    target.mLoginUpLogin = null;
    target.mLoginUpPhone = null;
    target.mLoginUsername = null;
    target.mLoginNameZh = null;
    target.mLoginPassword = null;
    target.mLoginNamePassword = null;
    target.mLoginVisible = null;
    target.mLoginPhone = null;
    target.mLoginPhonePhone = null;
    target.mLoginVer = null;
    target.mLoginPhoneVer = null;
    target.mLoginPhoneGetver = null;
    target.mLoginLogin = null;
    target.mLoginTvFashRegister = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginLoginWx = null;
    target.mLoginLoginQq = null;
    target.mLoginLoginWb = null;

    // Listeners are removed through the kept references because the activity's fields are already
    // null here; each anonymous listener captures the activity, so leaving it attached would keep
    // the activity reachable from the view.
    view2131298092.setOnClickListener(null);
    view2131298092 = null;
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131298087.setOnClickListener(null);
    view2131298087 = null;
    view2131298078.setOnClickListener(null);
    view2131298078 = null;
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
    view2131298091.setOnClickListener(null);
    view2131298091 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
  }
}

/*
 * Connects SettingActivity's fields to views found under a root view, and sends taps on the eleven
 * clickable rows to the activity's single onClick method. The avatar, nickname and username views
 * are only assigned. Each row is looked up, cast onto its activity field, kept in a field of its
 * own and given a debounced listener. unbind reverses this: it nulls the activity's view fields,
 * detaches every listener and marks the binding as cleared. A second call to unbind throws.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; a null value means the binding was
   * already cleared.
   */
  private SettingActivity target;

  /**
   * These eleven view fields let unbind still reach each row after the activity's own references
   * have been nulled.
   */
  private View clickMyinfomation;
  private View clickAddress;
  private View clickSecurity;
  private View clickConnect;
  private View clickSoundandbro;
  private View clickFeedback;
  private View clickClear;
  private View clickAboutus;
  private View clickCancellation;
  private View clickCopyRight;
  private View clickQuit;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is looked up once, cast onto the activity field,
    // saved in its click field and given a listener.
    View view;
    // The three header views are display only and get no listener.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.setting_avatar, "field 'avatar'", CircleImageView.class);
    target.mSettingNickname = Utils.findRequiredViewAsType(source, R.id.setting_nickname, "field 'mSettingNickname'", TextView.class);
    target.mSettingUsername = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mSettingUsername'", TextView.class);
    // The description names both the field and onClick, because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.setting_myinfomation, "field 'mSettingMyinfomation' and method 'onClick'");
    target.mSettingMyinfomation = Utils.castView(view, R.id.setting_myinfomation, "field 'mSettingMyinfomation'", RelativeLayout.class);
    clickMyinfomation = view;
    // DebouncingOnClickListener drops a tap that arrives while another debounced tap is still
    // being handled, so a double tap does not run onClick twice. Every row forwards to the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_address, "field 'mSettingAddress' and method 'onClick'");
    target.mSettingAddress = Utils.castView(view, R.id.setting_address, "field 'mSettingAddress'", RelativeLayout.class);
    clickAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_security, "field 'mSettingSecurity' and method 'onClick'");
    target.mSettingSecurity = Utils.castView(view, R.id.setting_security, "field 'mSettingSecurity'", RelativeLayout.class);
    clickSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_connect, "field 'mSettingConnect' and method 'onClick'");
    target.mSettingConnect = Utils.castView(view, R.id.setting_connect, "field 'mSettingConnect'", RelativeLayout.class);
    clickConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Wired the same way as the other rows; what a tap does depends only on the switch in
    // SettingActivity.onClick.
    view = Utils.findRequiredView(source, R.id.setting_soundandbro, "field 'mSettingSoundandbro' and method 'onClick'");
    target.mSettingSoundandbro = Utils.castView(view, R.id.setting_soundandbro, "field 'mSettingSoundandbro'", RelativeLayout.class);
    clickSoundandbro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'mSettingFeedback' and method 'onClick'");
    target.mSettingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'mSettingFeedback'", RelativeLayout.class);
    clickFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity reads this same row's third child as its cache-size label.
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'mSettingClear' and method 'onClick'");
    target.mSettingClear = Utils.castView(view, R.id.setting_clear, "field 'mSettingClear'", RelativeLayout.class);
    clickClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'mSettingAboutus' and method 'onClick'");
    target.mSettingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'mSettingAboutus'", RelativeLayout.class);
    clickAboutus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names mSettingCancellation, the activity's field for the cancellation row.
    view = Utils.findRequiredView(source, R.id.setting_cancellation_layout, "field 'mSettingCancellation' and method 'onClick'");
    target.mSettingCancellation = Utils.castView(view, R.id.setting_cancellation_layout, "field 'mSettingCancellation'", RelativeLayout.class);
    clickCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_copyright, "field 'mSettingCopyRight' and method 'onClick'");
    target.mSettingCopyRight = Utils.castView(view, R.id.setting_copyright, "field 'mSettingCopyRight'", RelativeLayout.class);
    clickCopyRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last row bound; clickQuit is also the last listener that unbind detaches.
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'mSettingQuit' and method 'onClick'");
    target.mSettingQuit = Utils.castView(view, R.id.setting_quit, "field 'mSettingQuit'", RelativeLayout.class);
    clickQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the activity's view fields before detaching listeners. Each click field is still
   * non-null at this point, because the constructor assigns all eleven or throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.mSettingNickname = null;
    target.mSettingUsername = null;
    target.mSettingMyinfomation = null;
    target.mSettingAddress = null;
    target.mSettingSecurity = null;
    target.mSettingConnect = null;
    target.mSettingSoundandbro = null;
    target.mSettingFeedback = null;
    target.mSettingClear = null;
    target.mSettingAboutus = null;
    target.mSettingCancellation = null;
    target.mSettingCopyRight = null;
    target.mSettingQuit = null;

    // Detaching the listeners keeps later taps from calling onClick on an activity whose view
    // fields are now null.
    clickMyinfomation.setOnClickListener(null);
    clickMyinfomation = null;
    clickAddress.setOnClickListener(null);
    clickAddress = null;
    clickSecurity.setOnClickListener(null);
    clickSecurity = null;
    clickConnect.setOnClickListener(null);
    clickConnect = null;
    clickSoundandbro.setOnClickListener(null);
    clickSoundandbro = null;
    clickFeedback.setOnClickListener(null);
    clickFeedback = null;
    clickClear.setOnClickListener(null);
    clickClear = null;
    clickAboutus.setOnClickListener(null);
    clickAboutus = null;
    clickCancellation.setOnClickListener(null);
    clickCancellation = null;
    clickCopyRight.setOnClickListener(null);
    clickCopyRight = null;
    clickQuit.setOnClickListener(null);
    clickQuit = null;
  }
}

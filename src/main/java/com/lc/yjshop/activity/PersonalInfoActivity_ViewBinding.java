/*
 * Wires five RelativeLayout rows of PersonalInfoActivity to its fields and sends a click on any of
 * them to the activity's single onClick method. The constructor looks up each row under a root
 * view, stores it both in the activity field and in a private field here, and installs a
 * debouncing click listener on it. unbind later uses the private copies to detach those listeners
 * and null every reference, and it may run only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Each row is also kept here as a plain View, so unbind can still remove its click listener
   * after the activity's fields have been nulled.
   */
  private View rlIvView;

  private View rlHymView;

  private View rlNicknameView;

  private View rlHymaView;

  private View rlSexView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.personal_rl_iv, "field 'mPersonalRlIv' and method 'onClick'");
    target.mPersonalRlIv = Utils.castView(view, R.id.personal_rl_iv, "field 'mPersonalRlIv'", RelativeLayout.class);
    rlIvView = view;
    // Debouncing drops rapid repeat clicks, and all five rows forward to the same target.onClick,
    // which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hym, "field 'mPersonalRlHym' and method 'onClick'");
    target.mPersonalRlHym = Utils.castView(view, R.id.personal_rl_hym, "field 'mPersonalRlHym'", RelativeLayout.class);
    rlHymView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_nickname, "field 'mPersonalRlNickname' and method 'onClick'");
    target.mPersonalRlNickname = Utils.castView(view, R.id.personal_rl_nickname, "field 'mPersonalRlNickname'", RelativeLayout.class);
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hyma, "field 'mPersonalRlHyma' and method 'onClick'");
    target.mPersonalRlHyma = Utils.castView(view, R.id.personal_rl_hyma, "field 'mPersonalRlHyma'", RelativeLayout.class);
    rlHymaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_sex, "field 'mPersonalRlSex' and method 'onClick'");
    target.mPersonalRlSex = Utils.castView(view, R.id.personal_rl_sex, "field 'mPersonalRlSex'", RelativeLayout.class);
    rlSexView = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonalRlIv = null;
    target.mPersonalRlHym = null;
    target.mPersonalRlNickname = null;
    target.mPersonalRlHyma = null;
    target.mPersonalRlSex = null;

    // Removing the listeners matters because each one captured the activity, so without this the
    // views would keep it reachable.
    rlIvView.setOnClickListener(null);
    rlIvView = null;
    rlHymView.setOnClickListener(null);
    rlHymView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlHymaView.setOnClickListener(null);
    rlHymaView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
  }
}

/*
 * Binds FeedBackActivity's three category layouts, picture grid, submit button and two text inputs
 * to its fields. Clicks on the category layouts and on the submit button all go to the activity's
 * one onClick, which tells them apart by view id. unbind clears the fields, removes all four
 * listeners and may run only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call sees null and throws.
   */
  private FeedBackActivity target;

  /**
   * Each of these view fields is kept only so unbind can detach the listener on that view.
   */
  private View view2131297316;

  private View view2131297312;

  private View view2131297311;

  private View view2131297315;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view as the search root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.feed_suggestion, "field 'mFeedSuggestion' and method 'onClick'");
    target.mFeedSuggestion = Utils.castView(view, R.id.feed_suggestion, "field 'mFeedSuggestion'", LinearLayout.class);
    view2131297316 = view;
    // Clicks in quick succession are ignored, so one tap cannot submit or switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_consultation, "field 'mFeedConsultation' and method 'onClick'");
    target.mFeedConsultation = Utils.castView(view, R.id.feed_consultation, "field 'mFeedConsultation'", LinearLayout.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_complaint, "field 'mFeedComplaint' and method 'onClick'");
    target.mFeedComplaint = Utils.castView(view, R.id.feed_complaint, "field 'mFeedComplaint'", LinearLayout.class);
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid, edit text and phone fields get no listener, so they are looked up and cast in one
    // step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feed_rec, "field 'recyclerView'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.feed_submit, "field 'mFeedSubmit' and method 'onClick'");
    target.mFeedSubmit = Utils.castView(view, R.id.feed_submit, "field 'mFeedSubmit'", TextView.class);
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.feed_ed, "field 'edit'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_and_msm, "field 'phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedSuggestion = null;
    target.mFeedConsultation = null;
    target.mFeedComplaint = null;
    target.recyclerView = null;
    target.mFeedSubmit = null;
    target.edit = null;
    target.phone = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
  }
}

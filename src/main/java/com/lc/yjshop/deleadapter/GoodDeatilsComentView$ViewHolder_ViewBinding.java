/*
 * Resolves the eight views of GoodDeatilsComentView.ViewHolder from the inflated comment row and
 * nulls them again in unbind. Each findRequiredViewAsType call looks up an id and casts the view
 * to the stated class. A missing view, or one of another class, fails as soon as the holder is
 * created, with a message naming the field. The time, reply and grid ids use the comment_comment
 * prefix, while the others use good_comment.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.EvaluateStartView;
import com.lc.yjshop.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodDeatilsComentView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDeatilsComentView.ViewHolder target;

  @UiThread
  public GoodDeatilsComentView$ViewHolder_ViewBinding(GoodDeatilsComentView.ViewHolder target,
      View source) {
    this.target = target;

    // avatar must be a RoundedImageView and star an EvaluateStartView in the layout, or the cast
    // here fails.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.good_comment_avatar, "field 'avatar'", RoundedImageView.class);
    target.singleimage = Utils.findRequiredViewAsType(source, R.id.good_comment_singleimage, "field 'singleimage'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.good_comment_nickname, "field 'nickname'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.good_comment_star, "field 'star'", EvaluateStartView.class);
    target.contentt = Utils.findRequiredViewAsType(source, R.id.good_comment_context, "field 'contentt'", TextView.class);
    target.timeandattr = Utils.findRequiredViewAsType(source, R.id.comment_comment_timeandattr, "field 'timeandattr'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.comment_comment_reply, "field 'reply'", LinearLayout.class);
    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.comment_comment_rec, "field 'appAdaptGrid'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDeatilsComentView.ViewHolder target = this.target;
    // unbind may run only once: target is nulled on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.singleimage = null;
    target.nickname = null;
    target.star = null;
    target.contentt = null;
    target.timeandattr = null;
    target.reply = null;
    target.appAdaptGrid = null;
  }
}

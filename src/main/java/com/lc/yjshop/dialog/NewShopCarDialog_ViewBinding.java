/*
 * Binds NewShopCarDialog's annotated fields to views in its layout and routes taps on the
 * select-all row, the clear button and the checkout button to the dialog's onClick. The
 * one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set, as the dialog's constructor does before calling ButterKnife.bind. The three
 * clickable views are kept so that unbind can detach their listeners. unbind also nulls every
 * bound field and may run only once.
 */
package com.lc.yjshop.dialog;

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
import com.lc.yjshop.view.CheckView;
import com.lc.yjshop.view.MyRecyclerview;

public class NewShopCarDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    private NewShopCarDialog target;

    /**
     * These three views are kept only so that unbind can remove their click listeners.
     */
    private View layoutView;
    private View allClearView;
    private View bottomCommentView;

    @UiThread
    public NewShopCarDialog_ViewBinding(NewShopCarDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewShopCarDialog_ViewBinding(final NewShopCarDialog target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing or has the wrong view type, so the
        // layout must contain every id listed here.
        target.mShopCarCheckall = Utils.findRequiredViewAsType(source, R.id.shop_car_checkall, "field 'mShopCarCheckall'", CheckView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.shop_car_layout, "field 'mShopCarLayout' and method 'onClick'");
        target.mShopCarLayout = Utils.castView(view, R.id.shop_car_layout, "field 'mShopCarLayout'", LinearLayout.class);
        layoutView = view;
        // ButterKnife's debouncing listener ignores rapid repeat taps. It passes the tapped view
        // through, so the dialog can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mShopCarAllnumber = Utils.findRequiredViewAsType(source, R.id.shop_car_allnumber, "field 'mShopCarAllnumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shop_car_allclear, "field 'mShopCarAllclear' and method 'onClick'");
        target.mShopCarAllclear = Utils.castView(view, R.id.shop_car_allclear, "field 'mShopCarAllclear'", LinearLayout.class);
        allClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mShopCarRec = Utils.findRequiredViewAsType(source, R.id.shop_car_rec, "field 'mShopCarRec'", MyRecyclerview.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_number, "field 'number'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_price, "field 'price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shop_car_bottom_comment, "field 'mShopCarBottomComment' and method 'onClick'");
        target.mShopCarBottomComment = Utils.castView(view, R.id.shop_car_bottom_comment, "field 'mShopCarBottomComment'", TextView.class);
        bottomCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.numbercar = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_numbercar, "field 'numbercar'", ImageView.class);
        target.numberbg = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewShopCarDialog target = this.target;
        // A second call throws. Clearing target right after this check is what makes the guard
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShopCarCheckall = null;
        target.mShopCarLayout = null;
        target.mShopCarAllnumber = null;
        target.mShopCarAllclear = null;
        target.mShopCarRec = null;
        target.number = null;
        target.price = null;
        target.mShopCarBottomComment = null;
        target.numbercar = null;
        target.numberbg = null;

        // Removing the listeners stops these views from keeping the dialog reachable through the
        // anonymous classes.
        layoutView.setOnClickListener(null);
        layoutView = null;
        allClearView.setOnClickListener(null);
        allClearView = null;
        bottomCommentView.setOnClickListener(null);
        bottomCommentView = null;
    }
}

/*
 * Generated binder for SavePictureDialog. It finds each annotated poster view in the source view
 * and assigns it to the dialog's field. The dismiss area, save button and preview image get
 * debounced listeners that pass the tapped view to the dialog's single onClick, which branches on
 * its id. unbind clears every field and all three listeners, and throws on a second call.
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

public class SavePictureDialog_ViewBinding implements Unbinder {
    private SavePictureDialog target;

    /**
     * One field per clickable view, so unbind can detach each listener from the exact view it was
     * set on.
     */
    private View view7f09012e;
    private View view7f09012b;
    private View view7f09012c;

    @UiThread
    public SavePictureDialog_ViewBinding(SavePictureDialog target) {
        // Binds against the decor view, so setContentView must run first; the dialog's constructor
        // calls it before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SavePictureDialog_ViewBinding(final SavePictureDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such view, so every id bound here must exist in the inflated
        // layout.
        view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
        // castView checks that the found view is a RelativeLayout; a layout with a different type
        // fails here with the field name in the message.
        target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        // The poster views from here to mPosterBg are display-only and get fields but no
        // listeners.
        target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
        target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
        target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
        target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
        target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
        target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
        target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
        target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
        target.mPosterGoodBottomtype = Utils.findRequiredViewAsType(source, R.id.poster_good_bottomtype, "field 'mPosterGoodBottomtype'", ImageView.class);
        target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.save_pic_save, "field 'mSavePicSave' and method 'onClick'");
        target.mSavePicSave = Utils.castView(view, R.id.save_pic_save, "field 'mSavePicSave'", TextView.class);
        view7f09012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The preview image is both a bound field and a click target, so it gets the same find,
        // cast and listener steps as the save button.
        view = Utils.findRequiredView(source, R.id.save_pic_bip, "field 'bip' and method 'onClick'");
        target.bip = Utils.castView(view, R.id.save_pic_bip, "field 'bip'", ImageView.class);
        view7f09012c = view;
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
        SavePictureDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated unbind throws instead of
        // running twice.
        this.target = null;

        target.mSavePicDismiss = null;
        target.mPosterGoodImage = null;
        target.mPosterGoodTitle = null;
        target.mPosterGoodXsqg = null;
        target.mPosterGoodKj = null;
        target.mPosterGoodGroup = null;
        target.mPosterGoodPrice = null;
        target.mPosterGoodSales = null;
        target.mPosterGoodQr = null;
        target.mPosterGoodBottomtype = null;
        target.mPosterBg = null;
        target.mSavePicSave = null;
        target.bip = null;

        // Listeners are removed through the kept views rather than the dialog's fields, which are
        // already null.
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f09012b.setOnClickListener(null);
        view7f09012b = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
    }
}

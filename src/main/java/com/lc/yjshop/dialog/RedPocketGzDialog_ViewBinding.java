/*
 * Generated binder for RedPocketGzDialog. It finds the cancel image, web view, title, body text
 * and scroll view in the source view and assigns each to the dialog's package-visible field. It
 * also attaches a debounced listener that calls the dialog's onClick. unbind clears those fields
 * and the listener, and throws if called a second time.
 */
package com.lc.yjshop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class RedPocketGzDialog_ViewBinding implements Unbinder {
    private RedPocketGzDialog target;

    /**
     * Holds the cancel view so unbind can detach the listener from that exact view.
     */
    private View view7f090150;

    @UiThread
    public RedPocketGzDialog_ViewBinding(RedPocketGzDialog target) {
        // Uses the decor view, so the dialog's content view must be set before this binder is
        // built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPocketGzDialog_ViewBinding(final RedPocketGzDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the inflated layout lacks this id. The message names both the field and the
        // method bound to it.
        view = Utils.findRequiredView(source, R.id.gz_cancel, "field 'mGzCancel' and method 'onClick'");
        // castView checks that the found view really is an ImageView; a mismatched type fails here
        // with the field name in the message.
        target.mGzCancel = Utils.castView(view, R.id.gz_cancel, "field 'mGzCancel'", ImageView.class);
        view7f090150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // These four views get fields but no listeners.
        target.webView = Utils.findRequiredViewAsType(source, R.id.gz_webview, "field 'webView'", WebView.class);
        target.test = Utils.findRequiredViewAsType(source, R.id.gz_title, "field 'test'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.gz_tv, "field 'tv'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.gz_scroll, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPocketGzDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind fails at the check
        // above.
        this.target = null;

        target.mGzCancel = null;
        target.webView = null;
        target.test = null;
        target.tv = null;
        target.scrollView = null;

        // The listener is removed through the kept view, because the dialog's field for it has
        // just been nulled.
        view7f090150.setOnClickListener(null);
        view7f090150 = null;
    }
}

/*
 * Binds CreateStoreActivity's view fields to views in its layout. Clicks on the category row, area
 * row, category-details link, create button and agreement link go to the activity's onClick, which
 * tells them apart by view id. The constructor finds every view by id, checks its type and assigns
 * it; the five clickable views are also kept in this object so unbind can remove their listeners.
 * unbind clears all thirteen view fields, and calling it a second time throws.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyPassWord;

public class CreateStoreActivity_ViewBinding implements Unbinder {
    private CreateStoreActivity target;

    /**
     * Held only so unbind can detach the listeners set on them.
     */
    private View mainprojectView;
    private View areaView;
    private View ckxqView;
    private View createView;
    private View fwxyView;

    @UiThread
    public CreateStoreActivity_ViewBinding(CreateStoreActivity target) {
        // Searches from the decor view, so the ids must belong to the layout set on this
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
        this.target = target;

        // Throws when the id is missing or the view is not an EditText, naming the field in the
        // message.
        target.mCreateStoreName = Utils.findRequiredViewAsType(source, R.id.create_store_name, "field 'mCreateStoreName'", EditText.class);
        View view;
        // For clickable views, the lookup and the type check are separate steps so the same View
        // can be assigned to the field and also given a listener. The description names onClick,
        // so a failure also reports the method.
        view = Utils.findRequiredView(source, R.id.create_store_mainproject, "field 'mCreateStoreMainproject' and method 'onClick'");
        target.mCreateStoreMainproject = Utils.castView(view, R.id.create_store_mainproject, "field 'mCreateStoreMainproject'", RelativeLayout.class);
        mainprojectView = view;
        // The debouncing listener lets a quick double tap reach onClick only once, which matters
        // most for the create button that sends the request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_store_area, "field 'mCreateStoreArea' and method 'onClick'");
        target.mCreateStoreArea = Utils.castView(view, R.id.create_store_area, "field 'mCreateStoreArea'", RelativeLayout.class);
        areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCreateStoreAddress = Utils.findRequiredViewAsType(source, R.id.create_store_address, "field 'mCreateStoreAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.create_store_ckxq, "field 'mCreateStoreCkxq' and method 'onClick'");
        target.mCreateStoreCkxq = Utils.castView(view, R.id.create_store_ckxq, "field 'mCreateStoreCkxq'", TextView.class);
        ckxqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_store_create, "field 'mCreateStoreCreate' and method 'onClick'");
        target.mCreateStoreCreate = Utils.castView(view, R.id.create_store_create, "field 'mCreateStoreCreate'", TextView.class);
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_store_fwxy, "field 'mCreateStoreFwxy' and method 'onClick'");
        target.mCreateStoreFwxy = Utils.castView(view, R.id.create_store_fwxy, "field 'mCreateStoreFwxy'", TextView.class);
        fwxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views get no listener here; ll_hot gets its click handler in the activity itself.
        target.rl_create_store_phone = Utils.findRequiredViewAsType(source, R.id.create_store_phone, "field 'rl_create_store_phone'", RelativeLayout.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
        target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", RelativeLayout.class);
        target.myPasswordEt = Utils.findRequiredViewAsType(source, R.id.setpsw_ed_ma, "field 'myPasswordEt'", MyPassWord.class);
        target.storePasswordLayout = Utils.findRequiredViewAsType(source, R.id.create_store_password, "field 'storePasswordLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CreateStoreActivity target = this.target;
        // target is cleared first, so a repeated unbind fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreateStoreName = null;
        target.mCreateStoreMainproject = null;
        target.mCreateStoreArea = null;
        target.mCreateStoreAddress = null;
        target.mCreateStoreCkxq = null;
        target.mCreateStoreCreate = null;
        target.mCreateStoreFwxy = null;
        target.rl_create_store_phone = null;
        target.tv_phone = null;
        target.tv_hot = null;
        target.ll_hot = null;
        target.myPasswordEt = null;
        target.storePasswordLayout = null;

        // Detaching the listeners removes the references these views hold to the activity through
        // the anonymous listener classes.
        mainprojectView.setOnClickListener(null);
        mainprojectView = null;
        areaView.setOnClickListener(null);
        areaView = null;
        ckxqView.setOnClickListener(null);
        ckxqView = null;
        createView.setOnClickListener(null);
        createView = null;
        fwxyView.setOnClickListener(null);
        fwxyView = null;
    }
}

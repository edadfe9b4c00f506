/*
 * Base support Fragment that inflates layoutId() without attaching it, passes the view through
 * ScaleScreenHelperFactory, binds ButterKnife fields to it and keeps the Unbinder.
 */
package com.fenrilio.helper.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：加载 layoutId() 的布局，按设计稿缩放并绑定 ButterKnife
 */
public abstract class AppV4Fragment extends Fragment {

    protected Unbinder unbinder;

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = ScaleScreenHelperFactory.getInstance().loadView(inflater.inflate(layoutId(), container, false));
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding in onDestroyView clears the bound view fields, since the fragment can outlive
        // its view. The null check makes a repeated call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

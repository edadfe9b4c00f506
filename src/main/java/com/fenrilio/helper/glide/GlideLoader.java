/*
 * Lazily created singleton that loads a url into an ImageView with Glide. It ties the request to
 * the given fragment, activity or context when that is usable, and falls back to the application
 * context otherwise. Errors are only logged.
 */
package com.fenrilio.helper.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 图片加载（Glide 3.7.0）
 */
public class GlideLoader {

    private static GlideLoader instance;

    public static GlideLoader getInstance() {
        if (instance == null) {
            instance = new GlideLoader();
        }
        return instance;
    }

    /**
     * A fragment without an activity, and a destroyed activity, are skipped because Glide rejects
     * them. A null context, or any other object, ends at the ImageView's application context.
     */
    private RequestManager with(Object context, ImageView imageView) {
        if (context instanceof Fragment && ((Fragment) context).getActivity() != null) {
            return Glide.with((Fragment) context);
        }
        if (context instanceof Activity && !((Activity) context).isDestroyed()) {
            return Glide.with((Activity) context);
        }
        if (context instanceof Context && !(context instanceof Activity)) {
            return Glide.with((Context) context);
        }
        return Glide.with(imageView.getContext().getApplicationContext());
    }

    public void get(Object context, String url, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        try {
            DrawableTypeRequest<String> request = with(context, imageView).load(TextUtils.isEmpty(url) ? "" : url);
            // A zero placeholder means none; otherwise the same drawable is shown while loading
            // and on error.
            if (placeholder != 0) {
                request.placeholder(placeholder).error(placeholder);
            }
            request.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void get(Object context, String url, ImageView imageView) {
        get(context, url, imageView, 0);
    }

    public void get(String url, ImageView imageView) {
        get(null, url, imageView, 0);
    }

    public void get(String url, ImageView imageView, int placeholder) {
        get(null, url, imageView, placeholder);
    }
}

/*
 * Static helpers that recolor text, backgrounds, shape fills and strokes, and image tints. Most
 * read a theme color string from BaseApplication.BasePreferences and use a color resource, usually
 * main_color, when that string is empty. Shape methods edit the view's existing GradientDrawable
 * in place instead of replacing it. Nothing is cached: each call rereads the preference, so a
 * changed theme string takes effect on the next call.
 */
package com.lc.yjshop.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;

public class ChangeUtils {

    /**
     * 设置文字的颜色
     *
     * @param textView
     */
    public static void setTextColor(TextView textView) {
        // An empty or null stored string selects the main_color resource. Any other value must be
        // a format that Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or it throws
        // IllegalArgumentException.
        textView.setTextColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? textView.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }


    /**
     * 设置颜色
     *
     * @param view
     */
    public static void setViewColor(View view) {
        // The cast requires the background to already be a GradientDrawable, such as an XML shape.
        // Any other drawable type throws ClassCastException. Only the fill changes, so corners and
        // stroke are kept.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    /**
     * 设置颜色
     *
     * @param view
     */
    public static void setViewColor(View view, int color) {
        // color is an ARGB int, not a resource id, so pass an already resolved color.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(color);
    }

    /**
     * 设置颜色
     *
     * @param view
     */
    public static void setViewBackground(View view) {
        // Unlike setViewColor, this replaces the whole background with a plain color, dropping any
        // shape, corners or stroke.
        view.setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    /**
     * 设置颜色
     *
     * @param view
     */
    public static void setViewBackgroundS(View view) {
        // Reads the second theme color instead, and falls back to the f79 resource, not
        // main_color, when it is empty.
        view.setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getSecondColor()) ? view.getResources().getColor(R.color.f79) : Color.parseColor(BaseApplication.BasePreferences.getSecondColor()));
    }

    /**
     * width is in pixels, as GradientDrawable.setStroke expects, and the background must be a
     * GradientDrawable.
     */
    public static void setStrokeColor(View view, int width, int color) {
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setStroke(width, color);
    }

    public static void setstroke(TextView textView, int width) {
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
        // Only the outline takes the theme color; the existing fill is left unchanged.
        gradientDrawable.setStroke(width, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? textView.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    public static void setstroke(View textView, int width) {
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
        gradientDrawable.setStroke(width, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? textView.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    /**
     * The stroke is set first and the fill second, so a fill set earlier by setViewColor is
     * overwritten with the fe resource color.
     */
    public static void setstrokeAndBackground(TextView textView, int width) {
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
        gradientDrawable.setStroke(width, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? textView.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        gradientDrawable.setColor(textView.getResources().getColor(R.color.fe));
    }

    /**
     * ImageView.setColorFilter(int) tints with SRC_ATOP mode.
     */
    public static void setImageColor(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    public static void setImageColor(ImageView imageView) {
        // Uses the image color preference, which is separate from the main text color, and falls
        // back to main_color when it is empty.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.main_color));
        } else {
            imageView.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
        }
    }

    public static void setImageColor(ImageView imageView, PorterDuff.Mode mode) {
        // Unlike the overload without a mode, an empty image color leaves any existing filter
        // untouched instead of falling back.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
            return;
        }
        // The mode decides how the color blends with the image; for example, SRC_IN recolors only
        // the non-transparent pixels.
        imageView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()), mode));
    }

    /**
     * Behaves the same as setImageColor(ImageView, int).
     */
    public static void setImageColorGray(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    public static void setImageColorDefeault(ImageView imageView) {
        // Applies a fixed color and ignores every stored preference.
        imageView.setColorFilter(Color.parseColor("#666666"));
    }


    /**
     * The View overload, with the same order: stroke first, then the fe fill.
     */
    public static void setstrokeAndBackground(View textView, int width) {
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
        gradientDrawable.setStroke(width, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? textView.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        gradientDrawable.setColor(textView.getResources().getColor(R.color.fe));
    }

    public static void setImageColorNull(ImageView imageView) {
        // Passing null removes any tint set by the methods above, so the image shows its own
        // colors.
        imageView.setColorFilter(null);
    }


}

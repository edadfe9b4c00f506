/*
 * Builds a rules dialog with a title and a body. The body is either a web page or plain text,
 * chosen by whether the content string contains a fixed article-view address. setContentView and
 * ButterKnife.bind must run before any annotated field is used, because binding fills those
 * fields. In the web case the content itself is loaded as the URL; otherwise it goes into a
 * scrolling text view. Tapping the cancel image dismisses the dialog.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

public class RedPocketGzDialog extends BaseDialog {
    @BindView(R.id.gz_title)
    TextView test;
    @BindView(R.id.gz_cancel)
    ImageView mGzCancel;
    @BindView(R.id.gz_webview)
    WebView webView;
    @BindView(R.id.gz_tv)
    TextView tv;
    @BindView(R.id.gz_scroll)
    ScrollView scrollView;

    /**
     * content must not be null, because content.contains below would throw.
     */
    public RedPocketGzDialog(@NonNull Context context, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_gz);
        ButterKnife.bind(this);
        Window mWindow = getWindow();
        mWindow.getAttributes();
        // Keeps the window from resizing or panning when a soft keyboard opens.
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        test.setText(title);
        ChangeUtils.setImageColor(mGzCancel);
        // Article links are shown in the web view, anything else as plain text
        if (content.contains("https://shop.example/v2.0/html/article_view?article_id=")) {
            // Each branch makes only its own view visible, so the other view keeps the visibility
            // the layout gives it.
            webView.setVisibility(View.VISIBLE);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            WebSettings webSettings = webView.getSettings();
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            //自适应屏幕
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDisplayZoomControls(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true); //支持本地缓存
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            // Links followed inside the page load in this same web view instead of going to
            // another app. Returning true tells WebView the load is already handled.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e("shouldOverng: ", url);
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The web view is disabled when each page starts loading.
                    webView.setEnabled(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Lifts any block on network images once a page finishes loading.
                    webView.getSettings().setBlockNetworkImage(false);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // On a load error the web view is hidden. The scroll view was never made
                    // visible in this branch, so the body area ends up empty.
                    webView.setVisibility(View.GONE);
                }
            });
            // The whole content string is used as the URL, so it must be a complete address.
            webView.loadUrl(content);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            tv.setText(content);
        }
        Log.e(title, content);
    }

    /**
     * The generated binding class sends debounced taps on the cancel image here.
     */
    @OnClick(R.id.gz_cancel)
    public void onClick() {
        dismiss();
    }
}

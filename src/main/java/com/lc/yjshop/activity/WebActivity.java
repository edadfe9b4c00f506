/*
 * Shows a title and loads the URL passed in the intent into an embedded WebView with JavaScript
 * turned on. The layout is set through setContentViewAsy, and all binding and setup happen in
 * onAsyLayoutInit rather than in onCreate.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;

/**
 * 网页：协议、规则、轮播图链接等，标题放在 goods_name，地址放在 file
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;

    /**
     * Builds the intent with the two extras this page reads and starts the page.
     */
    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title).putExtra("file", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_web);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // The views are bound here, after the layout set through setContentViewAsy is ready,
        // rather than in onCreate.
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("goods_name"));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport combined with overview mode scales pages built for wider screens down to
        // the WebView's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView instead of handing it to another app.
                return true;
            }
        });
        String url = getIntent().getStringExtra("file");
        // Without a URL, the WebView stays empty but the title is still shown.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}

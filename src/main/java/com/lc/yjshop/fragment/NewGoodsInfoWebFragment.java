/*
 * Shows product information from a URL in a WebView that is set up for JavaScript and fit-to-width
 * layout. onActivityCreated applies the settings, installs a client that keeps link taps inside
 * the page, and loads the "str" argument. The lifecycle overrides then pause, resume and destroy
 * the WebView along with the fragment. The binding class must have set wv_detail before
 * onActivityCreated runs.
 */
package com.lc.yjshop.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

/**
 * 商品信息Webview
 */
public class NewGoodsInfoWebFragment extends AppV4Fragment {
    private WebSettings webSettings;
    @BindView(R.id.new_wv_detail)
    public WebView wv_detail;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // wv_detail is used here without a null check, so the view must already be bound at this
        // point.
        webSettings = wv_detail.getSettings();
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());

        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport combined with overview mode scales the page down to fit the screen
        // width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Built-in zoom is switched off further down, so these display controls never appear, and
        // pinch zoom is off too.
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);//支持Javascript
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setBuiltInZoomControls(false);//不显示缩放按钮
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The settings above are applied before loadUrl so that the first page is rendered
            // with them.
            wv_detail.loadUrl(bundle.getString("str"));
            Log.e("onActivityCreated: ", bundle.getString("str"));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers is process-wide, so while this fragment is paused every WebView's
            // JavaScript timers stop until resumeTimers runs.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            wv_detail.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_new_item_info_web;
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            if (wv_detail != null) {
                // Clears any block on network images once loading ends, so that images fetched
                // over the network are shown.
                webSettings.setBlockNetworkImage(false);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true with no other handling means links inside the page never navigate the
            // WebView.
            return true;
        }
    }
}

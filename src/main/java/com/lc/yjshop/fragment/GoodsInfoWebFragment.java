/*
 * Shows a single web page in a WebView, taking its URL from the "str" fragment argument.
 * onActivityCreated configures the settings, installs a client that blocks in-page navigation, and
 * loads the URL. Network images stay blocked until the client's onPageFinished lifts the block.
 * The lifecycle overrides pause, resume and destroy the WebView in step with the fragment.
 */
package com.lc.yjshop.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class GoodsInfoWebFragment extends AppV4Fragment{
    @BindView(R.id.wv_detail)
    WebView wv_detail;
    /**
     * Stored so the client can re-enable network images after the page finishes.
     */
    private WebSettings webSettings;
    private LayoutInflater inflater;


    @Override
    protected int layoutId() {
        return R.layout.fragment_item_info_web;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // wv_detail must already be bound from the layout by this point.
        webSettings = wv_detail.getSettings();
        webSettings.setLoadWithOverviewMode(true); // 排版适应屏幕
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Lifted again in GoodsDetailWebViewClient.onPageFinished, so text and layout render
        // before network images load.
        webSettings.setBlockNetworkImage(true);   //把图片加载放在最后来加载渲染
        // Uses cached content whenever it exists, even if expired, and goes to the network only on
        // a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 排版适应屏幕
        webSettings.setDisplayZoomControls(true); // 设置出现缩放工具
        // 启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets an HTTPS page load some plain HTTP subresources, which newer WebViews otherwise
            // refuse by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }



        Bundle Bundle = getArguments();
        // Without arguments nothing is loaded and the WebView stays blank.
        if (Bundle!=null){
            String str = Bundle.getString("str");
            wv_detail.loadUrl(str);
            Log.e("onActivityCreated: ",Bundle.getString("str"));
        }


    }

    @Override
    public void onPause() {
        super.onPause();


        if (wv_detail != null) {
            // pauseTimers is process-wide and pauses every WebView, so it must be matched by the
            // resumeTimers call in onResume.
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
            // Destroyed before super.onDestroy, so the WebView must not be used once this runs.
            wv_detail.destroy();
        }
        super.onDestroy();
    }


    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (webSettings != null) {
                webSettings.setBlockNetworkImage(false);
            }
        }

        // 拦截页面内的所有跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks every link as handled, so taps inside the page never navigate;
            // only the initial loadUrl shows content.
            return true;
        }

    }
}

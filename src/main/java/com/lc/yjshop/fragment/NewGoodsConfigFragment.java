/*
 * Shows a product page from a URL in a WebView. When the activity is created, the fragment
 * installs its own client and loads the address passed in the arguments under "str". It then
 * pauses, resumes and destroys the WebView in step with its own lifecycle. The WebView field is
 * filled by the companion binding class, so every use is guarded against null.
 */
package com.lc.yjshop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.activity.BaseActivity;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class NewGoodsConfigFragment extends AppV4Fragment {
    public ListView lv_config;
    @BindView(R.id.new_wv_detail)
    WebView wv_detail;
    private WebSettings webSettings;
    public BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BaseActivity; any other host makes this throw
        // ClassCastException.
        activity = (BaseActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (wv_detail != null) {
            webSettings = wv_detail.getSettings();
            wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
            Bundle bundle = getArguments();
            if (bundle != null) {
                // With no arguments bundle the WebView stays blank; no default address is loaded.
                wv_detail.loadUrl(bundle.getString("str"));
                Log.e("onActivityCreated:2 ", bundle.getString("str"));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers acts on all WebViews in the process, not only this one, so onResume must
            // call resumeTimers to restart JavaScript timers elsewhere too.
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
        // The WebView is destroyed before the superclass teardown, and it must not be used after
        // this point.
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
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (wv_detail != null) {
                // Clears any block on network images once the page has finished loading.
                webSettings.setBlockNetworkImage(false);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the host handled the link, and nothing else is done
            // here, so tapping a link inside the page never navigates.
            return true;
        }
    }
}

/*
 * Shows "V" plus the installed version name and requests the server's version info each time the
 * layout is initialised. When show_version_number differs from the installed version name, a
 * NewVersonDialog offers to open the app's store page.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.UpdataGet;
import com.lc.yjshop.dialog.NewVersonDialog;

/**
 * 关于我们：应用名称与版本号；服务器上的版本与本机不同时提示更新
 */
public class AboutUsActivity extends BaseActivity {

    private UpdataGet updataGet = new UpdataGet(new AsyCallBack<UpdataGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, UpdataGet.Info info) throws Exception {
            // This is plain string inequality, so any difference shows the dialog, including a
            // lower server version, e.g. "1.2.0" against installed "1.2.1"; a null
            // show_version_number throws here.
            if (!info.show_version_number.equals(AppUtils.getAppVersionName())) {
                new NewVersonDialog(context, info) {
                    @Override
                    public void updata() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.show();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_about_us);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("关于我们");
        ((android.widget.TextView) findViewById(R.id.about_us_version)).setText("V" + AppUtils.getAppVersionName());
        // Requested on every onAsyLayoutInit, so the check runs each time the page's layout is set
        // up.
        updataGet.execute();
    }
}

// Stand-in for the camera scanner (a device, not rebuilt here), under the app's own screen name: 扫一扫.
// The text scanned is system property yjshop.scan; it goes to the caller's callback, or a link opens in the web
// screen when there is none. With the setting unset nothing is scanned and the screen stays open.
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.TextUtil;

public class ScanQRCodeActivity extends BaseActivity {

    private static QRCode qrCode;

    public static void StartActivity(Context context, QRCode callBack) {
        qrCode = callBack;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class).putExtra("callBack", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        setTitleName("扫一扫");
        if (!getIntent().getBooleanExtra("callBack", false)) qrCode = null;
        String str = System.getProperty("yjshop.scan", "").trim();
        if (TextUtil.isNull(str)) return;
        if (qrCode != null) {
            qrCode.onQr(str);
        } else if (str.startsWith("http")) {
            WebActivity.startActivitys(this, "", str);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        qrCode = null;
    }

    public interface QRCode {
        void onQr(String str);
    }
}

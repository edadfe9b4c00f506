package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.TextUtil;

/**
 * 扫一扫。摄像头是设备，这里是它的简单替身：扫到的内容取自设置 yjshop.scan（系统属性），
 * 交给调用方的回调；没有回调时链接用网页打开。没有设置时什么也没扫到，停在本页
 */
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

package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.TextUtil;

/**
 * 扫一扫。本机没有摄像头扫码库，这里是设备的简单替身：二维码内容由输入框给出，
 * 交给调用方的回调；没有回调时链接用网页打开
 */
public class ScanQRCodeActivity extends BaseActivity {

    @BindView(R.id.scan_qr_content)
    EditText mScanQrContent;
    @BindView(R.id.scan_qr_confirm)
    TextView mScanQrConfirm;

    private static QRCode qrCode;

    public static void StartActivity(Context context, QRCode callBack) {
        qrCode = callBack;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class).putExtra("callBack", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        ButterKnife.bind(this);
        setTitleName("扫一扫");
        if (!getIntent().getBooleanExtra("callBack", false)) qrCode = null;
    }

    @OnClick(R.id.scan_qr_confirm)
    public void onClick(View view) {
        String str = mScanQrContent.getText().toString().trim();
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

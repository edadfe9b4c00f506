/*
 * Turns the "qr" extra into a square QR code image.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 邀请二维码：把邀请链接生成二维码给好友扫
 */
public class ScanningCodeActivity extends BaseActivity {

    @BindView(R.id.scanning_code_image)
    ImageView mScanningCodeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_code);
        ButterKnife.bind(this);
        setTitleName("扫码邀请");
        // 428 is passed through the screen scaling helper, and the result is used for both width
        // and height.
        int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(428);
        try {
            mScanningCodeImage.setImageBitmap(QRCodeUtil.Create2DCode(getIntent().getStringExtra("qr"), size, size));
        } catch (Exception e) {
            // If generation fails, the stack trace is printed and the image is left unset.
            e.printStackTrace();
        }
    }
}

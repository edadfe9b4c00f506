/*
 * Shows a payment code as a barcode image with its number and keeps refreshing it about once a
 * second. The first request runs on layout init. Each time a request ends, its callback posts
 * runnable to handler with a 1000 ms delay, and runnable starts the next request, so requests
 * chain one after another rather than overlapping. Tapping back, or the screen's destroy, nulls
 * handler and runnable, which stops the chain at its next end callback.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.PaymentCodePost;
import com.lc.yjshop.utils.QRCodeUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

//横条码
public class HorizontalBarCodeActivity extends BaseActivity {

    @BindView( R.id.horizontal_barcode_back )
    LinearLayout mHorizontalBarcodeBack;
    @BindView( R.id.horizontal_barcode_name )
    TextView mHorizontalBarcodeName;
    @BindView( R.id.horizontal_barcode_pic )
    ImageView mHorizontalBarcodePic;
    @BindView( R.id.horizontal_barcode_number )
    TextView mHorizontalBarcodeNumber;
    /**
     * Delay in milliseconds from one request ending to the next one starting. That is 1000 ms plus
     * the request time per refresh.
     */
    private int TIME = 1000;
    public Handler handler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Repeat rounds pass false, unlike the first call in onAsyLayoutInit, which passes
                // no argument.
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentViewAsy( R.layout.activity_horizontal_barcode );
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind( this );
        mHorizontalBarcodeName.setText("条形码仅能在iShop门店中使用,请勿泄露");
        // The number passed in the starting intent is shown until the first response overwrites
        // it.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra( "quantity" ));
        paymentCodePost.execute();
    }


    public static void startActivity(Context context, String name, String imagePath, String quantity) {
        context.startActivity( new Intent( context, HorizontalBarCodeActivity.class ).putExtra( "name", name ).putExtra( "imagePath", imagePath ).putExtra( "quantity", quantity ) );
    }

    //支付码
    public PaymentCodePost paymentCodePost=new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
            mHorizontalBarcodeNumber.setText(info.number);
            // The target sizes 900 and 240 are scaled by the screen helper, and then the barcode
            // bitmap is drawn from info.number.
            mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode( context, info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight( 900 ), ScaleScreenHelperFactory.getInstance().getWidthHeight( 240 ),false));
        }
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // polling stops once the back button or destroy has cleared the handler
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable, TIME);
            }
        }
    });

    @OnClick( R.id.horizontal_barcode_back )
    public void onClick() {
        onBackPressed();
        // Cancels a round that is already posted and still waiting out its delay.
        if (handler != null) {
            handler.removeCallbacks( runnable );
        }
        // The end callback checks these two fields, so a request still in flight cannot schedule
        // another round after this point.
        runnable = null;
        handler = null;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks( runnable );
        }
        runnable = null;
        handler = null;
        super.onDestroy();
    }
}

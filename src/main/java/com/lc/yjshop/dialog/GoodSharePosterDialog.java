/*
 * Shows a product share poster with an image, title, price and QR code. A tap on its background
 * saves the rendered window as a JPEG in the public Pictures folder, then closes the dialog. When
 * the file was written, it next opens a success dialog whose completion calls the subclass's coShare. The constructor fills
 * every view and turns on the decor view's drawing cache, and saveMyBitmap later reads that cache
 * as the image to write.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.QRCodeUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class GoodSharePosterDialog extends BaseDialog {

    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_bg)
    LinearLayout bg;
    public String goodImage;
    public String goodPrice;
    public Context mContext;
    private boolean mSaved;

    /**
     * @param context
     * @param image   图片
     * @param title   标题
     * @param price   价格
     * @param qr      二维码
     */
    public GoodSharePosterDialog(Context context, String image, String title, String price, String qr) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        ButterKnife.bind(this);

        // The drawing cache is enabled and built here so that getDrawingCache in saveMyBitmap
        // returns a bitmap of the window's content.
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();//开启绘图缓存
        mContext = context;
        GlideLoader.getInstance().get(context, image, mGoodShareImage);
        mGoodShareTitle.setText(title);
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, (float) 0.7));
        try {
            // The helper converts 210 once for both sides, so the QR bitmap is square; if creation
            // throws, the error is only logged and the QR view stays empty.
            Bitmap logo = QRCodeUtil.Create2DCode(qr, ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void coShare();

    @OnClick(R.id.good_share_bg)
    public void onClick() {

        // Saving runs before dismiss, while the window and its drawing cache still exist.
        saveMyBitmap();
        dismiss();
        if (!mSaved) {
            return;
        }
        //保存到系统相册后，弹出成功
        CollageImageSuccessDialog imageSuccessDialog = new CollageImageSuccessDialog(getContext()) {
            @Override
            public void complete() {
                GoodSharePosterDialog.this.coShare();
            }
        };
        imageSuccessDialog.show();
    }

    public  void saveMyBitmap() {
        // Images go into an "ishop" folder under the public Pictures directory; the folder is
        // created on first use, and the mkdirs result is not checked.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File appDir = new File(path.getAbsoluteFile(), "ishop");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // The name is the current time in milliseconds plus ".jpg", so two saves within the same
        // millisecond would share one file name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the output file cannot be opened, the method returns quietly: no image, no toast and
        // no gallery entry.
        mSaved = fos != null;
        if (fos == null) {
            return;
        }
        Bitmap bitmap = getWindow().getDecorView().getDrawingCache();
        // JPEG at quality 100 is written straight from the window's cached bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(mContext, "图片保存到了" + fileName, Toast.LENGTH_LONG).show();
        MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
        try {
            // Inserts a copy of the saved file into the system image store under the same name; a
            // FileNotFoundException is only logged.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the file by its full path URI.
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));


    }
}

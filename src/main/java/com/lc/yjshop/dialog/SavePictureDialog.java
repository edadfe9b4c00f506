/*
 * Shows a product poster built from the given name, image, price, QR code and type-dependent sales
 * text. It offers three taps: save the poster as an image file, open a poster screen with the same
 * data, or just close. One second after construction, the poster layout is rendered off-screen at
 * full display size into a bitmap shown in the preview image. Saving renders the poster again,
 * writes it under the public pictures folder and tells the media scanner about it. If the file
 * cannot be opened, storage permissions are requested instead. The saved bitmap is recycled when
 * the dialog leaves the window.
 */
package com.lc.yjshop.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.activity.PosterActivity;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePictureDialog extends BaseDialog {

    /**
     * These initializers run after the super constructor, so getContext is already valid. The
     * display width and height are the fixed size used for every poster bitmap.
     */
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    int w = dm.widthPixels;
    int h = dm.heightPixels;
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.save_pic_save)
    TextView mSavePicSave;
    @BindView(R.id.save_pic_bip)
    ImageView bip;

    /**
     * Last bitmap produced by saving, kept so it can be recycled on detach.
     */
    private Bitmap cachebmp;
    /**
     * Built in the constructor and started when the preview image is tapped.
     */
    public Intent intent;

    /**
     * good_type must not be null, because a switch on a null string throws. For type "2", message
     * must be count-dash-size: "12-3" gives "已拼12件" and "3人拼", and a message with no dash throws.
     * For other types, message is the sales count alone.
     */
    public SavePictureDialog(@NonNull Context context, String file, String name, String imagePath, String good_type, String price, String message, String qrCode) {
        super(context);
        setContentView(R.layout.dialog_save_picture);
        Window mWindow = getWindow();
        // Anchors the dialog to the bottom of the screen.
        mWindow.setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        GlideLoader.getInstance().get(getContext(), imagePath, mPosterGoodImage);
        Log.e("SavePictureDialog: 1", imagePath);
        ChangeUtils.setViewBackground(mSavePicSave);
        GlideLoader.getInstance().get(context, qrCode, mPosterGoodQr);
        Log.e("SavePictureDialog: 2",qrCode);
        mPosterGoodTitle.setText(name);
        // The price gets a yuan sign in front before MoneyUtils formats it.
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.75f));

        // Types "1", "2" and "3" each reveal one extra view (mPosterGoodXsqg, mPosterGoodGroup,
        // mPosterGoodKj). Every listed case also swaps the background and bottom images and writes
        // the sales line. Any other value leaves the layout as inflated.
        switch (good_type) {
            case "0":
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_normal_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_xsqg_bottom);
                mPosterGoodSales.setText("已抢" + message + "件");
                break;
            case "2":
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                // The cast requires the group view's first child to be a TextView, or it throws.
                TextView num = (TextView) mPosterGoodGroup.getChildAt(0);
                // For "12-3", index 1 gives the 3 here and index 0 below gives the 12.
                num.setText(message.split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_pt_bottom);
                mPosterGoodSales.setText("已拼" + message.split("-")[0] + "件");
                break;
            case "3":
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_kj_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
        }
        // The bottom image is hidden for every type, even though each case above set it.
        mPosterGoodBottomtype.setVisibility(View.GONE);
        // Render the poster into the preview image once the layout has settled
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bip.setImageBitmap(getViewBitmap(mPosterBg, w, h));
            }
        }, 1000);
        // Carries the same poster data as the dialog except the QR code.
        intent = new Intent(getContext(), PosterActivity.class)
                .putExtra("file", file)
                .putExtra("name", name)
                .putExtra("imagePath", imagePath)
                .putExtra("good_type", good_type)
                .putExtra("price", price)
                .putExtra("message", message);
    }

    /**
     * Every tap, including one on the dismiss area, ends in dismiss after its own action.
     */
    @OnClick({R.id.save_pic_save, R.id.save_pic_dismiss, R.id.save_pic_bip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_pic_dismiss:
                // Nothing to do beyond the shared dismiss below.
                break;
            case R.id.save_pic_save:
                // Runs synchronously, so the file is written before the dialog is dismissed.
                viewSaveToImage(mPosterBg);
                break;
            case R.id.save_pic_bip:
                getContext().startActivity(intent);
                break;
        }
        dismiss();
    }

    //申请权限
    private void MyPermission() {
        // Runtime permission requests exist only from API 23 on; before that, permissions are
        // granted at install. The request goes through the top activity from ActivityStack with
        // request code 200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(ActivityStack.getTopActivity(), mPermissionList, 200);
        }
    }

    /**
     * Forces v to measure and lay out at exactly width by height, draws it into the drawing cache
     * and returns a copy. It then restores the view's caching flag, cache background colour and
     * alpha.
     */
    public Bitmap getViewBitmap(View v, int width, int height) {
        Bitmap bmp = null;
        if (null != v) {
            // EXACTLY makes the view take the given size whatever its parent allows; on a 1080 by
            // 1920 display the poster is rendered at 1080 by 1920.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            v.clearFocus();
            v.setPressed(false);
            // The caching flag, colour and alpha are saved here so they can be restored after the
            // copy.
            boolean willNotCache = v.willNotCacheDrawing();
            v.setWillNotCacheDrawing(false);
            int color = v.getDrawingCacheBackgroundColor();
            v.setDrawingCacheBackgroundColor(0);
            float alpha = v.getAlpha();
            v.setAlpha(1.0f);
            // A non-zero earlier colour means an existing cache may have been drawn with that
            // background, so it is dropped before rebuilding.
            if (color != 0)
                v.destroyDrawingCache();
            v.measure(widthSpec, heightSpec);
            // Lays the view out at the origin. This replaces its current position until its parent
            // lays it out again.
            v.layout(0, 0, width, height);
            v.buildDrawingCache();
            Bitmap cacheBitmap = v.getDrawingCache();
            if (null == cacheBitmap) {
                Log.e("view." + "ProcessImageToBlur", "failed getViewBitmap(" + v + ")", new RuntimeException());
                return null;
            }
            // Copies the cache because destroyDrawingCache below releases the original bitmap.
            bmp = Bitmap.createBitmap(cacheBitmap);
            v.setAlpha(alpha);
            v.destroyDrawingCache();
            v.setWillNotCacheDrawing(willNotCache);
            v.setDrawingCacheBackgroundColor(color);
        }
        Log.e("getViewBitmap: ", bmp.toString());
        return bmp;
    }

    private void viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // getViewBitmap sees this non-zero colour, drops any existing cache, draws with a zero
        // background, and then restores white.
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        cachebmp = getViewBitmap(view, w, h);
        File localFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        // Saves go to an "ishop" folder under the public pictures directory, created on the first
        // save.
        File file = new File(localFile, "ishop");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The millisecond timestamp keeps names apart unless two saves fall in the same
        // millisecond.
        String picName = System.currentTimeMillis() + ".png";
        File fileImage = new File(file, picName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileImage);
        } catch (Exception e) {
            e.printStackTrace();
            // If the file cannot be opened, storage permissions are requested and nothing is saved
            // or announced, though onClick still dismisses the dialog.
            MyPermission();
            return;
        }
        if (null != out) {
            // 100 is the highest quality setting for the encoder.
            cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(getContext(), "图片保存到了" + picName, Toast.LENGTH_LONG).show();
        // The file is announced three ways: through a scanner connection, through
        // MediaStore.insertImage, and through the scan broadcast below.
        MediaScannerConnection.scanFile(getContext(), new String[]{fileImage.getAbsolutePath()}, null, null);
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), fileImage.getAbsolutePath(), picName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileImage.getPath()))));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cachebmp != null) {
            cachebmp.recycle();
            cachebmp = null;
        }
    }
}

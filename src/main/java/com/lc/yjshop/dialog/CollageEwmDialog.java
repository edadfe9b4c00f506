/*
 * Shows a centred dialog with a QR code for the given url and a caption chosen by type. The
 * constructor inflates the layout and binds the views. It then draws the QR bitmap into the image
 * view, adjusts the window, and sets the caption text.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CollageEwmDialog extends BaseDialog {

    @BindView(R.id.collage_ewm)
    ImageView ewm;
    @BindView(R.id.collage_ewm_tv)
    TextView tv;

    public CollageEwmDialog(Context context, String url, String type) {
        super(context);
        setContentView(R.layout.dialog_collage_ewm);
        // Binding must follow setContentView, because the views are looked up in the content that
        // has just been set.
        ButterKnife.bind(this);


        // If building the QR code fails, the exception is printed and the dialog still opens with
        // an empty image.
        try {
            //设置二维码图片到Imageview
            Bitmap mBitmap = QRCodeUtil.Create2DCode(url, ScaleScreenHelperFactory.getInstance().getWidthHeight(428), ScaleScreenHelperFactory.getInstance().getWidthHeight(428));
            ewm.setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Window window = getWindow();
        window.getAttributes();
        // With ADJUST_NOTHING the dialog keeps its size and position when a soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
        // type must not be null, because a switch on a null String throws. "1" uses a string
        // resource, while "2" and "3" use fixed text. Any other value keeps the caption from the
        // layout.
        switch (type) {
            case "1":
                tv.setText(getContext().getResources().getString(R.string.sjsys));
                break;
            case "2":
                tv.setText("用手机微信扫一扫二维码, 为我砍价");
                break;
            case "3":
                tv.setText("用手机微信扫一扫二维码, 查看详情");
                break;
        }
    }

}

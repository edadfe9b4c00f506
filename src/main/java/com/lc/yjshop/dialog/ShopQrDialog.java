/*
 * Centered dialog that loads a shop QR image from the given link into its image view and shows the
 * shop name; a touch outside closes it.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.fenrilio.helper.glide.GlideLoader;

public class ShopQrDialog extends BaseDialog {
    @BindView(R.id.shop_qr_shopname)
    TextView mShopQrShopname;
    @BindView(R.id.shop_qr_shopqr)
    ImageView mShopQrShopqr;

    public ShopQrDialog(Context context, String qr, String shopName) {
        super(context);
        setContentView(R.layout.shop_qr);

        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Binding comes after setContentView, so both views exist before they are filled below.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, qr, mShopQrShopqr);
        mShopQrShopname.setText(shopName);
    }
}

/*
 * Centered dialog that shows a pickup voucher for a PrivateStoreItem. It binds its views through
 * ButterKnife and writes labelled order details into them. It renders documentTitle as both a QR
 * code and a barcode, then recolors the start of each detail line. Only the close view dismisses
 * it; the other bound views reach empty cases.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.PrivateStoreItem;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ZtddThpzDialog extends BaseDialog {
    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    /**
     * The order matters: the content view must exist before bind, bind must run before any field
     * is used, and the text must be set before the recolor pass reads it back with getText.
     */
    public ZtddThpzDialog(final Context context, PrivateStoreItem privateStoreItem) {
        super(context);
        setContentView(R.layout.ztdd_ztpz);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // documentTitle feeds this text, the QR code and the barcode, so all three show the same
        // value.
        thm.setText("提货码:  " + privateStoreItem.documentTitle);
        mZtddDiaAddress.setText("自提门店:  " + privateStoreItem.address_name);
        mZtddDiaGood.setText("商品信息:  " + privateStoreItem.good_name + "等1件商品");
        mZtddDiaMoney.setText("实付金额:  " + privateStoreItem.good_price + "元");
        // A failure in QR creation is only printed; the QR view keeps its previous image, and the
        // barcode below is still drawn.
        try {
            // Both sides use the same scaled 280 value, so the QR bitmap is square.
            Bitmap mBitmap = QRCodeUtil.Create2DCode(privateStoreItem.documentTitle,ScaleScreenHelperFactory.getInstance().getWidthHeight(280),ScaleScreenHelperFactory.getInstance().getWidthHeight(280));
            qrcode.setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The barcode is 600 wide and 119 high in the same scaled units, and unlike the QR call it
        // has no try around it.
        hcode.setImageBitmap(QRCodeUtil.creatBarcode(context,privateStoreItem.documentTitle,ScaleScreenHelperFactory.getInstance().getWidthHeight(600),ScaleScreenHelperFactory.getInstance().getWidthHeight(119),false));
        // The recolor pass uses R.color.s20 with a start count of 6 for the address and 5 for the
        // rest. The time view is never set above, so it is recolored from its layout text.
        mZtddDiaAddress.setText(MoneyUtils.setStartColor(context,mZtddDiaAddress.getText().toString(),6,R.color.s20));
        mZtddDiaTime.setText(MoneyUtils.setStartColor(context,mZtddDiaTime.getText().toString(),5,R.color.s20));
        mZtddDiaGood.setText(MoneyUtils.setStartColor(context,mZtddDiaGood.getText().toString(),5,R.color.s20));
        mZtddDiaMoney.setText(MoneyUtils.setStartColor(context,mZtddDiaMoney.getText().toString(),5,R.color.s20));
    }

    /**
     * The generated binding routes all five views here; only the close id acts, and the four
     * detail views fall into empty cases.
     */
    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribut_close:
                dismiss();
                break;
            case R.id.ztdd_dia_address:
                break;
            case R.id.ztdd_dia_time:
                break;
            case R.id.ztdd_dia_good:
                break;
            case R.id.ztdd_dia_money:
                break;
        }
    }
}

/*
 * Shows a bottom sheet for a coupon that can be bought with points. It displays up to three
 * product images, the coupon amount, the minimum spend, the title, the points cost and the user's
 * point balance, all taken from an ExchangeDetails. Every click on a bound control calls the
 * matching abstract hook and then dismisses, so a subclass decides what each action does. The
 * details and its list must not be null.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.CouponExchangeNowPost;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

public abstract class InteChangeGoodDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.change_good_dia_rl)
    ImageView bg;
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout mChangeGoodDiaDelete;
    @BindView(R.id.change_good_dia_pic1)
    ImageView mChangeGoodDiaPic1;
    @BindView(R.id.change_good_dia_pic2)
    ImageView mChangeGoodDiaPic2;
    @BindView(R.id.change_good_dia_pic3)
    ImageView mChangeGoodDiaPic3;
    @BindView(R.id.change_good_dia_lookall)
    TextView mChangeGoodDiaLookall;
    @BindView(R.id.change_good_dia_type)
    TextView mChangeGoodDiaType;
    @BindView(R.id.change_good_dia_money)
    TextView mChangeGoodDiaMoney;
    @BindView(R.id.change_good_price)
    TextView price;
    @BindView(R.id.change_good_dia_duihuan)
    TextView mChangeGoodDiaDuihuan;
    @BindView(R.id.change_good_dia_zjf)
    TextView mChangeGoodDiaZjf;
    @BindView(R.id.rl_pic1)
    RelativeLayout rl_pic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rl_pic2;
    @BindView(R.id.rl_pic3)
    RelativeLayout rl_pic3;

    public InteChangeGoodDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails details) {
        super(context);

        setContentView(R.layout.dialog_inte_change_good);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        // Only an empty list hides the three image containers; with one or two entries the
        // remaining containers stay visible and their images are simply not loaded.
        if (details.list.size() == 0){
            rl_pic1.setVisibility(View.GONE);
            rl_pic2.setVisibility(View.GONE);
            rl_pic3.setVisibility(View.GONE);
        }


        // Each load sits in its own try, so an out-of-range index or a failed load stops only that
        // one image and is silently ignored.
        try{
            GlideLoader.getInstance().get(context, details.list.get(0), mChangeGoodDiaPic1);

        }catch (Exception e){}

        try{
            GlideLoader.getInstance().get(context, details.list.get(1), mChangeGoodDiaPic2);

        }catch (Exception e){}

        try{
            GlideLoader.getInstance().get(context, details.list.get(2), mChangeGoodDiaPic3);

        }catch (Exception e){}

        mChangeGoodDiaMoney.setText(MoneyUtils.clearD(details.actual_price));
        // Builds the minimum-spend label from details.price, for example a price of 100 gives
        // "满100可用".
        price.setText("满"+details.price+"可用");
        mChangeGoodDiaType.setText(details.title);
        // Shows the points cost, for example an integral of 50 gives "花50积分兑换".
        mChangeGoodDiaDuihuan.setText("花"+details.integral+"积分兑换");
        mChangeGoodDiaZjf.setText("你的账号还有"+details.member_integral+"个积分、去领积分>");
        // ChangeUtils is applied to the exchange button after its text is set.
        ChangeUtils.setViewColor(mChangeGoodDiaDuihuan);
    }

    @OnClick({R.id.change_good_dia_delete, R.id.change_good_dia_pic1, R.id.change_good_dia_pic2, R.id.change_good_dia_pic3, R.id.change_good_dia_lookall, R.id.change_good_dia_duihuan, R.id.change_good_dia_zjf})
    @Override
    public void onClick(View view) {
        // Every branch, including delete, reaches the dismiss after the switch, so the dialog
        // always closes once a hook has run.
        switch (view.getId()) {
            case R.id.change_good_dia_delete:
                dismiss();
                break;
            case R.id.change_good_dia_pic1:
                onPic1();
                break;
            case R.id.change_good_dia_pic2:
                onPic2();
                break;
            case R.id.change_good_dia_pic3:
                onPic3();
                break;
            case R.id.change_good_dia_lookall:
                onLooKAllGood();
                break;
            case R.id.change_good_dia_duihuan:
                onDuiHuan();
                break;
            case R.id.change_good_dia_zjf:
               onGetInte();
                break;

        }
        dismiss();
    }

    /**
     * Subclasses supply these hooks; each runs while the dialog is still showing, just before it
     * dismisses.
     */
    public abstract void onGetInte();

    public abstract void onDuiHuan();

    public abstract void onLooKAllGood();

    public abstract void onPic1();
    public abstract void onPic2();
    public abstract void onPic3();

}

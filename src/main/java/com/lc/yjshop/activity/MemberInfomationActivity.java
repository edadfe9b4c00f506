/*
 * Shows a member screen with two stacked panels: a card panel (name, level, card-number barcode)
 * and a payment-code panel (barcode, 2D code, balance). Vertical swipes or taps switch between
 * them. The layout is inflated asynchronously, and onAsyLayoutInit then binds views, wires
 * listeners and sends memberCardPost once to fill the card panel. The payment code is kept fresh
 * by a polling loop: onResume sends paymentCodePost, and each onEnd posts runnable on handler
 * after TIME ms, which sends the request again. onPause removes the pending callback and nulls
 * handler, which stops the loop. The string field type records which panel is raised and gates
 * setUp and setDown.
 */
package com.lc.yjshop.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MemberCardPost;
import com.lc.yjshop.conn.PaymentCodePost;
import com.lc.yjshop.entity.MemBerCard;
import com.lc.yjshop.utils.ConverUtils;
import com.lc.yjshop.utils.PropertyUtils;
import com.lc.yjshop.utils.QRCodeUtil;
import com.lc.yjshop.view.MemberVisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.AppCheck;

public class MemberInfomationActivity extends BaseActivity {

    @BindView(R.id.member_info_back)
    LinearLayout mMemberInfoBack;
    @BindView(R.id.member_infomation_bg)
    LinearLayout infomationBg;
    @BindView(R.id.member_info_hykbg)
    LinearLayout hykbg;
    @BindView(R.id.member_info_fkmbg)
    LinearLayout fkmbg;
    @BindView(R.id.member_info_card_name)
    TextView mMemberInfoCardName;
    @BindView(R.id.member_info_help)
    TextView help;
    @BindView(R.id.member_info_card_level)
    TextView mMemberInfoCardLevel;
    @BindView(R.id.member_info_card_qr)
    ImageView mMemberInfoCardQr;
    @BindView(R.id.member_info_card_cardnumber)
    TextView mMemberInfoCardCardnumber;
    @BindView(R.id.member_info_hyk)
    RelativeLayout mMemberInfoHyk;
    @BindView(R.id.member_info_fkm_horqr)
    ImageView mMemberInfoFkmHorqr;
    @BindView(R.id.member_info_fkm_look)
    RelativeLayout mMemberInfoFkmLook;
    @BindView(R.id.member_info_fkm_grrq)
    ImageView mMemberInfoFkmGrrq;
    @BindView(R.id.member_info_fkm_money)
    TextView mMemberInfoFkmMoney;
    @BindView(R.id.member_infomation_paypsw)
    TextView paypsw;
    @BindView(R.id.member_info_fkm_visible)
    MemberVisibleView mMemberInfoFkmVisible;
    @BindView(R.id.member_info_fkm)
    RelativeLayout mMemberInfoFkm;
    @BindView(R.id.youhuijuan)
    LinearLayout youhuijuan;
    @BindView(R.id.member_info_title_bar)
    View titleBar;

    /**
     * Delay in milliseconds between one payment-code request ending and the next one starting;
     * passed to postDelayed in onEnd.
     */
    private int TIME = 1000;

    /**
     * Holds "0" while the card panel is in front and "1" after setUp has raised the payment panel.
     * Every swipe and tap path checks it before animating, so the same animation never runs twice
     * in a row.
     */
    public String type = "0";
    /**
     * Latest payment number. It feeds the horizontal barcode screen and the reveal text, and it is
     * sent with each poll; it starts as "0" until the first response changes it.
     */
    public String pay_number = "0";
    //支付码；
    public int seetype;
    //付款码数字显示状态
    public Handler handler = new Handler();
    /**
     * Touch-down and latest touch positions used for swipe detection on infomationBg; only the Y
     * values decide the direction.
     */
    public float mPosX, mPosY, mCurPosX, mCurPosY;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not ready here; binding and setup wait for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_member_infomation);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must come before any view access below, because the bound fields are null until this
        // runs.
        ButterKnife.bind(this);
        // Pads the title bar by the status-bar height so the content starts below it.
        ConverUtils.setStatusBarHeight(titleBar, PropertyUtils.getNoticeHeight(context));

        infomationBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        // Current is reset to the down point, so a tap with no MOVE events gives a
                        // zero difference and triggers nothing.
                        mCurPosX = mPosX;
                        mCurPosY = mPosY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // The swipe is judged on release from the net Y change over the whole
                        // gesture, and changes of 25 or less are ignored. Example: down at y=400
                        // and last move at y=360 gives -40, an upward swipe, which raises the
                        // payment panel only if type is "0".
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            Log.e("onTouch: ", "向下滑动");
                            if (type.equals("1")) {
                                type = "0";
                                setDown();
                            }
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            Log.e("onTouch: ", "向上滑动");
                            if (type.equals("0")) {
                                type = "1";
                                setUp();
                            }
                        }
                        break;
                }
                // Returning true consumes the gesture, so this view keeps receiving the MOVE and
                // UP events after DOWN.
                return true;
            }
        });

        mMemberInfoFkmVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isCheck) {
                // The toggle switches the balance between plain and masked text.
                setMoneyCheck(isCheck);
            }
        });

        mMemberInfoFkmHorqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the horizontal barcode screen with the current pay_number; the other two
                // arguments are empty strings.
                HorizontalBarCodeActivity.startActivity(context, "", "", pay_number);
            }
        });
        mMemberInfoCardLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, EnhanceMemberActivity.class));
            }
        });
        // Sent once per layout init; the card panel stays unfilled unless the response has code 0.
        memberCardPost.execute();

        // The coupon entry is shown for any is_coupon value other than "1".
        if (!BaseApplication.swichInfo.is_coupon.equals("1")) {
            youhuijuan.setVisibility(View.VISIBLE);
        } else {
            youhuijuan.setVisibility(View.GONE);
        }
    }

    /**
     * Shows usable_money in full when isCheck is true and masked otherwise. It returns early while
     * currentInfo is null, that is, before the card request has succeeded.
     */
    private void setMoneyCheck(boolean isCheck) {
        if (currentInfo == null) {
            return;
        }
        if (isCheck) {
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money);
        } else {
            // The substring spans the whole string, so the entire balance is replaced by the mask;
            // for example, "128.50" becomes "****".
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money.
                    replace(currentInfo.list.get(0).usable_money.substring(0,
                            currentInfo.list.get(0).usable_money.length()), "****"));
        }
    }

    /**
     * Set only on a successful card response. setMoneyCheck and setUp's end listener both read it
     * and treat null as not loaded.
     */
    public MemberCardPost.Info currentInfo;
    public MemberCardPost memberCardPost = new MemberCardPost(new AsyCallBack<MemberCardPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MemberCardPost.Info info) throws Exception {
            // Only code 0 fills the views, and only the first list entry is used.
            if (info.code == 0) {
                currentInfo = info;
                MemBerCard memBerCard = info.list.get(0);
                mMemberInfoCardName.setText(memBerCard.nickname);
                mMemberInfoCardLevel.setText(memBerCard.mark + memBerCard.rank_name);
                mMemberInfoCardCardnumber.setText(memBerCard.card_number);
                // Draws the card number as a 1D barcode, sized through the screen-scale helper.
                mMemberInfoCardQr.setImageBitmap(QRCodeUtil.creatBarcode(context, memBerCard.card_number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false
                ));
                // The balance is written and then masked at once, so the screen opens with the
                // balance hidden.
                mMemberInfoFkmMoney.setText(memBerCard.usable_money);
                setMoneyCheck(false);
            }
        }
    });


    /**
     * Over 500 ms, moves the payment panel back to offset 0 and restores the card panel's offset,
     * width scale and opacity together. On end, it hides the payment-password prompt if that
     * prompt is showing.
     */
    private void setDown() {
        ObjectAnimator fkmup = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-954),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
        ObjectAnimator hykdown = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-32),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
        ObjectAnimator hykstarx = ObjectAnimator.ofFloat(hykbg, "scaleX", 0.9f, 1f);
        ObjectAnimator hykalpha = ObjectAnimator.ofFloat(hykbg, "alpha", 0.8f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fkmup, hykdown, hykstarx, hykalpha);
        set.setDuration(500);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (paypsw.getVisibility() == View.VISIBLE) {
                    paypsw.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Reverse of setDown. It raises fkmbg, lifts hykbg slightly, narrows it to 0.9 and fades it to
     * 0.8 together over 500 ms.
     */
    private void setUp() {
        ObjectAnimator fkmup = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(-954));
        ObjectAnimator hykdown = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(-32));
        ObjectAnimator hykstarx = ObjectAnimator.ofFloat(hykbg, "scaleX", 1f, 0.9f);
        ObjectAnimator hykalpha = ObjectAnimator.ofFloat(hykbg, "alpha", 1f, 0.8f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fkmup, hykdown, hykstarx, hykalpha);
        set.setDuration(500);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The prompt appears only when the card data is loaded and its pay_state is "0";
                // otherwise the prompt's visibility is left as it was.
                if (currentInfo != null && currentInfo.list.get(0).pay_state.equals("0"))
                    paypsw.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    /**
     * Handles the five views bound for clicks.
     */
    @OnClick({R.id.member_info_hyk, R.id.member_info_fkm, R.id.member_info_back, R.id.member_info_help, R.id.member_info_fkm_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_info_help:
                // Opens the card rules page in WebActivity.
                WebActivity.startActivitys(MemberInfomationActivity.this, "会员卡使用规则", "https://shop.example/v2.0/html/article_view?article_id=23");
                break;
            case R.id.member_info_back:
                onBackPressed();
                break;
            case R.id.member_info_fkm_look:
                // seetype starts at 0, so the first tap reveals the number and the next tap
                // restores the placeholder string. The first child of the look layout must be a
                // TextView.
                if (!(seetype == 1)) {
                    seetype = 1;
                    TextView tv = (TextView) mMemberInfoFkmLook.getChildAt(0);
                    tv.setText(pay_number);
                } else {
                    seetype = 0;
                    TextView tv = (TextView) mMemberInfoFkmLook.getChildAt(0);
                    tv.setText(getResources().getString(R.string.djckfkm));
                }
                break;
            case R.id.member_info_hyk:
                // Tapping the card panel lowers the payment panel only when it is raised; tapping
                // the payment panel (below) raises it only when it is lowered.
                if (type.equals("1")) {
                    type = "0";
                    setDown();
                }
                break;
            case R.id.member_info_fkm:
                if (type.equals("0")) {
                    type = "1";
                    setUp();
                }
                break;
        }
    }

    /**
     * One poll step. onEnd posts it, and onResume recreates it if onPause has nulled it.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                paymentCodePost.execute(false, pay_number);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PaymentCodePost.Info info) throws Exception {
            // The bitmaps are regenerated only when the returned number differs from o, compared
            // as a string. An unchanged number skips the redraw.
            if (!info.number.equals(String.valueOf(o))) {
                pay_number = info.number;
                mMemberInfoFkmHorqr.setImageBitmap(QRCodeUtil.creatBarcode(context, info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false));
                // The same number is also drawn as a square 2D code.
                mMemberInfoFkmGrrq.setImageBitmap(QRCodeUtil.Create2DCode(info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(320),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(320)));
                // If the number is currently revealed, the text is updated to the new number.
                if (MemberInfomationActivity.this.seetype == 1) {
                    TextView tv = (TextView) mMemberInfoFkmLook.getChildAt(0);
                    tv.setText(pay_number);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // handler is cleared in onPause; stop polling then
            if (handler != null) {
                handler.postDelayed(runnable, TIME);
            }
        }
    });

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // Drops any pending poll so no further request is sent while paused.
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the handler and runnable that onPause cleared, so the loop can restart.
        if (null == handler)
            handler = new Handler();
        if (null == runnable) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        paymentCodePost.execute(false, pay_number);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // Starts the polling loop. This first call passes true, while later polls pass false.
        paymentCodePost.execute(true, pay_number);
    }
}

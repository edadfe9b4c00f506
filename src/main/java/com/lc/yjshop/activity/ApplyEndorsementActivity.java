/*
 * Plays the R.anim.endoresmentshz animation on one image and tints a button and a background
 * image. A tap on the button closes the screen and posts MainItem(0) to EventBus. The screen
 * registers with EventBus because it declares an @Subscribe method for OrderItem, and it
 * unregisters in onDestroy.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyEndorsementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_apply_endoresement);
    }

    @BindView(R.id.apply_en_zq)
    ImageView mApplyEnZq;
    @BindView(R.id.apply_en_zgg)
    TextView mApplyEnZgg;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.apply_en_bg)
    ImageView mApplyEnBg;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Must be matched by the unregister in onDestroy, or EventBus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.sqdy));
        Animation animation=AnimationUtils.loadAnimation(this,R.anim.endoresmentshz);
        // Replaces any interpolator set in the resource, so the animation runs at a constant rate.
        LinearInterpolator linearInterpolator=new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        mApplyEnZq.startAnimation(animation);
        ChangeUtils.setViewColor(mApplyEnZgg);
        ChangeUtils.setImageColor(mApplyEnBg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.apply_en_zgg)
    public void onClick() {
        // finish() only schedules the close, so the post on the next lines still runs. MainItem(0)
        // goes to whichever subscribers are registered at that moment.
        finish();
        MainItem item=new MainItem(0);
        EventBus.getDefault().post(item);
    }

    /**
     * POSTING delivers the event on the same thread that posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {
    }
}

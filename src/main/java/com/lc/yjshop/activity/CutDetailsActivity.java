package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.lc.yjshop.R;
import com.lc.yjshop.view.CircleImageView;
import com.lc.yjshop.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CutDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cut_details_tznickname)
    TextView mCutDetailsTznickname;
    @BindView(R.id.cut_details_pic)
    RoundedImageView mCutDetailsPic;
    @BindView(R.id.cut_details_title)
    TextView mCutDetailsTitle;
    @BindView(R.id.cut_details_djprice)
    TextView mCutDetailsDjprice;
    @BindView(R.id.cut_details_yjprice)
    TextView mCutDetailsYjprice;
    @BindView(R.id.cut_details_xjprice)
    TextView mCutDetailsXjprice;
    @BindView(R.id.cut_details_ren)
    TextView mCutDetailsRen;
    @BindView(R.id.cut_details_ykmoney)
    TextView mCutDetailsYkmoney;
    @BindView(R.id.cut_details_hcmoney)
    TextView mCutDetailsHcmoney;
    @BindView(R.id.cut_details_pb)
    ZzHorizontalProgressBar mCutDetailsPb;
    @BindView(R.id.cut_details_yjgray2)
    TextView mCutDetailsYjgray2;
    @BindView(R.id.cut_details_djgray2)
    TextView mCutDetailsDjgray2;
    @BindView(R.id.cut_details_fxhy)
    TextView mCutDetailsFxhy;
    @BindView(R.id.cut_details_cutview)
    CutDetailTimerView mCutDetailsCutview;
    @BindView(R.id.cut_details_avatar)
    CircleImageView mCutDetailsAvatar;
    @BindView(R.id.cut_details_kjb)
    TextView mCutDetailsKjb;
    @BindView(R.id.cut_details_kjbiv)
    ImageView mCutDetailsKjbIv;
    @BindView(R.id.cut_details_rec)
    RecyclerView recyclerView;
    @BindView(R.id.cut_details_rl)
    RelativeLayout bg;
    @BindView(R.id.cut_details_greenbg)
    RelativeLayout greenbg;
    @BindView(R.id.cut_details_haspay)
    TextView haspay;
    @BindView(R.id.cut_details_cuttime)
    LinearLayout cuttime;
    @BindView(R.id.ll_cut_money_msg)
    LinearLayout ll_cut_money_msg;
    @BindView(R.id.rl_cut_success_msg)
    RelativeLayout rl_cut_success_msg;
    @BindView(R.id.tv_cut_fail_message)
    TextView tv_cut_fail_message;
    @BindView(R.id.cut_details_gz)
    TextView mCutDetailsGz;
    @BindView(R.id.cut_details_pay)
    TextView mCutDetailsPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cut_details_gz, R.id.cut_details_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_details_gz:
                break;
            case R.id.cut_details_pay:
                break;
        }
    }

}


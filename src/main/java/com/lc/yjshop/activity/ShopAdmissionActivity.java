/*
 * Lets the user check their store-admission status and act on the answer. A click on the join
 * button passes a fast-click guard and then a login check. The login callback gives the shared
 * myGetInStatePost its token and runs it. Its callback reads in_state from the result. Depending
 * on that value it shows the server's state_msg, opens CreateStoreActivity, or does both.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MyGetInStatePost;
import com.lc.yjshop.entity.MyStateModel;
import com.lc.yjshop.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

public class ShopAdmissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_home_admission);
    }




    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are bound here, after setContentViewAsy in onCreate, so the fields below stay null
        // until this callback runs.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.rzsq));
    }


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.join_home_now)
    TextView mJoinHomeNow;

    /**
     * One request object is reused for every click. The callback acts only when code is 0, and
     * each branch compares state with a single literal. For example, "2" shows the message and
     * then opens CreateStoreActivity, "-1" opens it without a message, and an empty or unlisted
     * value does nothing.
     */
    MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, Object a, MyStateModel model) throws Exception {
            super.onSuccess(toast, type, a, model);
          if (model.getCode() == 0){
              String state = model.getResult().getIn_state();
              // 0：直接toast
              if (!TextUtils.isEmpty(state) && state.equals("0") ){
                  ToastUtils.showShort(model.getResult().getState_msg());
              }
              // 1、3、4、5：直接toast
              if (!TextUtils.isEmpty(state) && state.equals("1") || !TextUtils.isEmpty(state) && state.equals("3")|| !TextUtils.isEmpty(state) && state.equals("4")|| !TextUtils.isEmpty(state) && state.equals("5") ){
                  ToastUtils.showShort(model.getResult().getState_msg());
              }
              // 2：toast后进入创建店铺界面
              if (!TextUtils.isEmpty(state) && state.equals("2")){
                  ToastUtils.showShort(model.getResult().getState_msg());
                  Intent intent = new Intent(context, CreateStoreActivity.class);
                  startActivity(intent);
              }

              // -1：直接进入创建店铺界面
              if (!TextUtils.isEmpty(state) && state.equals("-1")){
                  Intent intent = new Intent(context, CreateStoreActivity.class);
                  startActivity(intent);
              }


          }
        }
    });


    @OnClick(R.id.join_home_now)
    public void onClick() {
        // A click that notFastClick rejects is dropped before any login check or request.
        if (!Utils.notFastClick())
            return;
        // The request runs only inside the login callback, and refreshToken must come before
        // execute so the call carries the token just received.
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                myGetInStatePost.refreshToken(token);
                myGetInStatePost.execute();
            }
        }, 200);
    }
}

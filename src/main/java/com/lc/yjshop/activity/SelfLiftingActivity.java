/*
 * Lists pickup points for a store and lets the user narrow them by district or keyword. It reads a
 * DistributionInsInfo from the intent and sends its store id and address coordinates as the first
 * list request. The list reply replaces the adapter's data, shows a placeholder when empty, and
 * uses the returned city id to fetch that city's district names once. That district reply builds a
 * bottom picker, in which choosing index 0 clears the district and any other index filters by that
 * name. The list request object is reused for every query, so the district and keyword stay set
 * across searches and picker choices.
 */
package com.lc.yjshop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ProvineCityPost;
import com.lc.yjshop.conn.SelfLiftingListPost;
import com.lc.yjshop.deleadapter.SelfLiftingAdapter;
import com.lc.yjshop.entity.SelfLiftingItem;
import com.lc.yjshop.recycler.item.DistributionInsInfo;
import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.AsyActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

//自提点
public class SelfLiftingActivity extends BaseActivity {

    /**
     * Search box in the title bar; its text is read only when the right-hand search button is
     * tapped.
     */
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.self_rl_toptv)
    TextView mSelfRlToptv;
    @BindView(R.id.self_rl_topiv)
    ImageView mSelfRlTopiv;
    @BindView(R.id.self_rl_rec)
    RecyclerView mRecyclerview;
    @BindView(R.id.self_rl_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built once by setDia; null means the district list has not loaded, and both the list
     * callback and onClick use that as the signal to fetch it.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Must be passed as the "info" extra; onAsyLayoutInit reads its store id and address.
     */
    public DistributionInsInfo info;
    public SelfLiftingAdapter selfLiftingAdapter;//自提点适配器
    public DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;//布局管理

    //根据经纬度获取自提点接口
    public SelfLiftingListPost selfLiftingListPost = new SelfLiftingListPost(new AsyCallBack<SelfLiftingListPost.Info>() {
        // Handles every list request: the first load, searches and district changes.
        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {
            // The adapter takes the reply's list reference directly, replacing whatever it held.
            if (info.code == 0) {
                selfLiftingAdapter.list = info.list;
                selfLiftingAdapter.notifyDataSetChanged();
                //判断是否有自提点
                if (info.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "1";
                    asyList.list.add(R.mipmap.coupon_no);
                    asyList.list.add(R.string.no_ztd);
                    AsyActivityView.nothing(context, SelfLiftingListPost.class, asyList);
                }
                //以当前城市id请求地区列表
                provineCityPost.parent_id = info.city_id;
                // The district request asks for the children of the city returned with the list.
                provineCityPost.type = 5;
                // Skipped once the picker exists, so later list replies do not refetch districts
                // and the picker keeps the districts of the first city.
                if (pvCustomOptions == null) {
                    provineCityPost.execute();
                }
            }
        }
    });
    private ProvineCityPost.Info proInfo;
    //地区列表接口
    public ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            // Keeps the latest district reply.
            proInfo = info;
            // Cleared first because the same list object is handed to the picker, and its index is
            // the picker's option index.
            list.clear();
            for (int i = 0; i < info.list.size(); i++) {
                ExpressAddressItem item = info.list.get(i);
                // Example: if the label reads a district that is item 3, position becomes 3 and
                // the picker preselects it; with no match, position keeps its previous value, 0 at
                // first.
                if (item.name.equals(mSelfRlToptv.getText().toString().trim())) {
                    position = i;
                }
                list.add(item.name);
            }
            // setDia does nothing once the picker exists, so only the first district reply builds
            // it.
            setDia();
        }
    });
    /**
     * District names in reply order; list.get(options1) in the picker listener relies on that
     * order.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index the picker preselects; set by name match in the district callback.
     */
    public int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_self_lifting);
    }

    @Override
    public void onAsyLayoutInit(Bundle view) {
        ButterKnife.bind(this);
        setRightName("搜索");
        mTitleKeyword.setHint("请输入自提点名称/所在地");
        virtualLayoutManager = new VirtualLayoutManager(this);
        //获取门店信息
        info = (DistributionInsInfo) getIntent().getSerializableExtra("info");
        // The starting label means the whole city, which matches the empty area sent below.
        mSelfRlToptv.setText("全市");
        selfLiftingListPost.store_id = info.store_id;
        // Coordinates are sent as strings, converted by concatenating with "".
        selfLiftingListPost.lat = info.address.lat + "";
        selfLiftingListPost.lng = info.address.lng + "";
        selfLiftingListPost.area = "";  //区
        selfLiftingListPost.keyword = "";//关键字
        // The first list request goes out here, before the adapter below is created and attached.
        selfLiftingListPost.execute();

        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerview.setLayoutManager(virtualLayoutManager);

        // Choosing a point closes the screen; this callback does nothing else with the chosen
        // item.
        selfLiftingAdapter = new SelfLiftingAdapter(context, info.list, new SelfLiftingAdapter.OnZtdChoose() {
            @Override
            public void onZtd(SelfLiftingItem item) {
                finish();
            }
        });
        adapter.addAdapter(selfLiftingAdapter);
        mRecyclerview.setAdapter(adapter);
        ChangeUtils.setTextColor(mSelfRlToptv);
        ChangeUtils.setImageColor(mSelfRlTopiv);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.title_right_name, R.id.self_rl_topiv, R.id.self_rl_toptv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                //搜索
                selfLiftingListPost.keyword = mTitleKeyword.getText().toString().trim();
                selfLiftingListPost.execute();
                break;
            case R.id.self_rl_topiv:
            case R.id.self_rl_toptv:
                // Without a picker, this only requests the districts, and the reply builds the
                // picker without showing it; show is reached on a later tap.
                if (pvCustomOptions == null) {
                    provineCityPost.type = 5;
                    provineCityPost.execute();
                } else {
                    pvCustomOptions.show();
                }
                break;
        }
    }

    /**
     * Builds the district picker the first time only; later calls return without changes.
     */
    private void setDia() {
        if (pvCustomOptions == null) {
            pvCustomOptions = new OptionsPickerBuilder(SelfLiftingActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Index 0 is treated as the whole city, so the district filter is cleared and
                    // the label reset; for example, options1 2 sets area and the label to
                    // list.get(2).
                    if (options1 == 0) {
                        selfLiftingListPost.area = "";
                        //全市
                        mSelfRlToptv.setText("全市");
                    } else {
                        selfLiftingListPost.area = list.get(options1);
                        selfLiftingListPost.area = list.get(options1);
                        mSelfRlToptv.setText(selfLiftingListPost.area);

                    }
                    // Re-runs the list with the new district and the current keyword.
                    selfLiftingListPost.execute();
                }
            }).setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // The custom layout supplies its own buttons: finish reports the current wheel
                    // choice to onOptionsSelect and then closes the picker; cancel only closes it.
                    TextView tx_finish = (TextView) v.findViewById(R.id.tx_finish);
                    WheelView wheelView = (WheelView) v.findViewById(R.id.options1);
                    WheelView wheelView1 = (WheelView) v.findViewById(R.id.options2);
                    TextView dialog_tv_cancle = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                    TextView dialog_tv_title = (TextView) v.findViewById(R.id.dialog_tv_title);
                    tx_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvCustomOptions.returnData();
                            pvCustomOptions.dismiss();
                        }
                    });
                    dialog_tv_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvCustomOptions.dismiss();
                        }
                    });
                }
            }).setDividerColor(getResources().getColor(R.color.cb))
                    .setTextColorCenter(getResources().getColor(R.color.s56))
                    .setBgColor(getResources().getColor(R.color.ed))
                    .setContentTextSize(17)
                    .setLineSpacingMultiplier((float) 2.2)
                    .isDialog(true)
                    .build();
            // In dialog mode the content container is stretched to full width and anchored at the
            // bottom with no side margins.
            Dialog mDialog = pvCustomOptions.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    // The dialog window slides in and sits at the bottom of the screen.
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) dialogWindow.getDecorView());
            }
            //不联动情况下
            pvCustomOptions.setPicker(list);
            // Applied only when the picker is built, so later changes to position do not move the
            // wheel.
            pvCustomOptions.setSelectOptions(position);
        }
    }
}

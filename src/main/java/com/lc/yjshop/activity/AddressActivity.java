/*
 * Shows the user's addresses as a paged, pull-to-refresh list loaded through AddressListPost, and
 * opens AddAddressActivity from the add button. StartActivity puts the caller's callback in a
 * static field before it launches the screen, and onDestroy clears that field. Each request
 * carries a `what` code: a response with 0 replaces the list and any other value appends to it.
 * The response's total, current_page and per_page decide whether load-more stays on, and an
 * AddressResult event of type 0 reloads from page 1.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.AddressListPost;
import com.lc.yjshop.deleadapter.AddressAdapter;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.entity.AddressList;
import com.lc.yjshop.eventbus.AddressResult;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BaseActivity {
    /**
     * The field is static, so every instance shares it. StartActivity sets it and onDestroy resets
     * it to null.
     */
    public   static AddressCallBack AddressCallBack;
    @BindView(R.id.address_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the last response with code 0. It stays null until the first load succeeds, so a
     * load-more before then only stops the spinners.
     */
    public AddressList currentInfo;
    @BindView(R.id.address_rec)
    MyRecyclerview mAddressRec;
    public AddressAdapter addressAdapter;
    private boolean fromOrder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_address);
    }


    public interface AddressCallBack{
        void onAddress(Address address);
    }

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_add)
    TextView mAddressAdd;
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.address));
       EventBus.getDefault().register(this);
       ChangeUtils.setViewColor(mAddressAdd);
        initRecyclerview(mAddressRec);
        // The flag is handed on to the adapter and to AddAddressActivity.
        fromOrder=getIntent().getBooleanExtra("fromOrder",false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A further page exists when total exceeds pages loaded times page size. With
                // total 25, current_page 2 and per_page 10, 25 > 20, so page 3 is requested with
                // what 1 and appended.
                if (currentInfo!=null&&currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    addressListPost.page = currentInfo.result.current_page + 1;
                    addressListPost.execute(AddressActivity.this,1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                addressListPost.page=1;
                addressListPost.execute(AddressActivity.this,0);
            }
        });
        // The first load uses what 0, so its result builds a fresh adapter.
        addressListPost.page=1;
        addressListPost.execute(AddressActivity.this,0);

    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AddressResult addressResult) {
            if(addressResult.type==0){
                addressListPost.page=1;
                // Reloads page 1 through the three-argument execute. With what 0 the list is
                // replaced instead of extended.
                addressListPost.execute(this,false,0);
            }
    }

    @OnClick({R.id.address_add})
    public void onClick() {
        startActivity(new Intent(this, AddAddressActivity.class).putExtra("fromOrder",fromOrder));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AddressCallBack=null;
        EventBus.getDefault().unregister(this);
    }

    public static void StartActivity(Context context, boolean fromOrder, AddressCallBack callBack){
        // The callback has to be stored before startActivity because it is not carried in the
        // Intent.
        AddressActivity.AddressCallBack =callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("fromOrder",fromOrder));
    }
    public   AddressListPost addressListPost=new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int what, AddressList addressList) throws Exception {
            if(addressList.code==0){
                currentInfo=addressList;
                // Uses the same more-pages test as onLoadMore. With total 10, current_page 1 and
                // per_page 10, load-more is turned off.
                smartRefreshLayout.setEnableLoadMore(addressList.result.total > addressList.result.current_page * addressList.result.per_page);
                // Pull-to-refresh is turned off when the server reports zero addresses.
                smartRefreshLayout.setEnableRefresh(addressList.result.total!=0);
                switch (what){
                    case 0:
                        // Builds a new adapter and keeps it in addressAdapter, so later appends go
                        // into this adapter's list.
                        setList(addressAdapter=new AddressAdapter(AddressActivity.this,addressList.result.data,fromOrder));
                        adapter.notifyDataSetChanged();
                        // An empty first page shows the placeholder image and text registered for
                        // AddressListPost.
                        if(addressList.result.data.size()==0){
                            AsyViewLayout.AsyList asyList=new AsyViewLayout.AsyList();
                            asyList.comeType="1";
                            asyList.list.add(R.mipmap.no_address);
                            asyList.list.add(R.string.no_address);
                            AsyActivityView.nothing(context, AddressListPost.class,asyList);
                        }
                        break;
                     default:
                         // The append branch relies on addressAdapter already existing from an
                         // earlier what 0 response.
                         addressAdapter.list.addAll(addressList.result.data);
                         addressAdapter.notifyDataSetChanged();
                         break;
                 }

            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // onEnd runs after success or failure, so the spinners stop even when the request
            // fails.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
}

/*
 * Shows a list built from one category fetch, with refresh and load-more turned off. onCreate
 * binds the views and executes shopTyleListGet; on success it wraps the returned ClassilyTabItem
 * in a ProjectMemberView and passes that to setList. StartActivity stores the caller's
 * CompanyCallBack in a static field before launching, and onDestroy clears that field.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.ShopTyleListGet;
import com.lc.yjshop.deleadapter.ProjectMemberView;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class MainProjectActivity extends BaseActivity {


    /**
     * Static, so a later StartActivity call overwrites it and any instance's onDestroy nulls it;
     * readers must check for null.
     */
    public static CompanyCallBack companyCallBack = null;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.project_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.project_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_project);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zyxm));
        initRecyclerview(recyclerview);
        // Both gestures are off, so the list loads once, from the call below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        shopTyleListGet.execute();
    }


    /**
     * Created when the field is initialised, before onCreate, but executed only at the end of
     * onCreate, after smartRefreshLayout, which onEnd uses, has been bound.
     */
    private ShopTyleListGet shopTyleListGet = new ShopTyleListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem t) throws Exception {
            setList(new ProjectMemberView(context, t));
        }
        @Override
        public void onEnd(String url, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        MainProjectActivity.companyCallBack = companyCallBack;
        context.startActivity(new Intent(context, MainProjectActivity.class));
    }

    public interface CompanyCallBack {
        void onAddress(ClassilyItem shopTyleItem);
    }

    @Override
    protected void onDestroy() {
        companyCallBack = null;
        super.onDestroy();
    }
}

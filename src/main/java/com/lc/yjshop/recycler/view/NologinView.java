/*
 * Row holder shown when the user is not logged in; tapping its login text hands off to
 * LoginActivity.CheckLoginStartActivity.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.recycler.item.NologinItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class NologinView extends ViewHolder<NologinItem> {
    @BindView(R.id.car_title_login)
    TextView login;

    public NologinView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_nologin;
    }

    @Override
    public void load(int position, NologinItem nologinItem) {
        // The item is unused; this row only wires the one listener.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userToken) {

                    }
                }, 200);
            }
        });
    }
}

/*
 * Abstract bottom sheet that lists a product's parameters and reports completion to its subclass.
 * The constructor sets the content and binds the views. It then attaches a VirtualLayoutManager
 * whose DelegateAdapter holds a single ParaneterAdapter over the given list. ChangeUtils styles
 * the complete button.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.deleadapter.ParaneterAdapter;
import com.lc.yjshop.recycler.item.GoodParameterItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

public abstract class ParameterDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.good_parameter_rec)
    RecyclerView mRec;
    @BindView(R.id.good_parameter_complete)
    TextView mComplete;

    public ParameterDialog(@NonNull Context context,List<GoodParameterItem.Parameter>list) {
        super(context);
        setContentView(R.layout.dialog_parameter);
        getWindow().setGravity(Gravity.BOTTOM);
        // An outside tap closes the sheet without calling onComplete.
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        mRec.setLayoutManager(layoutManager);
        mRec.setAdapter(delegateAdapter);
        ParaneterAdapter paraneterAdapter = new ParaneterAdapter(context,list);
        delegateAdapter.addAdapter(paraneterAdapter);
        ChangeUtils.setViewBackground(mComplete);
    }

    public abstract void onComplete();

    /**
     * The binder attaches this only to the complete button, via a debouncing listener; onComplete
     * runs first, then the sheet closes.
     */
    @OnClick(R.id.good_parameter_complete)
    public void onClick(View v) {
        if (v.getId()==R.id.good_parameter_complete){
          onComplete();
        }
        dismiss();
    }
}

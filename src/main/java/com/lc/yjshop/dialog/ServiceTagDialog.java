/*
 * Bottom-anchored dialog that lists service tags in a vertical RecyclerView. A close text
 * dismisses it, and tapping outside closes it too.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.adapter.basequick.ServiceTagAdapter;
import com.lc.yjshop.entity.TagEntity;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

public class ServiceTagDialog extends BaseDialog {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;
    private List<TagEntity> mList;

    public ServiceTagDialog(@NonNull Context context, List<TagEntity> list) {
        super(context);
        setContentView(R.layout.dialog_service_tag);
        // Binding must come after setContentView and before rv and tv are used below.
        ButterKnife.bind(this);
        mList = list;
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // A LinearLayoutManager with no orientation given lays the tags out vertically.
        rv.setLayoutManager(new LinearLayoutManager(context));
        ServiceTagAdapter adapter = new ServiceTagAdapter(R.layout.item_service_tag_dialog_rv_layout, mList);
        rv.setAdapter(adapter);
        tv.setOnClickListener(v -> dismiss());
        ChangeUtils.setViewBackground(tv);
    }
}

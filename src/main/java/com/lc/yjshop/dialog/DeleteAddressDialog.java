/*
 * Asks the user to confirm a deletion, with caller-supplied message and button labels. ButterKnife
 * binds the three text views and routes both buttons to onClick. Cancel closes the dialog, while
 * confirm hands control to the subclass's onDelete.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 删除地址弹窗
 */
public abstract class DeleteAddressDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.delete_address_cancel)
    TextView mDeleteAddressCancel;
    @BindView(R.id.delete_address_delete)
    TextView mDeleteAddressDelete;
    @BindView(R.id.delete_address_center)
    TextView center;

    /**
     * The center parameter shadows the field of the same name, so the field has to be reached
     * through this.center.
     */
    public DeleteAddressDialog(Context context, String center, String cancel, String delete) {
        super(context);
        setContentView(R.layout.dialog_delete_address);
        // Views must be bound before any setText below, or the fields would still be null.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.center.setText(center);
        ChangeUtils.setViewBackground(mDeleteAddressDelete);
        mDeleteAddressCancel.setText(cancel);
        mDeleteAddressDelete.setText(delete);
    }


    @Override
    @OnClick({R.id.delete_address_cancel, R.id.delete_address_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_address_cancel:
                dismiss();
                break;
            case R.id.delete_address_delete:
                // The dialog stays open here. onDelete must dismiss it if that is wanted.
                onDelete();
                break;
        }

    }

    /**
     * 删除地址
     */
    public abstract void onDelete();
    
    
}

/*
 * Shows the first-launch agreement dialog and sends each of its four buttons to an abstract hook,
 * so the caller supplies all behaviour by subclassing. Nothing here dismisses the dialog, so each
 * hook decides whether to close it.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 用户协议与隐私政策弹窗（首次启动）
 */
public abstract class AgreementDialog extends BaseDialog {

    @BindView(R.id.agreement_affirm)
    TextView affirm;

    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agreement);
        // Binding has to follow setContentView, because ButterKnife looks the ids up in the
        // content just inflated; affirm is null until then.
        ButterKnife.bind(this);
        ChangeUtils.setViewBackground(affirm);
    }

    @OnClick({R.id.agreement_user, R.id.agreement_privacy, R.id.agreement_cancel, R.id.agreement_affirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement_user:
                onUserAgreement();
                break;
            case R.id.agreement_privacy:
                onPrivacy();
                break;
            case R.id.agreement_cancel:
                onCancle();
                break;
            case R.id.agreement_affirm:
                onAffirm();
                break;
        }
    }

    /** 同意 */
    public abstract void onAffirm();

    /** 不同意 */
    public abstract void onCancle();

    /** 查看用户协议 */
    public abstract void onUserAgreement();

    /** 查看隐私政策 */
    public abstract void onPrivacy();
}

/*
 * An abstract update prompt that shows the new version number from UpdataGet.Info and is recolored
 * when a main text color is stored. Subclasses supply updata(). onClick calls it only for the
 * update button, and a tap on either bound button then closes the dialog.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.UpdataGet;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;

public abstract class NewVersonDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.new_version_delete)
    ImageView mCancel;
    @BindView(R.id.new_version_red)
    ImageView red;
    @BindView(R.id.new_version_ver2)
    TextView ver2;
    @BindView(R.id.new_version_ver1)
    TextView ver1;
    @BindView(R.id.new_version_updata)
    TextView updata;


    public NewVersonDialog(Context context, UpdataGet.Info info) {
        super(context);
        setContentView(R.layout.dialog_new_version);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // With this mode the soft keyboard does not resize or pan the dialog window.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        ver1.setText("v" + info.show_version_number);
        ver2.setText("我们已经准备好了更流畅更稳定的V" + info.show_version_number + "版本，敬请体验");
        // Theme coloring is applied only when a main text color string has been saved; otherwise
        // the layout's own colors stay.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getMainTextColorString())) {
            ChangeUtils.setImageColor(red);
            ChangeUtils.setViewColor(updata);
        }


    }

    @Override
    @OnClick({R.id.new_version_delete, R.id.new_version_updata})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_person_delete:
                break;
            case R.id.new_version_updata:
                updata();
                break;

        }
        // This runs after the switch for every click, so the dialog closes whichever button was
        // tapped.
        dismiss();
    }

    /**
     * Called from onClick just before the dialog is dismissed; implementers start the actual
     * update here.
     */
    public abstract void updata();
}

/*
 * Fetches the platform's licence data once when the page opens and renders it. The business
 * licence goes into a fixed image view, and each further licence becomes a caption text view
 * followed by an image view, both added to a container. The request object is created along with
 * the activity, but its callback writes to views, so it should only fire after onCreate has bound
 * them.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.BusinessLicensePost;
import com.lc.yjshop.entity.BusinessLicenseList;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 证照信息：平台营业执照和其他许可证
 */
public class ShopIdentificationActivity extends BaseActivity {

    @BindView(R.id.shop_identification_license)
    ImageView mLicense;
    @BindView(R.id.shop_identification_other)
    LinearLayout mOther;

    private BusinessLicensePost businessLicensePost = new BusinessLicensePost(new AsyCallBack<BusinessLicenseList>() {
        @Override
        public void onSuccess(String toast, int type, BusinessLicenseList list) throws Exception {
            // A non-zero code or missing data leaves whatever is already on screen unchanged.
            if (list.code != 0 || list.data == null) return;
            GlideLoader.getInstance().get(context, list.data.business_license, mLicense);
            // The container is cleared first so that a repeated successful response replaces the
            // caption and image pairs instead of adding a second set.
            mOther.removeAllViews();
            for (BusinessLicenseList.DataBean.OtherLicenceBean licence : list.data.other_licence) {
                TextView name = new TextView(context);
                name.setText(licence.name);
                mOther.addView(name);
                ImageView image = new ImageView(context);
                // This lets each image's height follow the picture's aspect ratio within the
                // container's width.
                image.setAdjustViewBounds(true);
                mOther.addView(image);
                GlideLoader.getInstance().get(context, licence.path, image);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_identification);
        // Binding must come before the execute call below, because the callback writes to mLicense
        // and mOther.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zzxx));
        businessLicensePost.execute(context, true);
    }
}

/*
 * Base activity that requests, on every resume while checking is enabled, whichever of the listed
 * location, storage and phone-state permissions are not yet granted, all in one system request.
 * Once a result for its own request code arrives, checking is switched off for this instance,
 * whether the user granted or denied.
 */
package com.lc.yjshop.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查定位与存储权限的基类：每次回到前台时申请尚未授予的权限，用户答复后不再追问
 */
public class CheckPermissionsActivity extends BaseActivity {

    /**
     * Only results carrying this code clear isNeedCheck; results for other request codes leave it
     * untouched.
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /** 是否需要检测权限 */
    protected boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    protected void checkPermissions(String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(permission);
            }
        }
        // Nothing is requested when every listed permission is already granted.
        if (!needRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this, needRequest.toArray(new String[0]), PERMISSON_REQUESTCODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_REQUESTCODE) {
            // Cleared regardless of grantResults, so denied permissions are not asked again until
            // a new instance of the activity is created.
            isNeedCheck = false;
        }
    }
}

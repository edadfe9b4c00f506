package com.fenrilio.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.fenrilio.helper.util.UtilApp;

/**
 * 申请权限：已全部授予时直接回调 onSuccess，否则打开本页向用户申请，结果回调后关闭
 */
public class PermissionsActivity extends Activity {

    public static abstract class PermissionsCallBack {

        public abstract void onSuccess();

        public void onFail() {
        }
    }

    private static final String PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x7201;

    private static PermissionsCallBack callBack;

    public static void StartActivity(String[] permissions, PermissionsCallBack permissionsCallBack) {
        Context context = UtilApp.application();
        if (granted(context, permissions)) {
            permissionsCallBack.onSuccess();
            return;
        }
        callBack = permissionsCallBack;
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra(PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionsCallBack back = callBack;
        callBack = null;
        if (back != null) {
            if (all) {
                back.onSuccess();
            } else {
                back.onFail();
            }
        }
        finish();
    }
}

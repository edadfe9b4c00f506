// Stand-in for PermissionGen (kr.co.namee.permissiongen): asks the platform for the permissions
// not yet granted, then calls the activity's method annotated @PermissionSuccess (all granted) or
// @PermissionFail (any refused) with the request's code. Own code, written from the app's calls.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionGen {
    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Activity activity) {
        this.activity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        needPermission(activity, requestCode, permissions);
    }

    public static void needPermission(Activity activity, int requestCode, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            invoke(activity, PermissionSuccess.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /** Called from the activity's onRequestPermissionsResult with the platform's answer. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        boolean granted = true;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        invoke(activity, granted ? PermissionSuccess.class : PermissionFail.class, requestCode);
    }

    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                int code = annotation instanceof PermissionSuccess ? ((PermissionSuccess) annotation).requestCode()
                        : annotation instanceof PermissionFail ? ((PermissionFail) annotation).requestCode() : -1;
                if (annotation != null && code == requestCode) {
                    // An exception from the annotated method, or a failed reflective call, is
                    // rethrown here as a RuntimeException, unlike PermissionGen, which prints the
                    // stack trace and carries on.
                    try {
                        method.setAccessible(true);
                        method.invoke(target);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }
}

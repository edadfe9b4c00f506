// Stand-in for the Alibaba push SDK's PushServiceFactory (com.alibaba.sdk.android.push.noonesdk), a
// push service not rebuilt here: a local channel for this device. register gives the device an id,
// bindAccount / unbindAccount set and clear the account it pushes to (refused before register);
// messages reach the app's MessageReceiver as broadcasts (see MessageReceiver).
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static LocalPushService service;

    public static synchronized void init(Context context) {
        if (service == null) {
            service = new LocalPushService();
        }
    }

    public static synchronized CloudPushService getCloudPushService() {
        return service;
    }

    private static class LocalPushService implements CloudPushService {
        private final String deviceId = UUID.randomUUID().toString().replace("-", "");
        private boolean registered;
        private String account;

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public synchronized void register(Context context, CommonCallback callback) {
            registered = true;
            callback.onSuccess(deviceId);
        }

        @Override
        public synchronized void bindAccount(String account, CommonCallback callback) {
            if (!registered) {
                callback.onFailed("NOT_REGISTERED", "the device is not registered");
            } else if (account == null || account.isEmpty()) {
                callback.onFailed("BAD_ACCOUNT", "no account given");
            } else {
                this.account = account;
                callback.onSuccess(account);
            }
        }

        @Override
        public synchronized void unbindAccount(CommonCallback callback) {
            if (!registered) {
                callback.onFailed("NOT_REGISTERED", "the device is not registered");
            } else {
                String old = account;
                account = null;
                callback.onSuccess(old == null ? "" : old);
            }
        }
    }
}

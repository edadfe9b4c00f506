// Stand-in for the Alibaba push SDK's CloudPushService (com.alibaba.sdk.android.push): the push
// channel of this device and the account bound to it.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    String getDeviceId();

    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}

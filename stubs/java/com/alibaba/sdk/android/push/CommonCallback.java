// Stand-in for the Alibaba push SDK's CommonCallback (com.alibaba.sdk.android.push): the outcome of
// a call on the push service.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}

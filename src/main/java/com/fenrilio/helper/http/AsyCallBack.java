package com.fenrilio.helper.http;

/**
 * 请求回调，全部在主线程调用：onStart -> onSuccess / onFail -> onEnd
 */
public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type, Object o) throws Exception {
        onEnd(toast, type);
    }
}

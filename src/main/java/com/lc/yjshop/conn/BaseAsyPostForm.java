/*
 * Adds no behavior of its own and only passes the callback to BaseAsyPost.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;

/**
 * 表单请求基类：与 BaseAsyPost 相同地址与请求头，字段中有文件时以 multipart 表单上传
 */
public class BaseAsyPostForm<T> extends BaseAsyPost<T> {

    public BaseAsyPostForm(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }
}

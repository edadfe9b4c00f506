/*
 * Maps the whole home page response onto HomeDataBean through JsonUtil.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.HomeDataBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 首页（多店）数据
 */
@HttpInlet("index/index")
public class HomeIndexPost extends BaseAsyPost<HomeDataBean> {

    public HomeIndexPost(AsyCallBack<HomeDataBean> callBack) {
        super(callBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // There is no catch here, unlike the other JsonUtil parsers in this package, so an
        // exception from JsonUtil propagates out of parser rather than becoming null.
        return JsonUtil.parseJsonToBean(jsonObject.toString(), HomeDataBean.class);
    }
}

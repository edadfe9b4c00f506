/*
 * Requests the platform's business license and other permits from setting/business_license and
 * maps the whole response JSON onto a BusinessLicenseList bean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.BusinessLicenseList;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import org.json.JSONObject;

/**
 * 平台证照：营业执照和其他许可证
 */
@HttpInlet("setting/business_license")
public class BusinessLicensePost extends BaseAsyPost<BusinessLicenseList> {

    public BusinessLicensePost(AsyCallBack<BusinessLicenseList> back) {
        super(back);
    }

    @Override
    protected BusinessLicenseList parser(JSONObject o) throws Exception {
        // The base parser's return value is discarded. Any exception from it or from the bean
        // mapping propagates out of parser.
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), BusinessLicenseList.class);
    }
}

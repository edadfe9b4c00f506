/*
 * Asks the sms/send endpoint for a code and maps the reply onto Info through JsonUtil; the two
 * open id fields default to empty strings, while phone and type start as null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("sms/send")
public class MemberGetCodePost extends BaseAsyPostForm<Info> {
    public String phone;//手机号码
    public String type;//类型
    public String wechat_open_id="";
    public String qq_open_id="";


    public MemberGetCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // Mapping errors are logged and the result becomes null.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}

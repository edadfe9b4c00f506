/*
 * Builds the request for the my/index endpoint and turns its response into a MineModle. The result
 * is built only when the response code is 0; any other code yields null. The member_id field is
 * taken from stored preferences when the object is created.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.entity.MineModle;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "my/index")
public class MyPost extends BaseAsyPost<MineModle> {
    /**
     * Read once at construction, so a login or logout after this object is created is not
     * reflected.
     */
    public String member_id = BaseApplication.BasePreferences.readUid();

    public MyPost(AsyCallBack<MineModle> callBack) {
        super(callBack);
    }



    @Override
    protected MineModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // optInt gives 0 when code is absent, so a response missing the key is treated as success
        // too.
        if (jsonObject.optInt("code") == 0) {
            MineModle mineModle = JsonUtil.parseJsonToBean(jsonObject.toString(),MineModle.class);
            return mineModle;
        }





        return null;
    }
}

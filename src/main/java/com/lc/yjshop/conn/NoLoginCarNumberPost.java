/*
 * Asks login_cart/number for the cart item count of a user who is not logged in, identified by a
 * stored UUID. Unlike most parsers here, it returns the Info for every code, so callers must check
 * code themselves.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "login_cart/number")
public class NoLoginCarNumberPost extends BaseAsyPostForm<NoLoginCarNumberPost.Info> {
    //    用户未登录时的标识
    public String identification = BaseApplication.BasePreferences.readUUID();

    public NoLoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = new Info();
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            // result is read as the count itself; when code is non-zero, number stays 0.
            info.number = jsonObject.optInt("result");

        }


        return info;
    }

    public class Info {
        public String message;
        public int code;
        public int number;
    }
}

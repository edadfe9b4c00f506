/*
 * Reads the cart count from cart/number: Info.code is always filled, and number is read from
 * result only when code is 0, otherwise it stays 0. message is never set by this parser and TOAST
 * is not touched.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "cart/number")
public class LoginCarNumberPost extends BaseAsyPostForm<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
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

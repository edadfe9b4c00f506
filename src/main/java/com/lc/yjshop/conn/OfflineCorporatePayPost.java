/*
 * Calls offline/corporatePay with an order number and a certificate value. The response message is
 * kept in TOAST in every case and returned only when code is 0; otherwise the result is null.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "offline/corporatePay")
public class OfflineCorporatePayPost extends BaseAsyPost<String> {



    public String order_number;
    public String certificate;





    public OfflineCorporatePayPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("message");
        if (jsonObject.optInt("code") == 0)
        {



            // The same message string serves both as the toast text and as the success result.
            return TOAST;
        }
        return null;
    }
}

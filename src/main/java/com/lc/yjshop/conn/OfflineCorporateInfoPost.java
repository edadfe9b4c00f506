/*
 * Requests offline/corporateInfo for an order's corporate transfer details, such as the receiving
 * bank account, the amount and the certificate values, and copies them field by field into Info.
 * The message goes to both TOAST and Info. The Info is returned whatever the code, with the result
 * fields filled only when a result object is present.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "offline/corporateInfo")
public class OfflineCorporateInfoPost extends BaseAsyPost<OfflineCorporateInfoPost.Info> {
    public String order_number;


    public OfflineCorporateInfoPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info information = new Info();
        // TOAST gets the message before the code is read, so it is set on failure responses too.
        TOAST = information.message = jsonObject.optString("message");
        information.code = jsonObject.optInt("code");

        // The result is parsed regardless of code; a non-zero code with a result object still
        // fills the fields.
        JSONObject object = jsonObject.optJSONObject("result");
        if (object != null) {



            // optString turns missing keys into empty strings, while an absent result object
            // leaves all six fields null.
            information.account_bank_name=object.optString("account_bank_name");
            information.account_name =object.optString("account_name");
            information.bank_number=object.optString("bank_number");
            information.price=object.optString("price");
            information.certificate= object.optString("certificate");
            information.halt_certificate=object.optString("halt_certificate");
        }
        return information;
    }

    /**
     * Non-static inner class; code, message and the six strings mirror the response one to one.
     */
    public class Info {
        public int code;
        public String message;
        public String account_bank_name;
        public String account_name;
        public String bank_number;
        public String price;
        public String certificate;
        public String halt_certificate;



    }
}

/*
 * Requests order/orderEvaluateList one page at a time and binds the whole response onto
 * EvaluateSuccessList with JsonUtil. A binding failure is printed and turned into a null result
 * instead of an exception.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.EvaluateSuccessList;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "order/orderEvaluateList")
public class OrdeEvaluateListPost extends BaseAsyPostForm<EvaluateSuccessList> {

    /**
     * Pages start at 1; callers change this field to load further pages.
     */
    public int page = 1;


    public OrdeEvaluateListPost(AsyCallBack<EvaluateSuccessList> callBack) {
        super(callBack);
    }


    @Override
    protected EvaluateSuccessList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        // The try wraps only the binding, so exceptions from super.parser still reach the caller.
        try {
            EvaluateSuccessList evaluateSuccessList = JsonUtil.parseJsonToBean(jsonObject.toString(),EvaluateSuccessList.class);
            return evaluateSuccessList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

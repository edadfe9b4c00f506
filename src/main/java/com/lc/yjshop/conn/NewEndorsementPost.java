/*
 * Queries goods/index for a product list filtered by the public fields and maps the whole response
 * onto a NewEndorsementBean with Gson. Unlike the hand-written parsers here, it neither calls
 * super.parser nor checks the code field, so every parsed response is returned.
 */
package com.lc.yjshop.conn;

import com.google.gson.Gson;
import com.lc.yjshop.entity.NewEndorsementBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "goods/index")
public class NewEndorsementPost extends BaseAsyPost<NewEndorsementBean> {

    public String parameter = "";
    public String rank = "";
    public String shop = "";
    public String freight_status = "";
    public String is_freight = "";
    public String keyword = "";
    public String brand_id = "";
    public String goods_classify_id = "";
    public String goods_number = "";
    public String minimum_price = "";
    public String top_price = "";
    /**
     * Non-empty defaults: is_distributor starts as "2" and is_distribution as "0", while the other
     * filters start empty.
     */
    public String is_distributor = "2";
    public String is_distribution = "0";
    public int page = 1;
    public NewEndorsementPost(AsyCallBack<NewEndorsementBean> callBack) {
        super(callBack);
    }



    @Override
    protected NewEndorsementBean parser(JSONObject jsonObject) throws Exception {
        // A new Gson per call; field names of NewEndorsementBean must match the top-level response
        // keys.
        Gson gson=new Gson();
        return gson.fromJson(jsonObject.toString(),NewEndorsementBean.class);
    }
}

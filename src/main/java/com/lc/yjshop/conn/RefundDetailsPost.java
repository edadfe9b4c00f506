/*
 * Builds the refund detail screen as a list of typed items: each of six optional sections in
 * result, when present as an object, is mapped to its own item class and appended. The list mixes
 * types and is held as List<Object>. A nonzero code or missing result returns an Info with code
 * and message but an empty list rather than null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.AmendApplicationItem;
import com.lc.yjshop.recycler.item.RefundDetailExpressItem;
import com.lc.yjshop.recycler.item.RefundDetailExstateItem;
import com.lc.yjshop.recycler.item.RefundDetailFailItem;
import com.lc.yjshop.recycler.item.RefundDetailMoneyItem;
import com.lc.yjshop.recycler.item.RefundDetailTitleItem;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情：result 中有哪一块就显示哪一块（进度、退款金额、拒绝原因、寄回物流、物流状态、修改申请）
 */
@HttpInlet("refund/detail")
public class RefundDetailsPost extends BaseAsyPost<RefundDetailsPost.Info> {
    public String order_goods_id;

    public RefundDetailsPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public String message;
        public List<Object> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        if (info.code != 0 || result == null) return info;
        // The call order sets the list order: title, money, fail, express, exstate, amend; a
        // result holding only money and express gives a two-item list with the money item first.
        add(info, result, "title", RefundDetailTitleItem.class);
        add(info, result, "money", RefundDetailMoneyItem.class);
        add(info, result, "fail", RefundDetailFailItem.class);
        add(info, result, "express", RefundDetailExpressItem.class);
        add(info, result, "exstate", RefundDetailExstateItem.class);
        add(info, result, "amend", AmendApplicationItem.class);
        return info;
    }

    /**
     * optJSONObject returns null for a missing key or a non-object value, and that section is then
     * skipped.
     */
    private void add(Info info, JSONObject result, String key, Class<?> type) {
        JSONObject part = result.optJSONObject(key);
        if (part != null) info.list.add(JsonUtil.parseJsonToBean(part.toString(), type));
    }
}

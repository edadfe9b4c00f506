/*
 * Loads one page of the distributor's withdrawal records and turns each into a CashConItem. The
 * record's title is chosen from its distribution_type, while amount, status and time are copied as
 * text. The distributor id defaults to the value stored in preferences, so callers usually set
 * only page.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.CashConItem;

import com.lc.yjshop.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提现记录
 */
@HttpInlet("distribution/cash_record")
public class DistributionRecoverdPost extends BaseAsyPostForm<DistributionRecoverdPost.Info> {
    /**
     * Read once when the object is built; an id saved to preferences afterwards is not picked up
     * unless the caller assigns this field again.
     */
    public String distribution_id = BaseApplication.BasePreferences.getDistributionId();
    public int page = 1;

    public DistributionRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                CashConItem record = new CashConItem();
                String type = obj.optString("distribution_type");
                // Only "1" and "2" are matched. Type "1" is titled as a withdrawal to balance, "2"
                // as one to WeChat, and every other value, including "3" and a missing type (""),
                // falls through to the bank-card title.
                record.title = "1".equals(type) ? "提现到余额" : "2".equals(type) ? "提现到微信" : "提现到银行卡";
                record.price = obj.optString("price");
                // Status is kept as the raw server value; turning it into readable text is left to
                // the view.
                record.status = obj.optString("status");
                record.create_time = obj.optString("create_time");
                info.list.add(record);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        /** 提现记录: 方式(1 余额 2 微信 3 银行卡), 金额, 状态 */
        public List<CashConItem> list = new ArrayList<>();
    }
}

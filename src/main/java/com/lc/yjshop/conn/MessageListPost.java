/*
 * Fetches one page of messages of a given category and sorts each entry into the logistics,
 * discount or notice list of a MessageListItem. parser records message, code and TOAST. On code 0
 * with a result object, it copies the paging numbers and walks result.data. The type field picks
 * one item class for every entry, so a whole page lands in a single list. A non-zero code or a
 * missing result yields null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.MessageDiscountItem;
import com.lc.yjshop.recycler.item.MessageListItem;
import com.lc.yjshop.recycler.item.MessageLogisticsItem;
import com.lc.yjshop.recycler.item.MessageNoticeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * page has no default and starts at 0; type is read inside parser, so it must be non-null before
 * the reply is parsed.
 */
@HttpInlet("message/index")
public class MessageListPost extends BaseAsyPostForm<MessageListItem> {
    public int page;//页码
    public String type;//类型ID


    public MessageListPost(AsyCallBack<MessageListItem> back) {
        super(back);
    }

    @Override
    protected MessageListItem parser(JSONObject o) throws Exception {
        super.parser(o);
        MessageListItem item = new MessageListItem();
        item.message = o.optString("message");
        item.code = o.optInt("code");
        TOAST = item.message;
        JSONObject result = o.optJSONObject("result");
        if (item.code == 0 && result !=null){
            // optInt gives 0 for any paging number the reply leaves out.
            item.total = result.optInt("total");
            item.per_page = result.optInt("per_page");
            item.current_page = result.optInt("current_page");
            JSONArray jsonArray = result.optJSONArray("data");
            // A missing data array adds no entries, but the item is still returned.
            if (jsonArray != null) {
                for (int a = 0; a < jsonArray.length(); a++) {
                    JSONObject jsonObjectData = jsonArray.optJSONObject(a);
                    // Type "1" makes logistics entries, the only kind that also reads
                    // express_type.
                    if (type.equals("1")) {
                        MessageLogisticsItem logisticsItem = new MessageLogisticsItem();
                        logisticsItem.title = jsonObjectData.optString("title");
                        logisticsItem.describe = jsonObjectData.optString("describe");
                        logisticsItem.date_time = jsonObjectData.optString("date_time");
                        logisticsItem.express_number = jsonObjectData.optString("express_number");
                        logisticsItem.express_value = jsonObjectData.optString("express_value");
                        logisticsItem.file = jsonObjectData.optString("file");
                        logisticsItem.jump_state = jsonObjectData.optString("jump_state");
                        logisticsItem.attach_id = jsonObjectData.optString("attach_id");
                        logisticsItem.express_type = jsonObjectData.optString("express_type");
                        item.logisticsItems.add(logisticsItem);
                    } else if(type.equals("2")){
                        MessageDiscountItem discountItem = new MessageDiscountItem();
                        discountItem.title = jsonObjectData.optString("title");
                        discountItem.describe = jsonObjectData.optString("describe");
                        discountItem.date_time = jsonObjectData.optString("date_time");
                        discountItem.file = jsonObjectData.optString("file");
                        discountItem.jump_state = jsonObjectData.optString("jump_state");
                        discountItem.attach_id = jsonObjectData.optString("attach_id");
                        discountItem.end_time = jsonObjectData.optString("end_time");
                        discountItem.current_time = jsonObjectData.optString("current_time");
                        discountItem.express_value = jsonObjectData.optString("express_value");
                        discountItem.express_number = jsonObjectData.optString("express_number");
                        item.discountItems.add(discountItem);
                    }else{
                        MessageNoticeItem noticeItem = new MessageNoticeItem();
                        noticeItem.title = jsonObjectData.optString("title");
                        noticeItem.describe = jsonObjectData.optString("describe");
                        noticeItem.date_time = jsonObjectData.optString("date_time");
                        noticeItem.file = jsonObjectData.optString("file");
                        noticeItem.jump_state = jsonObjectData.optString("jump_state");
                        noticeItem.attach_id = jsonObjectData.optString("attach_id");
                        noticeItem.express_value = jsonObjectData.optString("express_value");
                        noticeItem.express_number = jsonObjectData.optString("express_number");
                        item.noticeItems.add(noticeItem);
                    }
                }
            }
            // Returned even when data held no entries, so a successful empty page gives an item
            // with nothing added.
            return item;
        }
        return null;
    }

}

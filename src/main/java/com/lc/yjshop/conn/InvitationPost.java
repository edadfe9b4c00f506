/*
 * Builds the invite/index screen data: on code 0 with a result object it returns an Info whose
 * list holds exactly two items, a title item carrying the qr string and a second item with the
 * people, order and pocket values. Any other response yields null, though TOAST still gets the
 * message.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.InvitationTitleItem;
import com.lc.yjshop.recycler.item.InvitationTwoItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 邀请新人
 */
@HttpInlet("invite/index")
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public List<Item> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // The message goes both to TOAST and to info.message before the code is checked.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            InvitationTitleItem titleItem = new InvitationTitleItem();
            titleItem.qr = result.optString("qr");
            // The title item is added first, so in a returned Info position 0 is the title and
            // position 1 the stats item.
            info.list.add(titleItem);
            InvitationTwoItem twoItem = new InvitationTwoItem();
            twoItem.people = result.optString("people");//邀请人数
            twoItem.order = result.optString("order");//下单人数
            twoItem.pocket = result.optString("pocket");//获得红包
            info.list.add(twoItem);
            return info;
        }
        return null;
    }
}

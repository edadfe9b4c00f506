/*
 * Reads the member card endpoint into an Info that holds one MemBerCard. parser sets message, code
 * and TOAST. When code is 0 and a result object is present, it copies the card fields from result
 * and the rank name and mark from the nested now object. Otherwise it returns null, and the
 * message it already read is dropped.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.MemBerCard;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("rank/card")
public class MemberCardPost extends BaseAsyPost<MemberCardPost.Info>{
    public MemberCardPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        /**
         * Starts empty, so the list is never null; a successful parse adds exactly one card.
         */
        public List<MemBerCard> list = new ArrayList<>();
    }
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        TOAST = info.message;
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {

                MemBerCard card = new MemBerCard();
                card.nickname = result.optString("nickname");
                card.card_number = result.optString("card_number");
                card.usable_money = result.optString("usable_money");
                card.pay_state = result.optString("pay_state");
                card.growth_value = result.optString("growth_value");
            JSONObject now = result.optJSONObject("now");
            // Without a now object, mark and rank_name stay null on the card.
            if (now != null) {
                card.mark = now.optString("mark");
                card.rank_name = now.optString("rank_name");
            }
                info.list.add(card);

            return info;
        }
        return null;
    }

}

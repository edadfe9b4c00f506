/*
 * Builds a table of member ranks and their discounts from the premium price endpoint. On code 0
 * with a result object, it first adds a header row and then one row for each rank_list entry,
 * storing the discount in the mark field of MemberPost's RankNext type. Any other reply yields
 * null.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("rank/premium_price")
public class MemberExclusivePost extends BaseAsyPost<MemberExclusivePost.Info> {
    public MemberExclusivePost(AsyCallBack<Info> back) {
        super(back);
    }


    public class Info {
        public String message;
        public int code;
        /**
         * Rows reuse MemberPost.Info.RankNext; with n entries in rank_list the list holds n + 1
         * rows, and the first is the header.
         */
        public List<MemberPost.Info.RankNext> list = new ArrayList<>();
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
            JSONArray rank_list = result.optJSONArray("rank_list");
            // An absent or empty rank_list leaves the list empty, with no header row either.
            if (rank_list != null && rank_list.length() > 0) {
                // RankNext is an inner class of an inner class, so creating one needs a MemberPost
                // and then an Info; a MemberPost with a null callback is made only to host it.
                MemberPost.Info.RankNext beforN = (new MemberPost(null).new Info()).new RankNext();
                beforN.rank_name = "会员等级";
                beforN.mark = "折扣率";
                info.list.add(beforN);
                for (int i = 0; i < rank_list.length(); i++) {
                    JSONObject jsonObject = rank_list.optJSONObject(i);
                    MemberPost.Info.RankNext rankNext = (new MemberPost(null).new Info()).new RankNext();
                    rankNext.rank_name = jsonObject.optString("rank_name");
                    rankNext.mark = jsonObject.optString("discount");
                    info.list.add(rankNext);
                }
            }
            return info;
        }
        return null;
    }


}

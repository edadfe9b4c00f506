/*
 * Loads member rank data and deserialises the whole reply with Gson into MemberInfo. parser does
 * not fill the nested Info classes; MemberExclusivePost uses Info.RankNext as its row type. Unlike
 * the other posts here, parser does not call super.parser.
 */
package com.lc.yjshop.conn;

import com.google.gson.Gson;
import com.lc.yjshop.entity.MemberInfo;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("rank/index")
public class MemberPost extends BaseAsyPost<MemberInfo> {
    public MemberPost(AsyCallBack<MemberInfo> back) {
        super(back);
    }

    /**
     * The nested classes are non-static, so a RankNext needs a MemberPost and then an Info
     * instance, as MemberExclusivePost shows.
     */
    public class Info  {
        public String message;
        public int code;
        public String nickname;
        public String avatar;
        public String rank_points;
        public RankNow rankNow = new RankNow();
        public RankNext rankNext = new RankNext();
        public RankDefault rankDefault = new RankDefault();
        public List<RankBena> list = new ArrayList<>();

        public class RankNow {
            public String rank_name;
            public String mark;
            public String max_points;
            public String member_rank_id;
            public String now_iv;
            public String now_tv;
        }

        public class RankNext {
            public String rank_name;
            public String mark;
            public String min_points;
            public String next_iv;
        }

        public class RankDefault {
            public String member_rank_id;
            public String rank_name;
            public String mark;
            public String min_points;
            public String max_points;
            public String file2;
        }

        public class RankBena extends Item {
            public String member_rank_id;
            public String rank_name;
            public String mark;
            public String min_points;
            public String max_points;
            public String file2;
        }
    }

    @Override
    protected MemberInfo parser(JSONObject o) throws Exception {
        Gson gson = new Gson();
        // Gson exceptions are not caught here, so they propagate out of parser, unlike the
        // JsonUtil-based posts.
        MemberInfo info = gson.fromJson(o.toString(), MemberInfo.class);
        return info;
    }
}

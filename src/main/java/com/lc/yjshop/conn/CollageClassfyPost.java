/*
 * Loads the group-buy classification tree. The result array is passed to BrandTypeGet.parseTab
 * together with the id key and a leading tab label.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 拼团分类(一级带二级), 最前面是"精选"
 */
@HttpInlet("group/classify")
public class CollageClassfyPost extends BaseAsyPost<CollageClassfyPost.Info> {

    public CollageClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        // On a nonzero code oneItems keeps the empty ClassilyTabItem from its field initializer.
        if (info.code == 0) {
            info.oneItems = BrandTypeGet.parseTab(object.optJSONArray("result"), "group_classify_id", "精选");
        }
        return info;
    }

    /**
     * Info is an inner, non-static class, so each instance needs an enclosing CollageClassfyPost;
     * parser supplies that implicitly through this.
     */
    public class Info {
        public int code;
        public String message;
        public ClassilyTabItem oneItems = new ClassilyTabItem();
    }
}

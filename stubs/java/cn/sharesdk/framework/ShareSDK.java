// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), a share and social sign-in service, not
// rebuilt here: it hands out the platforms by name and keeps a record of every share and sign-in
// asked of them (records()), in the order asked.
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final List<HashMap<String, Object>> RECORDS = new ArrayList<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** What was asked of the platforms: each entry holds "platform", "action" and the share's fields. */
    public static synchronized List<HashMap<String, Object>> records() {
        return Collections.unmodifiableList(new ArrayList<>(RECORDS));
    }

    static synchronized void record(Platform platform, int action, Map<String, Object> fields) {
        HashMap<String, Object> record = new HashMap<>(fields);
        record.put("platform", platform.getName());
        record.put("action", action);
        RECORDS.add(record);
    }
}

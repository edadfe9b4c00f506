// Stand-in for ShareSDK's Platform (cn.sharesdk.framework.Platform), a share and social sign-in
// service, not rebuilt here. A share is recorded (ShareSDK.records()) and reported done through
// the listener. A sign-in answers with the account this device is set to (system property
// "yjshop.signin" = "id,nickname"), or an error when none is set.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * No content reaches WeChat here, unlike ShareSDK, which passes the share to the platform. The
     * share is only recorded, and onComplete always follows, posted to the main looper with an
     * empty result.
     */
    public void share(ShareParams params) {
        ShareSDK.record(this, ACTION_SHARE, params.toMap());
        complete(ACTION_SHARE, new HashMap<String, Object>());
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * The account comes from the system property yjshop.signin, not from the platform's own
     * authorization as in ShareSDK. An empty property gives onError, and a value without a comma
     * gives the id as the nickname too.
     */
    private void signIn(final int action) {
        ShareSDK.record(this, action, new HashMap<String, Object>());
        String account = System.getProperty("yjshop.signin", "");
        String[] parts = account.split(",", 2);
        if (account.isEmpty()) {
            final PlatformActionListener l = listener;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (l != null) {
                        l.onError(Platform.this, action, new IllegalStateException("no account signed in"));
                    }
                }
            });
            return;
        }
        db.userId = parts[0];
        db.userName = parts.length > 1 ? parts[1] : parts[0];
        HashMap<String, Object> user = new HashMap<>();
        user.put("unionid", db.userId);
        user.put("nickname", db.userName);
        complete(action, user);
    }

    private void complete(final int action, final HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    /** The fields of one share. */
    public static class ShareParams {
        private final HashMap<String, Object> fields = new HashMap<>();

        public void setShareType(int shareType) {
            fields.put("shareType", shareType);
        }

        public void setTitle(String title) {
            fields.put("title", title);
        }

        public void setText(String text) {
            fields.put("text", text);
        }

        public void setUrl(String url) {
            fields.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            fields.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            fields.put("imageData", imageData);
        }

        public void setWxMiniProgramType(int type) {
            fields.put("wxMiniProgramType", type);
        }

        public void setWxPath(String path) {
            fields.put("wxPath", path);
        }

        public void setWxUserName(String userName) {
            fields.put("wxUserName", userName);
        }

        public void setWxWithShareTicket(boolean withShareTicket) {
            fields.put("wxWithShareTicket", withShareTicket);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(fields);
        }
    }
}

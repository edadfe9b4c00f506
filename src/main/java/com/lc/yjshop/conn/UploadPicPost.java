/*
 * Uploads the images in picArr, which starts as an empty list. On code 0 the parser reads result
 * as a plain string rather than an object; any other code returns null after the message reaches
 * TOAST.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 上传图片（多图）
 */
@HttpInlet("upload/pic")
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {
    public List<File> picArr = new ArrayList<>();

    public UploadPicPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String fileurl;//上传后的图片地址，多张以逗号分隔
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        if (info.code == 0) {
            // optString on result gives an empty string if the key is absent.
            info.fileurl = o.optString("result");
            return info;
        }
        return null;
    }
}

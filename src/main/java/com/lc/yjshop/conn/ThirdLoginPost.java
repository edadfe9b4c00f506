/*
 * Inherits AppUsernameLoginPost unchanged apart from the added unionId and nickname fields, so its
 * answer arrives as an AppUsernameLoginBean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.AppUsernameLoginBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 第三方登录：按第三方账号（unionId）取会员，没有时新建，答复同账号密码登录；未绑手机号的会员再去绑定
 */
@HttpInlet("login/third")
public class ThirdLoginPost extends AppUsernameLoginPost {
    public String unionId;
    public String nickname;

    public ThirdLoginPost(AsyCallBack<AppUsernameLoginBean> callBack) {
        super(callBack);
    }
}

/*
 * Login response: a status code, a message and a data block with the member id, profile strings
 * and token.
 */
package com.lc.yjshop.entity;

public class AppUsernameLoginBean {

    public int code;
    public DataBean data = new DataBean();
    public String message;

    public class DataBean {

        public String member_id;
        public String avatar;
        public String nickname;
        public String phone;
        public String in_state;
        public String token;

    }
}

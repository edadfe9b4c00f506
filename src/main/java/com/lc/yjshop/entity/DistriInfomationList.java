/*
 * Response whose data holds is_open and click strings, plus two records. The cur record has
 * distribution_id and audit_status, and the dist record has avatar, nickname and distribution_id.
 */
package com.lc.yjshop.entity;

public class DistriInfomationList {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String is_open;
        public CurBean cur;
        public DistBean dist;
        public String click;

        public class CurBean {

            public String distribution_id;
            public String audit_status;
        }

        public class DistBean {

            public String avatar;
            public String nickname;
            public String distribution_id;
        }
    }
}

/*
 * Response with a business license path and a list of further licences, each a name and path pair,
 * empty by default.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String business_license;
        public List<OtherLicenceBean> other_licence = new ArrayList<>();

        public class OtherLicenceBean {

            public String name;
            public String path;
        }
    }
}

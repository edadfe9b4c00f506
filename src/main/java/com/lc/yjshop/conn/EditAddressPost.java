/*
 * Reuses AddAddressPost's fields, callback type and parsing, adding only the id of the saved
 * address so the edit/address endpoint knows which one to change.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.yjshop.entity.Info;

/**
 * 修改收货地址（与添加相同的字段），is_default 为 1 时设为默认
 */
@HttpInlet("address/edit")
public class EditAddressPost extends AddAddressPost {
    /**
     * Empty until set; it must name an existing address.
     */
    public String member_address_id = "";

    public EditAddressPost(AsyCallBack<Info> back) {
        super(back);
    }
}

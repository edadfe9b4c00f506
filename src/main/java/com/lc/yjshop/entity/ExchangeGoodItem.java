/*
 * Plain record for one exchange goods entry: integral fields, price, sale count, order status and
 * express details.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {

    public List<String> impletionList = new ArrayList<>();
    public String integral_id;
    public String file;
    public String attr;
    public String integral_name;
    public String integral;
    public String price;
    /**
     * sale_number starts as the string "0" rather than null, and impletionList starts empty.
     */
    public String sale_number = "0";
    public String integral_order_id;
    public String status;
    public String express_name;
    public String express_number;
    public String express_value;                //快递日志进度
}

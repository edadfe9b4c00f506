/*
 * Builds string keys by appending a fixed suffix to the app_name string resource. Each value is
 * computed once, when the class is first initialized.
 */
package com.lc.yjshop.utils;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;

/**
 * BaseApplication.INSTANCE must already be set when any field is first read, or class
 * initialization fails and the class stays unusable.
 */
public class TimeContact {
    //以应用名为前缀的各个键
    public static String HOMERUSH = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"homerush";
    public static String COLLAGEBRO = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"collageing";
    /**
     * With app_name "Shop", this key would be "ShopCollageingAdapter"; the suffixes keep keys
     * distinct while the prefix ties them to the app.
     */
    public static String COLLINGVIEW = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"CollageingAdapter";
    public static String CUTDTAILS = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"cutdetailsactivity";
    public static String CUTORDERITEM = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"CutOrderItem";
    public static String GOODTITILE = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"titleItem";
    public static String GOODLIMIT = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"goodlimit";
    public static String ORDERDETAIL = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"orderdetail";
    public static String PRIVATESTORE = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"PrivateStore";
    public static String REFUNDTIME = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name)+"refundtime";

}

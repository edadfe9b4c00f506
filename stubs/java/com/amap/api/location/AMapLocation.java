// Stand-in for AMap's AMapLocation (com.amap.api.location): a located position with its address;
// error code 0 means located.
package com.amap.api.location;

import android.location.Location;

/**
 * AMap's AMapLocation has setters for country, province, city, street and address; this stub has
 * none, and only code in its own package can fill those fields.
 */
public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_INIT = 9;
    int errorCode;
    String errorInfo = "success";
    String country = "";
    String province = "";
    String city = "";
    String street = "";
    String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}

/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.lc.yjshop.entity;

public class BindPhoneBean {
}

/*
 * A single method carries the position, a method string and an untyped Object, so the receiver
 * must cast the object back to whatever type the caller passed.
 */
package com.lc.yjshop.listener;

/**
 * 列表条目把点击交给页面：位置、动作名和条目数据
 */
public interface OnCustomListen {

    void setListen(int pos, String method, Object object);
}

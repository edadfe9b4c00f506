/*
 * Question-and-answer entries; each Result carries a title, its content and a boolean isOpen that
 * defaults to false.
 */
package com.lc.yjshop.entity;

import java.util.List;

/**
 * 帮助中心的问答
 */
public class HelpCenterList {

    public int code;
    public String message;
    public List<Result> result;

    public static class Result {
        public String title;
        public String content;
        public boolean isOpen;
    }
}

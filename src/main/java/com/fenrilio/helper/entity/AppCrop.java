/*
 * Chainable crop settings read by AppPictureActivity. crop defaults to false, so nothing is
 * cropped unless setCrop(true) is called. The defaults ask for a 1:1 crop with 300 by 300 output.
 */
package com.fenrilio.helper.entity;

import java.io.Serializable;

/**
 * 选图后的裁剪设置
 */
public class AppCrop implements Serializable {

    public boolean crop;
    public int aspectX = 1;
    public int aspectY = 1;
    public int outputX = 300;
    public int outputY = 300;

    public AppCrop setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public AppCrop setAspect(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        return this;
    }

    public AppCrop setOutput(int outputX, int outputY) {
        this.outputX = outputX;
        this.outputY = outputY;
        return this;
    }
}

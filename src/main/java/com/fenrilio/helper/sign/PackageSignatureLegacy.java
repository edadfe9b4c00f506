package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定包名的签名 Tag for verify whether an appInfo has a valid signature.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, })
public @interface PackageSignatureLegacy {
    String value() default "a4e718cfe2ab91670a0c28588363c52d";
}

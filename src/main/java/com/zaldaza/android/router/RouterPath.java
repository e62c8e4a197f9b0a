package com.zaldaza.android.router;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 路由表注解
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface RouterPath {

    /**
     * 路由表添加
     * @return 路由地址
     */
    String[] value() default {};
}

/*
 * Runtime-readable annotation holding one presenter class; because it is inherited, subclasses of
 * an annotated class also report it.
 */
package com.zaldaza.android.mvp;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 指定视图所使用的 BasePresenter 实现类
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface PresenterImpl {
    Class<? extends BasePresenter> value();
}

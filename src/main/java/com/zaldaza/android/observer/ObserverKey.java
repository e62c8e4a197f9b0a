/*
 * Runtime-readable, inherited annotation whose value is an array of string keys.
 */
package com.zaldaza.android.observer;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface ObserverKey {
    String[] value();
}

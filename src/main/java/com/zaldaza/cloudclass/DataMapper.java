package com.zaldaza.cloudclass;

import io.reactivex.functions.Function;

/**
 * Maps one item of a stream to another value (or stream).
 */
public interface DataMapper<T, R> extends Function<T, R> {
}

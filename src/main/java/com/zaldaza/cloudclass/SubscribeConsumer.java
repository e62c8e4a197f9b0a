package com.zaldaza.cloudclass;

/**
 * Callback for the items of a subscription.
 */
public interface SubscribeConsumer<T> extends io.reactivex.functions.Consumer<T> {
}

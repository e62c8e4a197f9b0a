/*
 * Callback that Notification calls with each posted key and message.
 */
package com.zaldaza.cloudclass.observer;

public interface IObserver {

    /**
     * 描    述：消息处理
     */
    void notification(String key, Object msg);

}

package com.zaldaza.cloudclass;

/**
 * A failure whose message is meant for the user as it is (e.g. "上传失败。").
 */
public class MessageException extends RuntimeException {

    public MessageException(String message) {
        super(message);
    }
}

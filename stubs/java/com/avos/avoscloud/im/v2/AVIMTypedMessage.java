// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
package com.avos.avoscloud.im.v2;

public abstract class AVIMTypedMessage extends AVIMMessage {
    public static final int TEXT = -1, IMAGE = -2, AUDIO = -3, LOCATION = -5, FILE = -6;

    /** TEXT, IMAGE, AUDIO, LOCATION or FILE. */
    public abstract int getMessageType();
}

// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
package com.avos.avoscloud.im.v2.messages;

import com.avos.avoscloud.AVGeoPoint;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.util.Map;

/**
 * Holds a location message's point, text and attributes in plain fields, each null until set.
 */
public class AVIMLocationMessage extends AVIMTypedMessage {
    private AVGeoPoint location;
    private String text;
    private Map<String, Object> attrs;

    @Override
    public int getMessageType() { return LOCATION; }
    public AVGeoPoint getLocation() { return location; }
    public void setLocation(AVGeoPoint location) { this.location = location; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Map<String, Object> getAttrs() { return attrs; }
    public void setAttrs(Map<String, Object> attrs) { this.attrs = attrs; }
}

// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
package com.avos.avoscloud.im.v2.messages;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.io.File;
import java.util.Map;

/**
 * Holds a file message's local path, URL, text and attributes in plain fields; getSize reads the
 * local file's length, giving 0 when there is no local path.
 */
public class AVIMFileMessage extends AVIMTypedMessage {
    private String localFilePath;
    private String fileUrl;
    private String text;
    private Map<String, Object> attrs;

    public AVIMFileMessage() {
    }

    public AVIMFileMessage(File localFile) {
        this.localFilePath = localFile.getAbsolutePath();
    }

    @Override
    public int getMessageType() { return FILE; }
    public String getLocalFilePath() { return localFilePath; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String url) { this.fileUrl = url; }
    public long getSize() { return localFilePath == null ? 0 : new File(localFilePath).length(); }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Map<String, Object> getAttrs() { return attrs; }
    public void setAttrs(Map<String, Object> attrs) { this.attrs = attrs; }
}

// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
package com.avos.avoscloud.im.v2.messages;

import android.graphics.BitmapFactory;

import java.io.File;

public class AVIMImageMessage extends AVIMFileMessage {
    public AVIMImageMessage() {
    }

    public AVIMImageMessage(File localFile) {
        super(localFile);
    }

    @Override
    public int getMessageType() { return IMAGE; }

    public int getWidth() { return bounds().outWidth; }

    public int getHeight() { return bounds().outHeight; }

    private BitmapFactory.Options bounds() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        if (getLocalFilePath() != null) BitmapFactory.decodeFile(getLocalFilePath(), o);
        return o;
    }
}

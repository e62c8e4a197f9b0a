package com.zaldaza.android.widget.webview;

/** Called from a page's script when an image is tapped: the tapped image and all images of the page. */
public interface JsImageListener {
    void openImage(String current, String[] urls);
}

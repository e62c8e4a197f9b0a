package com.zaldaza.cloudclass;

/** The end of loading a picture: the picture, or null when it could not be had. */
public interface ImageLoadCallback {
    void onLoaded(Object resource);
}

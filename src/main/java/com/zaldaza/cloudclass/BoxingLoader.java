/*
 * Loads a file on the device through Glide into the picker's ImageView, resized to the given width
 * and height and center-cropped.
 */
package com.zaldaza.cloudclass;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Shows the picker's thumbnails of files on the device.
 */
public class BoxingLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        Glide.with(img).load(new File(absPath)).apply(new RequestOptions().override(width, height).centerCrop()).into(img);
    }
}

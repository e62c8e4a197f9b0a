package com.zaldaza.cloudclass;

import com.zaldaza.android.share.ShareItem;

/**
 * One of the screen's own share targets (e.g. "copy link") was chosen.
 */
public interface CustomShareListener {
    void onShare(ShareItem item);
}

package com.zaldaza.cloudclass;

import com.zaldaza.android.share.ShareItem;

/**
 * A share target was chosen.
 */
public interface CommonShareListener {
    void onShare(ShareItem item);

    default void onShareItemClick(ShareItem item) {
        onShare(item);
    }
}

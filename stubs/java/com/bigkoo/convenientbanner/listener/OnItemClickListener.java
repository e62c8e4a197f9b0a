// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): only the members this app calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position: index in the list given to setPages. */
    void onItemClick(int position);
}

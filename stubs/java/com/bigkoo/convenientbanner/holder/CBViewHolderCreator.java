// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): only the members this app calls.
package com.bigkoo.convenientbanner.holder;

/** Gives a new page holder for each page. */
public interface CBViewHolderCreator {
    ViewHolderCreator createHolder();
}

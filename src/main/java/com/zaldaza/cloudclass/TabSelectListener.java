package com.zaldaza.cloudclass;

import com.flyco.tablayout.listener.OnTabSelectListener;

/** Listener of the app's tab bars: a tab chosen, or the current one tapped again. */
public interface TabSelectListener extends OnTabSelectListener {
}

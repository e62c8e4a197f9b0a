/*
 * Empty class with no state, so instances compare by identity, not value.
 */
package com.zy.lss.live.event

class VideoCachePlyVideoEvent {
}

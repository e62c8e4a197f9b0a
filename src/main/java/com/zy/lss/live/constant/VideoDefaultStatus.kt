/*
 * Four fixed states, whose ordinal values follow this declaration order.
 */
package com.zy.lss.live.constant

enum class VideoDefaultStatus {
    DEFAULT_NORMAL,
    DEFAULT_LOADING,
    DEFAULT_ERROR,
    DEFAULT_OVER
}

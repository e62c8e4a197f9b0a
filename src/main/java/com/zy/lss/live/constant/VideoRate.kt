/*
 * Pairs each rate value with its label text, in ascending order from 0.5f to 2.0f.
 */
package com.zy.lss.live.constant

enum class VideoRate(val rate: Float, val rateName: String) {
    RATE_0_5(0.5f, "0.5x"),
    RATE_1_0(1.0f, "1x"),
    RATE_1_25(1.25f, "1.25x"),
    RATE_1_5(1.5f, "1.5x"),
    RATE_1_75(1.75f, "1.75x"),
    RATE_2_0(2.0f, "2x")
}

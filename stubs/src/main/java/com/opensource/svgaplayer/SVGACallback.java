/*
 * Stand-in for the SVGA player (com.opensource.svgaplayer, not served here): what an SVGAImageView
 * tells while it plays. b() is a repeat, c() the end of play.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {

    default void onPause() {
    }

    default void b() {
    }

    default void c() {
    }

    default void onStep(int frame, double percentage) {
    }
}

/*
 * Stand-in for the SVGA player (not served here): the callback under the name some callers give it;
 * a(frame, percentage) is told with each step, onPlayEnd and onComplete with the end of play.
 */
package com.opensource.svgaplayer;

public interface a_2 extends SVGACallback {

    default void a(int frame, double percentage) {
    }

    default void onPlayEnd() {
    }

    default void onComplete() {
    }
}

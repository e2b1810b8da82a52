/*
 * Stand-in for the SVGA player (not served here): the animation a parser read. The stand-in does not
 * decode the SVGA format; it keeps the source's bytes and shows one frame.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private byte[] source;

    public SVGAVideoEntity(byte[] source) {
        this.source = source;
    }

    public int getFrames() {
        return 1;
    }

    public boolean isCleared() {
        return source == null;
    }

    public void clear() {
        source = null;
    }
}

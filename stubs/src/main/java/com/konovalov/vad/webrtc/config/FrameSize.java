// Stand-in for android-vad WebRTC (com.github.gkonovalov.android-vad:webrtc, not served here): frame sizes, in samples.
package com.konovalov.vad.webrtc.config;

public enum FrameSize {
    FRAME_SIZE_240(240),
    FRAME_SIZE_480(480),
    FRAME_SIZE_640(640),
    FRAME_SIZE_960(960);

    private final int value;

    FrameSize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

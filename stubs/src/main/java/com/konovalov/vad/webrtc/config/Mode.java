// Stand-in for android-vad WebRTC (com.github.gkonovalov.android-vad:webrtc, not served here): how aggressively noise is rejected.
// Here each mode is the loudness (dBFS) a frame must reach to count as speech.
package com.konovalov.vad.webrtc.config;

public enum Mode {
    NORMAL(-50),
    LOW_BITRATE(-45),
    AGGRESSIVE(-40),
    VERY_AGGRESSIVE(-35);

    private final int thresholdDbfs;

    Mode(int thresholdDbfs) {
        this.thresholdDbfs = thresholdDbfs;
    }

    public int getThresholdDbfs() {
        return thresholdDbfs;
    }
}

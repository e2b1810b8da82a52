// Stand-in for android-vad WebRTC (com.github.gkonovalov.android-vad:webrtc, not served here): a small working voice activity
// detector in its place. The native WebRTC GMM model is replaced by frame energy: a frame is speech
// when its RMS level, in dBFS, reaches the threshold of the mode. Continuous speech is reported (g)
// once speech has lasted speechDurationMs, and stays reported until silence has lasted
// silenceDurationMs, as the library's continuous speech listener does.
package com.konovalov.vad.webrtc;

import com.konovalov.vad.webrtc.config.FrameSize;
import com.konovalov.vad.webrtc.config.Mode;
import com.konovalov.vad.webrtc.config.SampleRate;
import ea.b_2;

public class VadWebRTC {
    private final SampleRate sampleRate;
    private final FrameSize frameSize;
    private final Mode mode;
    private final int maxSpeechFrames;
    private final int maxSilenceFrames;
    private int speechFrames;
    private int silenceFrames;
    private boolean speaking;
    private boolean closed;

    public VadWebRTC(SampleRate sampleRate, FrameSize frameSize, Mode mode, int speechDurationMs, int silenceDurationMs) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.mode = mode;
        int frameMs = Math.max(1, frameSize.getValue() * 1000 / sampleRate.getValue());
        this.maxSpeechFrames = speechDurationMs / frameMs;
        this.maxSilenceFrames = silenceDurationMs / frameMs;
    }

    public static Builder builder() {
        return new Builder();
    }

    public SampleRate getSampleRate() {
        return sampleRate;
    }

    public FrameSize getFrameSize() {
        return frameSize;
    }

    public Mode getMode() {
        return mode;
    }

    /** RMS level of a 16-bit PCM frame in dBFS (-96 for an empty or silent frame). */
    public static double levelDbfs(short[] audioData) {
        if (audioData == null || audioData.length == 0) {
            return -96.0;
        }
        double sum = 0;
        for (short s : audioData) {
            sum += (double) s * s;
        }
        double rms = Math.sqrt(sum / audioData.length);
        return rms < 1 ? -96.0 : 20 * Math.log10(rms / 32768.0);
    }

    public boolean isSpeech(short[] audioData) {
        if (closed) {
            throw new IllegalStateException("VadWebRTC is closed");
        }
        return levelDbfs(audioData) >= mode.getThresholdDbfs();
    }

    /** Judges one frame and tells the listener: a() while speech lasts, b() otherwise. */
    public void g(short[] audioData, b_2 listener) {
        if (isSpeech(audioData)) {
            silenceFrames = 0;
            if (++speechFrames > maxSpeechFrames) {
                speaking = true;
            }
        } else {
            speechFrames = 0;
            if (++silenceFrames > maxSilenceFrames) {
                speaking = false;
            }
        }
        if (speaking) {
            listener.a();
        } else {
            listener.b();
        }
    }

    public void close() {
        closed = true;
    }

    public static final class Builder {
        private SampleRate sampleRate = SampleRate.SAMPLE_RATE_16K;
        private FrameSize frameSize = FrameSize.FRAME_SIZE_480;
        private Mode mode = Mode.NORMAL;
        private int speechDurationMs;
        private int silenceDurationMs;

        public Builder setSampleRate(SampleRate sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setFrameSize(FrameSize frameSize) {
            this.frameSize = frameSize;
            return this;
        }

        public Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setSpeechDurationMs(int speechDurationMs) {
            this.speechDurationMs = speechDurationMs;
            return this;
        }

        public Builder setSilenceDurationMs(int silenceDurationMs) {
            this.silenceDurationMs = silenceDurationMs;
            return this;
        }

        public VadWebRTC build() {
            return new VadWebRTC(sampleRate, frameSize, mode, speechDurationMs, silenceDurationMs);
        }
    }
}

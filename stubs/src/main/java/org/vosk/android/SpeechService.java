// Stand-in for vosk-android (com.alphacephei:vosk-android, not served here): the service that feeds the microphone
// to a recognizer (org.vosk.Recognizer, served by com.alphacephei:vosk). A plain stand-in: there is no
// microphone here, so listening hears nothing and reports nothing; it tracks listening, pause and
// shutdown as the real service does.
package org.vosk.android;

import org.vosk.Recognizer;

public class SpeechService {
    private final Recognizer recognizer;
    private final float sampleRate;
    private RecognitionListener listener;
    private boolean paused;
    private boolean shutDown;

    public SpeechService(Recognizer recognizer, float sampleRate) {
        this.recognizer = recognizer;
        this.sampleRate = sampleRate;
    }

    /** Returns false when already listening or shut down. */
    public boolean startListening(RecognitionListener listener) {
        if (shutDown || this.listener != null) {
            return false;
        }
        this.listener = listener;
        return true;
    }

    public void setPause(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Returns whether it was listening. */
    public boolean stop() {
        boolean wasListening = listener != null;
        listener = null;
        return wasListening;
    }

    public void shutdown() {
        stop();
        shutDown = true;
    }
}

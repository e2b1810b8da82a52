// Stand-in for vosk-android (com.alphacephei:vosk-android, not served here): the service that feeds an audio
// stream to a recognizer. A plain stand-in: nothing is recognized; it can only be stopped.
package org.vosk.android;

import java.io.InputStream;
import org.vosk.Recognizer;

public class SpeechStreamService {
    private final InputStream inputStream;

    public SpeechStreamService(Recognizer recognizer, InputStream inputStream, float sampleRate) {
        this.inputStream = inputStream;
    }

    public void stop() {
        try {
            inputStream.close();
        } catch (java.io.IOException ignored) {
        }
    }
}

// Stand-in for android-vad WebRTC (com.github.gkonovalov.android-vad:webrtc, not served here): the detector's listener, under
// the obfuscated name the app's copy gives it: a() is called for speech, b() for noise or silence.
package ea;

public interface b_2 {
    void a();

    void b();
}

// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here): called once the engine is destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}

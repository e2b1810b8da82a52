/*
 * Extends the SVGA player callback and adds static no-op handlers for paused, completed and
 * progress events, each taking the callback.
 */
package svga.callback;

public interface SvgaCallback extends com.opensource.svgaplayer.a_2 {

    public abstract class DefaultSvgaCallback {
        public static void onPaused(SvgaCallback svgaCallback) {
        }

        public static void onCompleted(SvgaCallback svgaCallback) {
        }

        public static void onProgress(SvgaCallback svgaCallback, int frame, double progress) {
        }
    }
}

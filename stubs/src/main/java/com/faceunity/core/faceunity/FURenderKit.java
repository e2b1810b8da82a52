// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): the render kit singleton
// (g_3.a() in the app's obfuscated copy). A plain stand-in: it keeps the face beauty it is given
// (k) and drops it on release (i); nothing is drawn.
package com.faceunity.core.faceunity;

public final class FURenderKit {
    public static final Companion g_3 = new Companion();
    private static final FURenderKit INSTANCE = new FURenderKit();
    public Object faceBeauty;

    public static final class Companion {
        public FURenderKit a() {
            return INSTANCE;
        }
    }

    public void i() {
        faceBeauty = null;
    }

    public void k(Object faceBeauty) {
        this.faceBeauty = faceBeauty;
    }
}

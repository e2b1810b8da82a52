// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): the renderer's camera and its
// preview size (u/v in the app's obfuscated copy).
package com.faceunity.core.camera;

public final class FUCamera {
    private final int previewWidth;
    private final int previewHeight;

    public FUCamera(int previewWidth, int previewHeight) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public int u() {
        return previewWidth;
    }

    public int v() {
        return previewHeight;
    }
}

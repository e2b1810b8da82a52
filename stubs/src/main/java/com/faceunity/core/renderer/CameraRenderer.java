// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): the camera renderer that draws
// beautified camera frames into a GLSurfaceView. A plain stand-in: there is no camera or GL engine
// here, so it only tracks its life cycle (s0 resume, r0 pause, q0 destroy) and never reports a preview
// frame (p0). The config and listener are the app's own FaceUnity classes, kept as given.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;
import com.faceunity.core.camera.FUCamera;

public class CameraRenderer {
    public final GLSurfaceView surfaceView;
    public final Object cameraConfig;
    public final Object rendererListener;
    private final FUCamera camera = new FUCamera(1280, 720);
    public boolean resumed;
    public boolean destroyed;

    public CameraRenderer(GLSurfaceView surfaceView, Object cameraConfig, Object rendererListener) {
        this.surfaceView = surfaceView;
        this.cameraConfig = cameraConfig;
        this.rendererListener = rendererListener;
    }

    public FUCamera k0() {
        return camera;
    }

    public boolean p0() {
        return false;
    }

    public void q0() {
        resumed = false;
        destroyed = true;
    }

    public void r0() {
        resumed = false;
    }

    public void s0() {
        resumed = !destroyed;
    }
}

/*
 * Abstract base that forwards getCallManager, destroy and unregisterCaptureListener to the
 * CallVideoRenderer.DefaultImpls helpers, so Java subclasses reuse those shared implementations
 * and write only the remaining members.
 */
package com.dravorio.call.businessfs;

import com.dravorio.fszegolive.camerafs.CameraFrameListener;

import org.jetbrains.annotations.NotNull;

abstract public class BaseCall implements CallVideoRenderer {
    public CallManager getCallManager() {
        return CallVideoRenderer.DefaultImpls.getCallManager(this);
    }

    @Override
    public void destroy() {
        CallVideoRenderer.DefaultImpls.destroy(this);
    }

    @Override
    public void unregisterCaptureListener(@NotNull CameraFrameListener cameraFrameListener) {
        CallVideoRenderer.DefaultImpls.unregisterCaptureListener(this, cameraFrameListener);
    }
}

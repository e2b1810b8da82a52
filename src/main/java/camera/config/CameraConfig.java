/*
 * Camera settings with defaults: front camera, CAMERA1 type, 1280x720 preview, autofocus off, and
 * cameraId starting at -1.
 */
package camera.config;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.CameraTypeEnum;

public final class CameraConfig {
    public CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    public int cameraId = -1;
    public boolean autoFocus = false;
    public int previewWidth = 1280;
    public int previewHeight = 720;
    public CameraTypeEnum cameraType = CameraTypeEnum.CAMERA1;
}

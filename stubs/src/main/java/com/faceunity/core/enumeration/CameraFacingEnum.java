// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): which camera a frame comes from.
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT,
    CAMERA_BACK
}

// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): which Android camera API is used.
package com.faceunity.core.enumeration;

public enum CameraTypeEnum {
    CAMERA1,
    CAMERA2
}

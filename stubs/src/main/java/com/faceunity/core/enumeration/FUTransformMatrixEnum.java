// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): how an input texture or buffer is turned.
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
    CCROT0,
    CCROT90_FLIPVERTICAL
}

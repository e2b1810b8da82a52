// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): the AI model types that can be loaded.
package com.faceunity.core.enumeration;

public enum FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR
}

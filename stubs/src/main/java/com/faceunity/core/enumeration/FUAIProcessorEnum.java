// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): the AI processor a renderer tracks with.
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR,
    HUMAN_PROCESSOR,
    HAND_GESTURE_PROCESSOR
}

// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): its log levels.
package com.faceunity.core.utils;

public final class FULogger {
    public enum LogLevel {
        DEBUG,
        ERROR
    }
}

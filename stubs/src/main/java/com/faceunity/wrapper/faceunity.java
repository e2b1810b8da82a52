// Stand-in for FaceUnity's native wrapper (com.faceunity:nama, not served here). A plain stand-in: with
// no native engine there are no loaded items, so setting an item's parameter sets nothing and
// returns 0 (the native call's "not set").
package com.faceunity.wrapper;

public final class faceunity {
    public static int fuItemSetParam(int itemHandle, String name, double value) {
        return 0;
    }

    public static int fuItemSetParam(int itemHandle, String name, float value) {
        return 0;
    }

    public static int fuItemSetParam(int itemHandle, String name, int value) {
        return 0;
    }

    public static int fuItemSetParam(int itemHandle, String name, String value) {
        return 0;
    }

    public static int fuItemSetParam(int itemHandle, String name, double[] value) {
        return 0;
    }
}

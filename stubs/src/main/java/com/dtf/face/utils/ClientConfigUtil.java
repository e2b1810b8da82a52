/* Stand-in for Aliyun face capture (com.dtf.face, not served here): the capture settings the server
 * would send; here the defaults. h() is how many recent face results a capture keeps. */
package com.dtf.face.utils;

public final class ClientConfigUtil {
    public static volatile int faceAttrCount = 3;

    private ClientConfigUtil() {
    }

    public static int h() {
        return faceAttrCount;
    }
}

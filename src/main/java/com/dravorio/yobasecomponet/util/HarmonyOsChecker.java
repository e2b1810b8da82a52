/*
 * Reports whether the brand string returned by a reflected no-argument getOsBrand method equals
 * "Harmony", ignoring case. A missing class or method, a failed call or a null result all give
 * false.
 */
package com.dravorio.yobasecomponet.util;

import java.lang.reflect.Method;

public abstract class HarmonyOsChecker {


    public static boolean isHarmonyOs() {
        try {
            Class<?> clazz = Class.forName("");
            Method method = clazz.getMethod("getOsBrand");
            Object invoke = method.invoke(clazz);
            if (invoke == null) {
                return false;
            }
            return "Harmony".equalsIgnoreCase(invoke.toString());
        } catch (Throwable e) {
            return false;
        }
    }
}

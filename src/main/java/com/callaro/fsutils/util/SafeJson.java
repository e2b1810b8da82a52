/*
 * Gson wrapper that shares one default Gson instance and never throws on bad input. Empty strings
 * and parse failures both come back as null.
 */
package com.callaro.fsutils.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class SafeJson {
    public static final Gson GSON = new Gson();

    public static Object fromJson(String jsonStr, Type classOfT) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        try {
            return GSON.fromJson(jsonStr, classOfT);
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean isJsonObject(String jsonObject) {
        // Only checks the first and last characters, so text such as "{x}" passes without being
        // parsed.
        return !TextUtils.isEmpty(jsonObject) && jsonObject.startsWith("{") && jsonObject.endsWith("}");
    }

    public static Object fromJsonClass(String jsonStr, Class classOfT) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        try {
            return GSON.fromJson(jsonStr, classOfT);
        } catch (Exception e) {
        }
        return null;
    }

    public static String toJson(Object object) {
        // Unlike the parse methods, there is no null guard here, and Gson serialises a null object
        // to the text "null".
        return GSON.toJson(object);
    }
}

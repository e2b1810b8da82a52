/*
 * Stateless Gson shortcuts that build a new default Gson on every call, so none of the custom
 * deserializers configured elsewhere apply here. A null input string or object yields null instead
 * of reaching Gson.
 */
package com.callaro.fsutils.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class JsonUtils {

    public static Object fromJsonClass(String str, Class cls) {
        return str == null ? null : new Gson().fromJson(str, cls);
    }

    public static <T> T fromJson(String str, Type type) {
        return str == null ? null : new Gson().fromJson(str, type);
    }

    public static <T> T fromJson(String str, Class<T> cls) {
        return str == null ? null : new Gson().fromJson(str, cls);
    }

    public static boolean isJsonObject(String str) {
        // This is only a shape check on the first and last characters. For example, "{}" passes,
        // but " {}" with a leading space fails and no parsing is attempted.
        return !TextUtils.isEmpty(str) && str.startsWith("{") && str.endsWith("}");
    }

    public static Map parseMap(String str) {
        return (Map) new Gson().fromJson(str, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public static String toJson(Object obj) {
        return obj == null ? null : new Gson().toJson(obj);
    }
}

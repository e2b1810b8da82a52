/*
 * Holds one shared Gson, built once in the static initializer, with the lenient Boolean and Map
 * deserializers registered. Parse failures are turned into null results rather than thrown
 * exceptions.
 */
package com.callaro.fsutils.json;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public abstract class GsonHelper {

    /**
     * Public and mutable. initGson can be called again to rebuild it, and parse and toJson check
     * it for null before use.
     */
    public static Gson gson;

    static {
        initGson();
    }

    public static Object parse(String json, Type type) {
        // An empty or null json string, or a null gson, skips parsing and returns null.
        if (!TextUtils.isEmpty(json) && gson != null) {
            try {
                return gson.fromJson(json, type);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("解析json过程中发生异常: json: + ");
                sb.append(json);
                sb.append(" class: ");
                sb.append(type.toString());
                Log.e("GsonHelper", sb.toString(), e);
                return null;
            }
        }
        return null;
    }

    public static void initGson() {

        BooleanDeserializer booleanDeserializer = new BooleanDeserializer();
        MapDeserializer mapDeserializer = new MapDeserializer();
        // Boolean is registered for both the wrapper and the primitive type, so boolean fields
        // also go through BooleanDeserializer. The raw HashMap and Map types are routed to
        // MapDeserializer.
        gson = new GsonBuilder()
                .registerTypeAdapter(Boolean.class, booleanDeserializer)
                .registerTypeAdapter(Boolean.TYPE, booleanDeserializer)
                .registerTypeAdapter(HashMap.class, mapDeserializer)
                .registerTypeAdapter(Map.class, mapDeserializer)
                .create();
    }

    public static String toJson(Object object) {
        return gson == null ? null : gson.toJson(object);
    }
}

/*
 * Lenient Gson reader for Boolean values that accepts JSON booleans, numbers and strings, mapping
 * anything else to false.
 */
package com.callaro.fsutils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class BooleanDeserializer implements JsonDeserializer<Boolean> {
    @Override
    public Boolean deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive asJsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (asJsonPrimitive.isBoolean()) {
                return Boolean.valueOf(asJsonPrimitive.getAsBoolean());
            }
            if (asJsonPrimitive.isNumber()) {
                // The number is truncated to an int before the comparison. So 1 gives true, while
                // 0, -1 and 0.9 (which truncates to 0) all give false.
                return Boolean.valueOf(asJsonPrimitive.getAsInt() > 0);
            }
            if (asJsonPrimitive.isString()) {
                // Only a case-insensitive "true" matches. "TRUE" is true, but "1" or "yes" as a
                // string is false.
                return Boolean.valueOf("true".equalsIgnoreCase(asJsonPrimitive.getAsString()));
            }
        }
        return false;
    }
}

/*
 * Turns a JSON object into nested HashMap and ArrayList values by walking the tree recursively.
 * Objects, arrays and primitives each dispatch back through the parse methods, and whole numbers
 * become Long while fractional or exponent numbers stay as Gson Numbers.
 */
package com.callaro.fsutils.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MapDeserializer implements JsonDeserializer<HashMap<String, Object>> {
    @Override
    public HashMap<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Only a JSON object can become a map. An array or primitive at the top level is rejected
        // with JsonParseException.
        if (!json.isJsonObject()) {
            throw new JsonParseException(json + "is not instance of JsonObject, cannot be parsed to Map");
        }
        return parseObject(json.getAsJsonObject());
    }


    /**
     * Element order is preserved, and a JSON null element is added as a null entry because
     * parseElement returns null for it.
     */
    public final ArrayList<Object> parseArray(JsonArray json) {
        ArrayList<Object> ary = new ArrayList<>();
        for (int i = 0; i < json.size(); i++) {
            ary.add(parseElement(json.get(i)));
        }
        return ary;
    }

    public final Object parseElement(JsonElement json) {
        if (json.isJsonPrimitive()) {
            return parsePrimitive(json.getAsJsonPrimitive());
        } else if (json.isJsonObject()) {
            return parseObject(json.getAsJsonObject());
        } else if (json.isJsonArray()) {
            return parseArray(json.getAsJsonArray());
        }
        // Reached for JsonNull, since every other element kind is handled above.
        return null;
    }

    public final HashMap<String, Object> parseObject(JsonObject json) {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            // A JSON null value is handled explicitly, so its key is kept in the map with a null
            // value rather than being dropped.
            if (value.isJsonPrimitive()) {
                map.put(entry.getKey(), parsePrimitive(value.getAsJsonPrimitive()));
            } else if (value instanceof JsonObject) {
                map.put(entry.getKey(), parseObject(value.getAsJsonObject()));
            } else if (value.isJsonArray()) {
                map.put(entry.getKey(), parseArray(value.getAsJsonArray()));
            } else if (value.isJsonNull()) {
                map.put(entry.getKey(), null);
            }
        }
        return map;
    }

    public final Object parsePrimitive(JsonPrimitive json) {
        if (json.isNumber()) {
            // distinguish int and float/double here
            String v = json.getAsString();
            // The decision is made on the number's text. For example, "42" becomes Long 42, while
            // "4.2" or "1e3" is returned through getAsNumber without conversion.
            if (v.contains(".") || v.contains("e") || v.contains("E")) {
                return json.getAsNumber();
            } else {
                return json.getAsLong();
            }
        } else if (json.isBoolean()) {
            return json.getAsBoolean();
        } else {
            // Any remaining primitive is a JSON string and is returned as is.
            return json.getAsString();
        }
    }
}

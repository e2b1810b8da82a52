/*
 * Gson adapter that turns a JSON array into a list of strings, each string being one element
 * written back out as JSON text, and writes the list as raw JSON.
 */
package com.callaro.fsutils.util

import com.callaro.fsutils.IYOKeep
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class RawJsonListAdapter : TypeAdapter<List<String>>(), IYOKeep {

    override fun read(jsonReader: JsonReader?): List<String>  {

        val ja = JsonParser().parse(jsonReader).asJsonArray
        // A string element keeps its quotes here, because each JsonElement is serialized rather
        // than unwrapped.
        val jsonList = ja.map { toJsonString(it) }

        return jsonList
    }


    override fun write(jsonWriter: JsonWriter?, jsonList: List<String>?) {
        // A null list reaches toJsonString as null, which substitutes Any(), so the writer gets
        // "{}".
        jsonWriter?.jsonValue(if (jsonList == null) toJsonString(jsonList) else jsonList.joinToString(",", "[", "]"))
    }

}

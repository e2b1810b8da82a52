package com.dravorio.mine.activity

import com.dravorio.yologinbase.bean.DomcLocalData
import com.callaro.fsutils.util.SafeJson
import crypto.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/** Reads the bundled DOMC area JSON from assets and applies it on the main thread. */
internal fun CoroutineScope.loadDomcLocalData(self: MyProfileActivity) {
    var json = ""
    try {
        val `is`: InputStream =
                self.getAssets().open(StringDecoder.decode("", ""))
        val bufferReader = BufferedReader(InputStreamReader(`is`))
        val sb = StringBuilder()
        var line: String?
        while (null != (bufferReader.readLine().also { line = it })) {
            sb.append(line)
        }
        json = sb.toString()
        `is`.close()
        GlobalScope.launch(Dispatchers.Main) { applyDomcLocalData(json, self) }
    } catch (e: Exception) {
    }
    launch(Dispatchers.Main) {}
}

/** Parses the DOMC JSON and passes its provinces to the activity. */
private fun applyDomcLocalData(json: String, self: MyProfileActivity) {
    val domcLocalData = SafeJson.fromJsonClass(json, DomcLocalData::class.java) as DomcLocalData?
    self.areaList = domcLocalData?.province
}

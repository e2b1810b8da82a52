/*
 * Returns true only when the brand equals "blackberry" exactly (case-sensitive) and the lowercased
 * model contains "bbf100"; a null model gives false. getAdaptiveValue returns 100 on such devices
 * and 300 otherwise.
 */
package app.device

import java.util.Locale

import deviceinfo.DeviceInfoProvider

object DeviceTypeHelper {

    fun isBlackberry(): Boolean {
        val info = DeviceInfoProvider.getDeviceInfo()
        if (info.brand == "blackberry") {
            val model = info.model
            if (model != null) {
                val modelLower = model.lowercase(Locale.ROOT)
                return modelLower.contains("bbf100")
            }
        }

        return false
    }

    fun getAdaptiveValue(): Int {
        return if (isBlackberry()) {
            100
        } else {
            300
        }
    }

}

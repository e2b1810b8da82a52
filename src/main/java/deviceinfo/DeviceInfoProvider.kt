/*
 * The maker and model of this device, as Build reports them.
 */
package deviceinfo

import android.os.Build

object DeviceInfoProvider {
    class DeviceInfo(val brand: String, val model: String?)

    @JvmStatic
    fun getDeviceInfo(): DeviceInfo = DeviceInfo(Build.BRAND, Build.MODEL)
}

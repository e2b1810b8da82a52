/*
 * Hears each custom notification the IM service delivers, turned into a NimMessage by
 * CustomNotificationRegister.
 */
package observer

import com.dravorio.yoim.bean.NimMessage

interface CustomNotificationObserver {
    fun onEvent(message: NimMessage)
}

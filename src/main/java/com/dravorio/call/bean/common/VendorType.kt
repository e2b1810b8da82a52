/*
 * The RTC vendor a call runs on, with the number the server gives.
 */
package com.dravorio.call.bean.common

enum class VendorType(val value: Int) {
    NONE(0),
    ZEGO(1);

    companion object {
        /** An unknown number is NONE. */
        fun fromValue(value: Int): VendorType = values().firstOrNull { it.value == value } ?: NONE
    }
}

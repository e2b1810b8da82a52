/*
 * Lists app package types, each with an integer value, a label and an application id.
 */
package com.dravorio.yobasecomponet.constant

enum class PackageTypeEnum(val value: Int, val label: String, val applicationId: String) {
    PACKAGE_FUSU(0, "FUSU", "com.syrolio.fusu")
}

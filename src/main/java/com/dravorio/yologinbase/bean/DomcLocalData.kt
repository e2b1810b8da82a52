/*
 * Serializable holder for a province list, which stays null until it is assigned.
 */
package com.dravorio.yologinbase.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class DomcLocalData : Serializable, IYOKeep {
    var province: List<Province>? = null


}

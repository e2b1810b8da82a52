/*
 * Serializable pay configuration record; platform starts at -1 while pay starts at 0.
 */
package com.syrolio.paymodel.bean

import java.io.Serializable

class PayConfigBean : Serializable {

    var id: String? = null
    var name: String? = null
    var pay: Int = 0
    var platform: Int = -1

}

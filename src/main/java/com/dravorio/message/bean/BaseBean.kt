/*
 * Open Serializable base whose pinned serialVersionUID keeps its serialized form stable across
 * recompiles.
 */
package com.dravorio.message.bean

import java.io.Serializable

open class BaseBean : Serializable {
    companion object {
        private const val serialVersionUID = -2071565876962058344L
    }
}

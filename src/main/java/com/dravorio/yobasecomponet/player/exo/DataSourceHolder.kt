/*
 * Holds one process-wide DataSource.Factory slot, reached through getInstance(), which callers set
 * and read directly.
 */
package com.dravorio.yobasecomponet.player.exo

import androidx.media3.datasource.DataSource

class DataSourceHolder {

    var dataSourceFactory: DataSource.Factory? = null

    companion object {
        fun getInstance(): DataSourceHolder = SingletonHolder.instance
    }

    object SingletonHolder {
        val instance = DataSourceHolder()
    }
}

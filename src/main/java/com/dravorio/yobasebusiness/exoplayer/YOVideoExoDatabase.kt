/*
 * Opens a local SQLite database for Media3 components that need a DatabaseProvider. Its onCreate
 * and onUpgrade do nothing, so the only tables are those its users create through it. Version
 * changes therefore migrate nothing.
 */
package com.dravorio.yobasebusiness.exoplayer

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider

@androidx.annotation.OptIn(UnstableApi::class)
class YOVideoExoDatabase(context: Context?) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION), DatabaseProvider {
    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "fusu_exo.db"
    }
}

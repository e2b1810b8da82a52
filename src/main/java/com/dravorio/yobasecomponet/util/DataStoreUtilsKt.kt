/*
 * Sets up the app's single Preferences DataStore, copying values from an older SharedPreferences
 * file on first access, and exposes it as a Context extension and as a value bound to the
 * application context.
 */
@file:JvmName("DataStoreUtilsKt")

package com.dravorio.yobasecomponet.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import resource.AppContext

private val dataStoreDelegate = preferencesDataStore(
    name = "fusu_datastore_dataStore_setting",
    produceMigrations = { context ->
        listOf(
            // 迁移 SharedPreferences 中的数据
            SharedPreferencesMigration(
                context, "fusu_datastore_sp_name"
            )
        )
    }
)

/**
 * The delegate keeps one DataStore for the process, so every Context reaches the same store.
 */
val Context.dataStore: DataStore<Preferences> by dataStoreDelegate

/**
 * 获取appDataStore
 */
fun getAppDataStore(): DataStore<Preferences> = AppContext.getAppContext().dataStore

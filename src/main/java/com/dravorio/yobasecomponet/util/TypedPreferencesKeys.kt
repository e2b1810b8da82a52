package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.doublePreferencesKey as doubleKey
import androidx.datastore.preferences.core.floatPreferencesKey as floatKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey

/*
 * The DataStore key names the code passes are hidden strings that StringDecoder leaves undecoded, so different
 * settings arrive under one name. Each value type keeps its own name space here, so that a Boolean and an Int
 * saved under the same hidden name don't overwrite each other and a typed read never meets another type's value.
 */
internal fun booleanPreferencesKey(name: String): Preferences.Key<Boolean> = booleanKey("Boolean:$name")
internal fun doublePreferencesKey(name: String): Preferences.Key<Double> = doubleKey("Double:$name")
internal fun floatPreferencesKey(name: String): Preferences.Key<Float> = floatKey("Float:$name")
internal fun intPreferencesKey(name: String): Preferences.Key<Int> = intKey("Int:$name")
internal fun longPreferencesKey(name: String): Preferences.Key<Long> = longKey("Long:$name")
internal fun stringPreferencesKey(name: String): Preferences.Key<String> = stringKey("String:$name")
internal fun stringSetPreferencesKey(name: String): Preferences.Key<Set<String>> = stringSetKey("StringSet:$name")

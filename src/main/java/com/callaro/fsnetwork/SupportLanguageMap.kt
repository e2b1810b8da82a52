/*
 * HashMap from string keys to nullable Locale values, created with initial capacity 4.
 */
package com.callaro.fsnetwork

import java.util.Locale

class SupportLanguageMap : HashMap<String, Locale?>(4)

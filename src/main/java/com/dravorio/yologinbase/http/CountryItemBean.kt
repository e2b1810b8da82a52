/*
 * Holds one country entry: a label, a national flag and a value, all non-null strings.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class CountryItemBean(val label: String, val nationalFlag: String, val value: String):IYOKeep

/*
 * A label and value pair, both required and non-null.
 */
package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep

data class ConfigItemBean(var label: String, var value: String) : IYOKeep

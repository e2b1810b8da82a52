/*
 * Wraps the list of official user entries, each a label-value pair.
 */
package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep

data class OfficialCustomerBean(var officialUser: List<ConfigItemBean>) : IYOKeep

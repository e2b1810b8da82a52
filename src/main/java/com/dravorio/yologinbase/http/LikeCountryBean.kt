/*
 * Holds a list of country items together with the user's country string.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class LikeCountryBean(
    val countries: List<CountryItemBean>,
    val userCountry: String
): IYOKeep

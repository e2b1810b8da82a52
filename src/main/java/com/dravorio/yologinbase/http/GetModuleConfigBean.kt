/*
 * Bundles the country and language settings into one module configuration value.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class GetModuleConfigBean(
    val countries: LikeCountryBean,
    val languages: LikeLanguageBean
): IYOKeep

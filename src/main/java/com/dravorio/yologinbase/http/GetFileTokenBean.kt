/*
 * Bundles a file's config, rule and token; only localFilePath is mutable after construction.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class GetFileTokenBean(
    val config: GetFileTokenConfigBean,
    val rule: GetFileTokenRuleBean,
    val token: GetFileTokenItemBean,
    var localFilePath:String
):IYOKeep

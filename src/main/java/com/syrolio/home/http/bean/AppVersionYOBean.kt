/*
 * Describes one app release: download address, description, version text and number, and integer
 * mandatory and status fields, all defaulted.
 */
package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep

data class AppVersionYOBean(
    var client: String? = null,
    var desc: String? = null,
    var downloadUrl: String? = null,
    var id: String? = null,
    var mandatory: Int = 0,
    var logo: String? = null,
    var status: Int = 0,
    var version: String? = null,
    var versionInt: Int = 0,
) : IYOKeep

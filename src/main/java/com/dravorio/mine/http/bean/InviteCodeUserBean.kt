/*
 * Invite-code data with a title, description, link, QR code, income rate and join count, all
 * nullable and Serializable.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

data class InviteCodeUserBean(
    var title: String? = null,
    var desc: String? = null,
    var link: String? = null,
    var qrCode: String? = null,
    var incomeRate: String? = null,
    var joinNumber: String? = null
) : IYOKeep, Serializable

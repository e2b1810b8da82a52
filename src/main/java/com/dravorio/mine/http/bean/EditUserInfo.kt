/*
 * Profile edit payload of twelve nullable String fields, all null by default; even gender,
 * birthday and noticeConfig are carried as text rather than typed values.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class EditUserInfo : IYOKeep {
    var areaId: String? = null
    var avatar: String? = null
    var birthday: String? = null
    var country: String? = null
    var gender: String? = null
    var advancedFilter: String? = null
    var likeGender: String? = null
    var nickname: String? = null
    var userInfo: String? = null
    var maritalStatus: String? = null
    var slogan: String? = null
    var noticeConfig: String? = null
}

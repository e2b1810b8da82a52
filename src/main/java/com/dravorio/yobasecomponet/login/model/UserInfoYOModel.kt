/*
 * Holds a user's profile, account and login state as mutable properties, and lets it pass between
 * Android components through Parcelable as well as through Java serialization. The parcel
 * constructor rebuilds an instance by reading values in exactly the order writeToParcel writes
 * them, and CREATOR hands that constructor to the platform. Only part of the properties travel
 * through a parcel. The rest come back at their declared defaults, so a parceled copy is not a
 * full copy of the object.
 */
package com.dravorio.yobasecomponet.login.model

import android.os.Parcel
import android.os.Parcelable
import com.callaro.fsutils.IYOKeep
import java.io.Serializable

/**
 * The no-argument primary constructor leaves every property at its declared default, and the
 * parcel constructor delegates to it before it overwrites the parceled fields.
 */
class UserInfoYOModel() : Parcelable, IYOKeep, Serializable {
    /**
     * The properties from age down to videoAuth are never written to or read from the parcel, so
     * after a parcel round trip they hold their defaults, such as 0, false or null.
     */
    var age = 0
    var agentModelOpen = false
    var alias: String? = null
    var avatarVerifying = false
    var avataring = false
    var birthday: Long? = null

    /**
     * 是否可以索取聊币
     */
    var canFriendPrice = false

    /**
     * 是否可以进行接受平台规则授权　1可以接受　0 不可以
     */
    var canPlatformRulesAuth = false

    /**
     * 是否可以视频认证　1可以　0 不可以
     */
    var canVideoAuth = false
    var charmLevel = 0
    var coin: CoinBean? = null
    var hasAgent = false
    var integral: IntegralBean? = null

    /**
     * 是否被拉黑 true被拉黑，false 正常
     */
    var isBlock = false
    var isDestroy = false
    var lastActive: Long = 0
    var online = false

    /**
     * 平台规则授权状态　1已经接受　0，未接受
     */
    var platformRulesAuth = 0
    var profileRewardProgress = 0
    var supplyProgress = 0
    /**
     * The list and its elements may both be null, and like its neighbours it is left out of the
     * parcel.
     */
    var useTag: ArrayList<UserTagBean?>? = null

    /**
     * 是否视频认证　1,已认证  0 未认证
     */
    var videoAuth = 0
    /**
     * Starts at 1, not 0, so a freshly built instance already has a gender value before any data
     * is assigned.
     */
    var gender = 1

    /**
     * -1代默认值
     */
    var msgPrice = -1

    var id: String? = null
    var uId: String? = null

    /**
     * 语言,性取向
     */
    var advancedFilter = 0
    var gender_: String? = null
    var avatar: String? = null

    /**
     * 是否已上传头像
     */
    var avatared = false

    /**
     * 是否真人(0;未真人,1:真人,2:认证未通过)
     */
    var realPeople = 0

    /**
     * 1:修改昵称 2:头像审核中不可修改
     */
    var canEditInfo = false
    /**
     * 1:有权限,0:无权限
     */
    var canEditPhoto = false

    /**
     * 是否需要修改性别 1-是 0-否
     */
    var needSetGender = false

    /**
     * 是否设置实名信息 true已设置 false 未设置
     */
    var realNamed = false
    var phoned = false
    var vip = false

    /**
     * tv-匿名次数
     */
    var tvAnonymous = 0

    /**
     * 先聊后付置灰结束时间
     */
    var chatUpExpireTimeDiff = 0

    /**
     * 喜欢性别,性取向
     */
    var likeGender = 0

    //0=手机号登录
    //1=谷歌
    //2=Facebook
    var loginWay = 0
    var certNo: String? = null
    var inviteCode: String? = null
    var nickname: String? = null
    var phone: String? = null
    var realName: String? = null

    var username: String? = null
    /**
     * Sent through the parcel with writeLong and readLong, unlike the string form vipExpireTime_
     * declared next to it.
     */
    var vipExpireTime:Long = 0

    var vipExpireTime_: String? = null
    var birthday_: String? = null
    var canVideoChat = false
    var isFirstChat = false
    var userInfo: UserInfoBean? = null
    var isFollowed = false
    var canFollow = false
    var token: String? = null
    var imToken: String? = null
    var language: String? = null
    var isRegister = false
    var likeCountry: String? = null
    var likeNationalFlag: String? = null
    var national: String? = null
    var constellation: String? = null

    /**
     * 是否是支付宝白名单 true 是  false否
     */
    var aliPayWhite = false
    var needSetLikeLanguage = false
    var needSetLikeTag = false
    var needSetLikeGenre = false
    var forceSetTag = false
    var newcomer = false

    /**
     * 是否支持google支付接口上传
     */
    var rechargeSystem: Boolean? = null

    /**
     * 是否需要充值后才聊天
     * true需要，false不需要
     */
    var needPay:Boolean = false

    /**
     * 是否是黑产账号
     */
    var sysBlack = false
    var areaId: String? = null
    var areaName: String? = null
    /**
     * 总被动次数
     */
    var passivityCount = 0
    /**
     * 今天被动次数
     */
    var passivityToDayCount = 0
    var avatarFrame: String? = null

    var wear: YOWearBean? = null
    /**
     * A Parcel carries no field names, only a sequence of values. Adding, removing or reordering a
     * read without the matching write in writeToParcel shifts every later value onto the wrong
     * property or type.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        uId = parcel.readString()
        advancedFilter = parcel.readInt()
        gender = parcel.readInt()
        gender_ = parcel.readString()
        avatar = parcel.readString()
        // Booleans travel as one byte. Any nonzero byte reads as true, and writeToParcel only ever
        // writes 1 or 0.
        avatared = parcel.readByte() != 0.toByte()
        realPeople = parcel.readInt()
        canEditInfo = parcel.readByte() != 0.toByte()
        canEditPhoto = parcel.readByte() != 0.toByte()
        needSetGender = parcel.readByte() != 0.toByte()
        realNamed = parcel.readByte() != 0.toByte()
        phoned = parcel.readByte() != 0.toByte()
        vip = parcel.readByte() != 0.toByte()
        tvAnonymous = parcel.readInt()
        chatUpExpireTimeDiff = parcel.readInt()
        likeGender = parcel.readInt()
        loginWay = parcel.readInt()
        certNo = parcel.readString()
        inviteCode = parcel.readString()
        nickname = parcel.readString()
        phone = parcel.readString()
        realName = parcel.readString()
        username = parcel.readString()
        vipExpireTime = parcel.readLong()
        vipExpireTime_ = parcel.readString()
        birthday_ = parcel.readString()
        canVideoChat = parcel.readByte() != 0.toByte()
        isFirstChat = parcel.readByte() != 0.toByte()
        // UserInfoBean's class loader is passed so the nested type can be resolved. A null
        // userInfo written by writeToParcel reads back as null.
        userInfo = parcel.readParcelable(UserInfoBean::class.java.classLoader)
        isFollowed = parcel.readByte() != 0.toByte()
        canFollow = parcel.readByte() != 0.toByte()
        token = parcel.readString()
        imToken = parcel.readString()
        language = parcel.readString()
        isRegister = parcel.readByte() != 0.toByte()
        likeCountry = parcel.readString()
        likeNationalFlag = parcel.readString()
        national = parcel.readString()
        constellation = parcel.readString()
        aliPayWhite = parcel.readByte() != 0.toByte()
        needSetLikeLanguage = parcel.readByte() != 0.toByte()
        needSetLikeTag = parcel.readByte() != 0.toByte()
        needSetLikeGenre = parcel.readByte() != 0.toByte()
        forceSetTag = parcel.readByte() != 0.toByte()
        newcomer = parcel.readByte() != 0.toByte()
        // The nullable rechargeSystem always comes back non-null here: a null written as 0 reads
        // back as false.
        rechargeSystem = parcel.readByte() != 0.toByte()
        needPay = parcel.readByte() != 0.toByte()
        sysBlack = parcel.readByte() != 0.toByte()
        areaId = parcel.readString()
        areaName = parcel.readString()
        passivityCount = parcel.readInt()
        passivityToDayCount = parcel.readInt()
        avatarFrame = parcel.readString()
        // msgPrice sits near the end of the sequence, so a sender and receiver must agree on every
        // earlier field for it to line up.
        msgPrice = parcel.readInt()
        wear = parcel.readParcelable(YOWearBean::class.java.classLoader)
    }

    /**
     * Every write here must mirror the read at the same position in the parcel constructor. A new
     * property has to be added to both methods at matching places, or it will be lost in transit.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uId)
        parcel.writeInt(advancedFilter)
        parcel.writeInt(gender)
        parcel.writeString(gender_)
        parcel.writeString(avatar)
        parcel.writeByte(if (avatared) 1 else 0)
        parcel.writeInt(realPeople)
        parcel.writeByte(if (canEditInfo) 1 else 0)
        parcel.writeByte(if (canEditPhoto) 1 else 0)
        parcel.writeByte(if (needSetGender) 1 else 0)
        parcel.writeByte(if (realNamed) 1 else 0)
        parcel.writeByte(if (phoned) 1 else 0)
        parcel.writeByte(if (vip) 1 else 0)
        parcel.writeInt(tvAnonymous)
        parcel.writeInt(chatUpExpireTimeDiff)
        parcel.writeInt(likeGender)
        parcel.writeInt(loginWay)
        parcel.writeString(certNo)
        parcel.writeString(inviteCode)
        parcel.writeString(nickname)
        parcel.writeString(phone)
        parcel.writeString(realName)
        parcel.writeString(username)
        parcel.writeLong(vipExpireTime)
        parcel.writeString(vipExpireTime_)
        parcel.writeString(birthday_)
        parcel.writeByte(if (canVideoChat) 1 else 0)
        parcel.writeByte(if (isFirstChat) 1 else 0)
        parcel.writeParcelable(userInfo, flags)
        parcel.writeByte(if (isFollowed) 1 else 0)
        parcel.writeByte(if (canFollow) 1 else 0)
        parcel.writeString(token)
        parcel.writeString(imToken)
        parcel.writeString(language)
        parcel.writeByte(if (isRegister) 1 else 0)
        parcel.writeString(likeCountry)
        parcel.writeString(likeNationalFlag)
        parcel.writeString(national)
        parcel.writeString(constellation)
        parcel.writeByte(if (aliPayWhite) 1 else 0)
        parcel.writeByte(if (needSetLikeLanguage) 1 else 0)
        parcel.writeByte(if (needSetLikeTag) 1 else 0)
        parcel.writeByte(if (needSetLikeGenre) 1 else 0)
        parcel.writeByte(if (forceSetTag) 1 else 0)
        parcel.writeByte(if (newcomer) 1 else 0)
        // Comparing with true maps both null and false to 0, so the read side cannot tell them
        // apart.
        parcel.writeByte(if (rechargeSystem==true) 1 else 0)
        parcel.writeByte(if (needPay) 1 else 0)
        parcel.writeByte(if (sysBlack) 1 else 0)
        parcel.writeString(areaId)
        parcel.writeString(areaName)
        parcel.writeInt(passivityCount)
        parcel.writeInt(passivityToDayCount)
        parcel.writeString(avatarFrame)
        // An int keeps the -1 default unchanged across the round trip.
        parcel.writeInt(msgPrice)
        parcel.writeParcelable(wear, flags)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * The platform looks up the static CREATOR field that Kotlin generates for a companion of this
     * name. createFromParcel then delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoYOModel> {
        override fun createFromParcel(parcel: Parcel): UserInfoYOModel {
            return UserInfoYOModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<UserInfoYOModel?> {
            return arrayOfNulls(size)
        }
    }


}

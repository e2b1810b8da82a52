/*
 * Carries a user's profile, where many fields come in pairs: a raw value and an
 * underscore-suffixed twin. It also holds a membership level, a total, an expiry time and a flag.
 * It can travel through an Android Parcel or through Java serialization. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.dravorio.yobasecomponet.login.model

import android.os.Parcel
import android.os.Parcelable
import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class UserInfoBean : Parcelable, IYOKeep, Serializable {
    var id: String? = null
    var country: String? = null
    var national: String? = null
    var maritalStatus: Int = 0

    // 婚姻
    var maritalStatus_: String? = null

    var findTag: String? = null

    var findTag_: String? = null

    // 身高，无设置为-1
    var height: Int = -1

    // 体重，无设置为-1
    var weight: Int = -1

    // 职业-名称
    var job_: String? = null

    var job: String? = null
    var slogan: String? = null
    var education: String? = null

    // 学历-名称
    var education_: String? = null

    var industry: String? = null

    var industry_: String? = null

    // 年收入
    var yearIncome: String? = null
    var yearIncome_: String? = null

    var homeTown: String? = null
    var homeTown_: String? = null

    //会员等级
    var groupVipLevel: Int = 0

    var groupVipTotal: Int = 0

    //会员期限
    var groupVipExpireTime: Long = 0

    //是否是会员
    var isGroupVip: Boolean = false

    constructor()

    /**
     * The read order must mirror writeToParcel field by field, because a Parcel stores no field
     * names. Swapping two string reads would silently exchange their values, and reading a field
     * as the wrong type would misread every value after it.
     */
    constructor(parcel: Parcel) : this() {
        maritalStatus_ = parcel.readString()
        national = parcel.readString()
        country = parcel.readString()
        id = parcel.readString()
        job = parcel.readString()
        job_ = parcel.readString()
        slogan = parcel.readString()
        education = parcel.readString()
        education_ = parcel.readString()
        industry = parcel.readString()
        industry_ = parcel.readString()
        yearIncome = parcel.readString()
        yearIncome_ = parcel.readString()
        findTag = parcel.readString()
        findTag_ = parcel.readString()
        homeTown = parcel.readString()
        homeTown_ = parcel.readString()
        // The ints, the long and the byte come after all seventeen strings, matching the write
        // order.
        maritalStatus = parcel.readInt()
        height = parcel.readInt()
        weight = parcel.readInt()

        groupVipLevel = parcel.readInt()
        groupVipTotal = parcel.readInt()
        groupVipExpireTime = parcel.readLong()
        // The flag travels as one byte, and any nonzero byte reads back as true.
        isGroupVip = parcel.readByte().toInt() != 0
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored. Null strings are written as-is, and readString gives null
     * back for them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maritalStatus_)
        dest.writeString(national)
        dest.writeString(country)
        dest.writeString(id)
        dest.writeString(job)
        dest.writeString(job_)
        dest.writeString(slogan)
        dest.writeString(education)
        dest.writeString(education_)
        dest.writeString(industry)
        dest.writeString(industry_)
        dest.writeString(yearIncome)
        dest.writeString(yearIncome_)
        dest.writeString(findTag)
        dest.writeString(findTag_)
        dest.writeString(homeTown)
        dest.writeString(homeTown_)
        dest.writeInt(maritalStatus)
        dest.writeInt(height)
        dest.writeInt(weight)

        dest.writeInt(groupVipLevel)
        dest.writeInt(groupVipTotal)
        dest.writeLong(groupVipExpireTime)
        // Writes 1 or 0, so the reader's nonzero test restores the flag.
        dest.writeByte(if (isGroupVip) 1 else 0)
    }

    /**
     * The companion is named CREATOR so Parcelable lookup can find it. newArray returns slots that
     * are all null, for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            return UserInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a speed-match invitation or message between Android components by flattening its fields
 * into a Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel keeps no field names. CREATOR is the entry point the platform uses to
 * rebuild instances. isMan, isWoman and isSpeedMatchInvite read fixed codes from sex and
 * firstStatus.
 */
package com.dravorio.yoim.bean

import android.os.Parcel
import android.os.Parcelable

import com.callaro.fsutils.IYOKeep

class IceBreakingYOSpeedMatchMsg() : Parcelable, IYOKeep {
    var countInvite: Int = 0
    var sex: Int = 0
    var id: Int = 0
    var age: Int = 0
    var feeTime: Int = 0
    var coin: Int = 0
    var user_id: String? = null
    var avatar: String? = null
    var mediaType: Int = 0
    var nick_name: String? = null
    var matchId: String? = null
    var userAuth: Boolean = false
    var nameAuth: Int = 0
    var cTime: Long = 0
    var expiredTime: Long = 0
    var firstStatus: Int = 0
    var payload: String? = null
    var cid: String? = null
    var maleUserCoin: Int = 0
    var msg: String? = null

    /**
     * Reads fields back in exactly the order writeToParcel wrote them, so adding, dropping or
     * moving one field on only one side shifts every later value.
     */
    constructor(inmsg: Parcel) : this() {
        countInvite = inmsg.readInt()
        sex = inmsg.readInt()
        id = inmsg.readInt()
        age = inmsg.readInt()
        feeTime = inmsg.readInt()
        coin = inmsg.readInt()
        user_id = inmsg.readString()
        avatar = inmsg.readString()
        mediaType = inmsg.readInt()
        nick_name = inmsg.readString()
        matchId = inmsg.readString()
        // The boolean travels as one byte, so any nonzero byte reads back as true.
        userAuth = inmsg.readByte().toInt() != 0
        nameAuth = inmsg.readInt()
        cTime = inmsg.readLong()
        expiredTime = inmsg.readLong()
        firstStatus = inmsg.readInt()
        payload = inmsg.readString()
        cid = inmsg.readString()
        maleUserCoin = inmsg.readInt()
        msg = inmsg.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(countInvite)
        dest.writeInt(sex)
        dest.writeInt(id)
        dest.writeInt(age)
        dest.writeInt(feeTime)
        dest.writeInt(coin)
        dest.writeString(user_id)
        dest.writeString(avatar)
        dest.writeInt(mediaType)
        dest.writeString(nick_name)
        dest.writeString(matchId)
        // Writes the boolean as byte 1 or 0, which the constructor's readByte check turns back
        // into a Boolean.
        dest.writeByte((if (userAuth) 1 else 0).toByte())
        dest.writeInt(nameAuth)
        dest.writeLong(cTime)
        dest.writeLong(expiredTime)
        dest.writeInt(firstStatus)
        dest.writeString(payload)
        dest.writeString(cid)
        dest.writeInt(maleUserCoin)
        dest.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IceBreakingYOSpeedMatchMsg> =
            object : Parcelable.Creator<IceBreakingYOSpeedMatchMsg> {
                override fun createFromParcel(inmsg: Parcel): IceBreakingYOSpeedMatchMsg {
                    return IceBreakingYOSpeedMatchMsg(inmsg)
                }

                // Every slot starts as null for the caller to fill.
                override fun newArray(size: Int): Array<IceBreakingYOSpeedMatchMsg?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Only sex code 1 counts as man and only 2 as woman, so any other value, including the default
     * 0, makes both checks false.
     */
    fun isMan(): Boolean {
        return sex == 1
    }

    fun isWoman(): Boolean {
        return sex == 2
    }

    /**
     * A firstStatus of 0, which is also the default, marks an invite.
     */
    fun isSpeedMatchInvite(): Boolean {
        return firstStatus == 0
    }
}

/*
 * Describes one call participant, with identity, RTC uid and token, avatar and profile details,
 * and is Parcelable so CallData can nest it; two helpers derive blurred avatar addresses.
 */
package com.dravorio.call.bean.common

import android.os.Parcel
import android.os.Parcelable

import app.ui.ImageBlurConfig

import com.callaro.fsutils.IYOKeep

import ui.widgets.removeRegexMatches

class CallUserInfo constructor() : Parcelable, IYOKeep {

        var nickname: String? = null
        var userId: String? = null
        var rtcUid: Long = 0
        var avatar: String? = null
        var rtcToken: String? = null
        /**
         * Stores the int value of FsGender, not the enum, so it parcels as a plain int.
         */
        var gender: Int = FsGender.MALE.value

        var age = 0
        var streamId:String?=null
        var realPeople = false

        var region:String?=null
        var slogan:String?=null
        var constellation:String?=null
        var nationalFlag:String?=null

        var isAvatared:String?=null
        var iceBreakingIndex:Int =0

        var recordVideo: String? = null

      /**
       * Reads the same eight fields in the same order as writeToParcel; age, region, slogan,
       * constellation, nationalFlag, isAvatared, iceBreakingIndex and recordVideo stay at
       * defaults.
       */
      constructor(parcel: Parcel) : this() {
            nickname = parcel.readString()
            userId = parcel.readString()
            rtcUid = parcel.readLong()
            avatar = parcel.readString()
            rtcToken = parcel.readString()
            gender = parcel.readInt()
            streamId = parcel.readString()
            realPeople = parcel.readInt()==1
          }

          /**
           * Empty when avatar is null; otherwise removeRegexMatches output plus
           * ImageBlurConfig.blurSuffix.
           */
          val blurAvatar get() = if (avatar == null){
            ""
          }else{
            avatar?.removeRegexMatches()+ImageBlurConfig.blurSuffix
          }

          /**
           * Appends an OSS blur query from r and s: r=10, s=5 adds
           * ?x-oss-process=image/blur,r_10,s_5.
           */
          fun getBlurAvatar(r:Int,s:Int) = if (avatar == null){
            ""
          }else{
            avatar?.removeRegexMatches()+"?x-oss-process=image/blur,r_$r,s_$s"
          }

          override fun toString(): String {
            return "CallUserInfo(nickname=$nickname, userId=$userId$rtcUid, avatar=$avatar, rtcToken=$rtcToken, streamId=$streamId, gender=$gender)"
          }

          override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nickname)
            parcel.writeString(userId)
            parcel.writeLong(rtcUid)
            parcel.writeString(avatar)
            parcel.writeString(rtcToken)
            parcel.writeInt(gender)
            parcel.writeString(streamId)
            // Written as int 1 or 0, matched by the ==1 check when read.
            parcel.writeInt(if (realPeople)1 else 0)
          }

          override fun describeContents(): Int {
            return 0
          }

          companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CallUserInfo> = CallUserInfoCreator()
          }
        }

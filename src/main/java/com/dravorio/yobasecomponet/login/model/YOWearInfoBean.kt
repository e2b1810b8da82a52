/*
 * Describes one wearable resource by md5, type and url. Equality covers all three strings, so two
 * instances naming the same resource compare and hash alike. It is parceled as three plain strings
 * in a fixed order, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.dravorio.yobasecomponet.login.model

import android.os.Parcel
import android.os.Parcelable

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class YOWearInfoBean : IYOKeep, Serializable, Parcelable {

    var md5: String? = null
    var type: String? = null
    var url: String? = null

    constructor()

    /**
     * A null string read from the Parcel is stored as an empty string, so after a round trip none
     * of these fields is null. The order md5, type, url must match writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        md5 = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        url = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as YOWearInfoBean

        if (md5 != other.md5) return false
        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Combines the three field hashes with the usual 31 multiplier and treats null as 0, so
     * instances that are equal under equals always hash the same.
     */
    override fun hashCode(): Int {
        var result = md5?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "YOWearInfoBean(md5='$md5', type='$type', url='$url')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(md5)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = WearInfoBeanCreator()

    }

    class WearInfoBeanCreator : Parcelable.Creator<YOWearInfoBean> {
        override fun createFromParcel(parcel: Parcel): YOWearInfoBean {
            return YOWearInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<YOWearInfoBean?> {
            return arrayOfNulls(size)
        }

    }


}

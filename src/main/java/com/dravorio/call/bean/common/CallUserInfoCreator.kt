/*
 * Rebuilds CallUserInfo objects from parcels through its parcel constructor and allocates
 * null-filled arrays of them.
 */
package com.dravorio.call.bean.common

import android.os.Parcel
import android.os.Parcelable

internal class CallUserInfoCreator : Parcelable.Creator<CallUserInfo> {
    override fun createFromParcel(parcel: Parcel): CallUserInfo {
        return CallUserInfo(parcel)
    }

    override fun newArray(size: Int): Array<CallUserInfo?> {
        return arrayOfNulls(size)
    }
}

/*
 * Builds CallData instances from parcels by delegating to its parcel constructor, and allocates
 * null-filled arrays of them.
 */
package com.dravorio.call.bean.common

import android.os.Parcel
import android.os.Parcelable

internal class CallDataCreator : Parcelable.Creator<CallData> {
    override fun createFromParcel(parcel: Parcel): CallData {
        return CallData(parcel)
    }

    override fun newArray(size: Int): Array<CallData?> {
        return arrayOfNulls(size)
    }
}

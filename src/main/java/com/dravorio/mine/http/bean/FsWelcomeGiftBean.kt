/*
 * Carries a welcome gift's count, unit, icon and title, and implements Parcelable so the object
 * can be written to a Parcel and rebuilt from it.
 */
package com.dravorio.mine.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.callaro.fsutils.IYOKeep

class FsWelcomeGiftBean : IYOKeep, Parcelable {

    var count: Int = 0
    var unit: String? = null
    var icon: String? = null
    var title: String? = null

    constructor()

    /**
     * Reads the fields in the same order writeToParcel writes them (count, unit, icon, title), so
     * changing only one of the two orders corrupts the rebuilt object.
     */
    constructor(p: Parcel) {
        count = p.readInt()
        unit = p.readString()
        icon = p.readString()
        title = p.readString()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeString(unit)
        dest.writeString(icon)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<FsWelcomeGiftBean> {
        override fun createFromParcel(parcel: Parcel): FsWelcomeGiftBean = FsWelcomeGiftBean(parcel)
        override fun newArray(size: Int): Array<FsWelcomeGiftBean?> = arrayOfNulls(size)
    }
}

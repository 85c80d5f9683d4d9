package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A failed pairing step as the error sheet shows it: the code, its title, the suggestion and tips,
 * and the device's serial number.
 */
class PairErrorBean(
    var errorCode: String?,
    var errorMessage: String?,
    var suggestion: String?,
    var suggestionTips: String?,
    var sn: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(suggestion)
        parcel.writeString(suggestionTips)
        parcel.writeString(sn)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PairErrorBean> {
        override fun createFromParcel(parcel: Parcel) = PairErrorBean(parcel)
        override fun newArray(size: Int): Array<PairErrorBean?> = arrayOfNulls(size)
    }
}

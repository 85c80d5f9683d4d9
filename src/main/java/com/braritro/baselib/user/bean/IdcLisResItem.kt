/*
 * Carries one selectable tag entry with its display name and five domain strings, and passes it
 * through Android Parcels: writeToParcel writes the choose flag then seven strings, and CREATOR
 * rebuilds it via the Parcel constructor in the same order.
 */
package com.braritro.baselib.user.bean

import android.os.Parcel
import android.os.Parcelable

data class IdcLisResItem(
    var choose: Boolean,
    val tag: String,
    val tagName: String,
    val apiDomain: String,
    val buDomain: String,
    val huDomain: String,
    val ceDomain: String,
    val insDomain: String,
):Parcelable {
    /**
     * Reads must follow the write order exactly; a null string comes back as empty, so no field is
     * null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte().toInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Stored as byte 1 or 0; any nonzero byte reads back as true.
            writeByte((if (choose) 1 else 0).toByte())
            writeString(tag)
            writeString(tagName)
            writeString(apiDomain)
            writeString(buDomain)
            writeString(huDomain)
            writeString(ceDomain)
            writeString(insDomain)
        }

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IdcLisResItem> {
        override fun createFromParcel(parcel: Parcel): IdcLisResItem {
            return IdcLisResItem(parcel)
        }

        override fun newArray(size: Int): Array<IdcLisResItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A leaf region entry of three nullable strings that is passed through an Android Parcel.
 * writeToParcel and the parcel constructor must keep the same field order, pid, code, name, so
 * that values land in the right properties.
 */
package com.braritro.common.data.net.res

import android.os.Parcel
import android.os.Parcelable

data class MeshJapanRegionThirdItem(
    val pid: String? = null,
    val code: String? = null,
    val name: String? = null
) : Parcelable {
    /**
     * A null written by writeString reads back as null, so missing fields survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun toString(): String {
        return "MeshJapanRegionThirdItem(pid=" + pid +
                ", code=" + code +
                ", name=" + name +
                ')'
    }

    /**
     * Reordering these writes without changing the constructor would swap values between
     * properties when the object is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pid)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeshJapanRegionThirdItem> {
        override fun createFromParcel(parcel: Parcel): MeshJapanRegionThirdItem {
            return MeshJapanRegionThirdItem(parcel)
        }

        override fun newArray(size: Int): Array<MeshJapanRegionThirdItem?> {
            return arrayOfNulls(size)
        }
    }
}

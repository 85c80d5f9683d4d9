/*
 * Carries a device's type, serial, register number, model and update flag across Android component
 * boundaries through Parcelable. The parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them.
 */
package com.braritro.remoteweb.household.bean

import android.os.Parcel
import android.os.Parcelable

data class JSCLUpdateAndAmmeterBean(
    val deviceType: Int,
    val sn: String,
    val registerNo: String,
    val deviceModel: Int,
    val canUpdate: Boolean,
) : Parcelable {
    /**
     * Null strings are read back as empty, and canUpdate is true only when the stored int is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deviceType)
        parcel.writeString(sn)
        parcel.writeString(registerNo)
        parcel.writeInt(deviceModel)
        // The Boolean is stored as 1 or 0 to match the int read in the parcel constructor.
        parcel.writeInt(if (canUpdate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JSCLUpdateAndAmmeterBean> {
        override fun createFromParcel(parcel: Parcel): JSCLUpdateAndAmmeterBean {
            return JSCLUpdateAndAmmeterBean(parcel)
        }

        override fun newArray(size: Int): Array<JSCLUpdateAndAmmeterBean?> {
            return arrayOfNulls(size)
        }
    }
}

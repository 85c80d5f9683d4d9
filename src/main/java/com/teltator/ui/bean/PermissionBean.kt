/*
 * Carries one permission's icon resource id, title and description across Android components as a
 * Parcelable.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One permission the permission dialog explains: its icon, name and why it is asked for.
 */
class PermissionBean(val resourcesId: Int, val title: String?, val desc: String?) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, the int first and then title and desc, so the two
     * must change together.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resourcesId)
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PermissionBean> {
        override fun createFromParcel(parcel: Parcel) = PermissionBean(parcel)
        override fun newArray(size: Int): Array<PermissionBean?> = arrayOfNulls(size)
    }
}

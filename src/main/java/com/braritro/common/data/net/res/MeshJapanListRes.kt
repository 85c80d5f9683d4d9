/*
 * An ArrayList of MeshJapanItem that is also Parcelable. Its search and removal overrides pass
 * straight to ArrayList. Parceling carries none of the elements, so any copy rebuilt through
 * CREATOR is an empty list.
 */
package com.braritro.common.data.net.res

import android.os.Parcel
import android.os.Parcelable

class MeshJapanListRes() : ArrayList<MeshJapanItem>(), Parcelable {
    /**
     * The parcel is ignored, so this gives the same result as the no-argument constructor: an
     * empty list.
     */
    constructor(parcel: Parcel) : this() {

    }

    /**
     * Matching uses MeshJapanItem's data-class equals, which compares all five properties,
     * including isChecked and the whole children subtree. An item that differs only in its checked
     * flag is therefore not found.
     */
    override fun contains(element: MeshJapanItem): Boolean {
        return super.contains(element)
    }

     override fun indexOf(element: MeshJapanItem): Int {
        return super.indexOf(element)
    }

     override fun lastIndexOf(element: MeshJapanItem): Int {
        return super.lastIndexOf(element)
    }

     override fun removeAt(index: Int): MeshJapanItem {
        return super.removeAt(index)
    }

     override fun remove(element: MeshJapanItem): Boolean {
        return super.remove(element)
    }

    // The list items are not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeshJapanListRes> {
        override fun createFromParcel(parcel: Parcel): MeshJapanListRes {
            return MeshJapanListRes(parcel)
        }

        override fun newArray(size: Int): Array<MeshJapanListRes?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A middle-level region node with pid, code and name strings and a list of third-level leaf items,
 * passed through an Android Parcel. Fields are written and read in the same fixed order, and the
 * children are delegated to MeshJapanRegionThirdItem's own parceling.
 */
package com.braritro.common.data.net.res

import android.os.Parcel
import android.os.Parcelable

data class MeshJapanRegionSecondItem(
    val pid: String? = null,
    val code: String? = null,
    val name: String? = null,
    val children: List<MeshJapanRegionThirdItem>?,
) : Parcelable {
    /**
     * The leaf class's companion object serves as the CREATOR here, so each child is rebuilt by
     * its own parcel constructor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(MeshJapanRegionThirdItem)) {
    }

    override fun toString(): String {
        return "MeshJapanRegionSecondItem(pid=" + pid +
                ", code=" + code +
                ", name=" + name +
                ", children=" + children +
                ')'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pid)
        parcel.writeString(code)
        parcel.writeString(name)
        // Children go last, so the parcel constructor must read the three strings before the typed
        // list. A null list reads back as null.
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeshJapanRegionSecondItem> {
        override fun createFromParcel(parcel: Parcel): MeshJapanRegionSecondItem {
            return MeshJapanRegionSecondItem(parcel)
        }

        override fun newArray(size: Int): Array<MeshJapanRegionSecondItem?> {
            return arrayOfNulls(size)
        }
    }
}

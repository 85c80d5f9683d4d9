/*
 * A tree node of pid, code and name strings, with nested child nodes and a mutable checked flag,
 * that can be passed through an Android Parcel. The parcel constructor must read fields in the
 * same order writeToParcel writes them.
 */
package com.braritro.common.data.net.res

import android.os.Parcel
import android.os.Parcelable

data class MeshJapanItem(
    val pid: String? = null,
    val code: String? = null,
    val name: String? = null,
    val children: MutableList<MeshJapanItem>?,
    var isChecked: Boolean = false,
) : Parcelable {
    /**
     * Children are rebuilt recursively through this class's own CREATOR. isChecked is never read,
     * so every unparceled node starts unchecked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CREATOR)) {
    }

    override fun toString(): String {
        return "MeshJapanItem(pid=" + pid +
                ", code=" + code +
                ", name=" + name +
                ", children=" + children +
                ", isChecked=" + isChecked +
                ')'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pid)
        parcel.writeString(code)
        parcel.writeString(name)
        // Each child writes itself through writeToParcel. A null children list is written as a
        // null marker and reads back as null, not as an empty list.
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeshJapanItem> {
        override fun createFromParcel(parcel: Parcel): MeshJapanItem {
            return MeshJapanItem(parcel)
        }

        override fun newArray(size: Int): Array<MeshJapanItem?> {
            return arrayOfNulls(size)
        }
    }
}

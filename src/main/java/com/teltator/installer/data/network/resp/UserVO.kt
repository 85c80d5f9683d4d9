/*
 * Parcelable user record; its two strings may be null and stay null through writeString and
 * readString.
 */
package com.teltator.installer.data.network.resp

import android.os.Parcel
import android.os.Parcelable

data class UserVO(val id: String?, val userName: String?, val type: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userName)
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<UserVO> {
        /**
         * Reads must follow the write order id, name, type; swapping the two string reads would
         * exchange id and name without any error.
         */
        override fun createFromParcel(source: Parcel) = UserVO(source.readString(), source.readString(), source.readInt())
        override fun newArray(size: Int) = arrayOfNulls<UserVO>(size)
    }
}

/*
 * Mutable pairing record of an SN and its DeviceModel that can travel through a Parcel; the parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.teltator.ui.protocol.bean

import android.os.Parcel
import android.os.Parcelable

data class PairDeviceInfo(
    var sn: String? = null,
    var deviceModel: DeviceModel? = null
) : Parcelable {
    /**
     * Reads fields in writeToParcel order; a missing serializable, or one that is not a
     * DeviceModel, becomes null through the safe cast instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as? DeviceModel
    ) {
    }

    override fun toString(): String {
        return "PairDeviceInfo(sn=${sn}, deviceModel=${deviceModel})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeSerializable(deviceModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PairDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): PairDeviceInfo {
            return PairDeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<PairDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}

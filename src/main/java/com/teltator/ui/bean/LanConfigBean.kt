/*
 * Holds LAN settings and copies them through a Parcel: a DHCP support flag plus address, subnet
 * mask, gateway and two DNS strings. It is a plain class rather than a data class, so it has no
 * generated equals, hashCode or copy.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

class LanConfigBean(
    var isSupportLanDhcp: Boolean,
    var address: String?,
    var subNetMask: String?,
    var defaultGateWay: String?,
    var defaultDNS: String?,
    var standbyDNS: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LanConfigBean> {
        override fun createFromParcel(parcel: Parcel): LanConfigBean {
            return LanConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<LanConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as one byte, 1 for true and 0 for false, and the constructor treats
        // any nonzero byte as true.
        parcel.writeByte(if (isSupportLanDhcp) 1 else 0)
        parcel.writeString(address)
        parcel.writeString(subNetMask)
        parcel.writeString(defaultGateWay)
        parcel.writeString(defaultDNS)
        parcel.writeString(standbyDNS)
    }

    /**
     * This reads the fields in exactly the order writeToParcel wrote them. Swapping any two string
     * reads or writes would silently put values into the wrong fields, since all five are plain
     * strings.
     */
    constructor(parcel: Parcel) : this(
        isSupportLanDhcp = parcel.readByte() != 0.toByte(),
        address = parcel.readString(),
        subNetMask = parcel.readString(),
        defaultGateWay = parcel.readString(),
        defaultDNS = parcel.readString(),
        standbyDNS = parcel.readString()
    )
}

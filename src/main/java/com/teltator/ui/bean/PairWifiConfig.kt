/*
 * Carries one device's Wi-Fi settings between Android components as a Parcelable. writeToParcel
 * writes the eight fields in declaration order, and the Parcel constructor reads them back in that
 * same order.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The Wi-Fi settings of one device (one address out of WifiConfigBean's list), as the error
 * sheet offers them for a retry.
 */
class PairWifiConfig(
    var ssid: String?,
    var password: String?,
    var isSupportDHCP: Boolean?,
    var address: String?,
    var subNetMask: String?,
    var defaultGateWay: String?,
    var defaultDNS: String?,
    var standbyDNS: String?
) : Parcelable {
    /**
     * Reads must follow the write order exactly; a field added, removed or moved on one side but
     * not the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(password)
        // isSupportDHCP is a nullable Boolean, so it goes through writeValue and readValue, which
        // keep null apart from false.
        parcel.writeValue(isSupportDHCP)
        parcel.writeString(address)
        parcel.writeString(subNetMask)
        parcel.writeString(defaultGateWay)
        parcel.writeString(defaultDNS)
        parcel.writeString(standbyDNS)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PairWifiConfig> {
        override fun createFromParcel(parcel: Parcel) = PairWifiConfig(parcel)
        override fun newArray(size: Int): Array<PairWifiConfig?> = arrayOfNulls(size)
    }
}

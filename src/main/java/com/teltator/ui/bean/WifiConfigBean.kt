/*
 * Holds one Wi-Fi setup (SSID, password, DHCP flag, static address list, subnet mask, gateway and
 * two DNS servers) so it can be passed between Android components as a Parcelable. writeToParcel
 * writes the eight fields in a fixed order, and the Parcel constructor reads them back in that
 * same order; CREATOR sends unparceling through that constructor. Any field added, removed or
 * reordered must change in both places together, or every later value will be read into the wrong
 * field. equals, hashCode and toString are written by hand over the same eight fields.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class WifiConfigBean(
    var ssid: String?,
    var password: String?,
    var isSupportDHCP: Boolean,
    var addressList: java.util.ArrayList<String>?,
    var subNetMask: String?,
    var defaultGateWay: String?,
    var defaultDNS: String?,
    var standbyDNS: String?
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order. The DHCP byte counts as true for any nonzero
     * value, and a list written as null comes back as null rather than empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(password)
        // The flag is stored as a single byte, 1 or 0, which the constructor turns back into a
        // Boolean with != 0.
        parcel.writeByte(if (isSupportDHCP) 1 else 0)
        parcel.writeStringList(addressList)
        parcel.writeString(subNetMask)
        parcel.writeString(defaultGateWay)
        parcel.writeString(defaultDNS)
        parcel.writeString(standbyDNS)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, and naming the
     * companion CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<WifiConfigBean> {
        override fun createFromParcel(parcel: Parcel): WifiConfigBean {
            return WifiConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<WifiConfigBean?> {
            // The caller fills the slots, so they start out null.
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return StringBuilder("WifiConfigBean(")
            .append("ssid=")
            .append(ssid)
            .append(", password=")
            .append(password)
            .append(", isSupportDHCP=")
            .append(isSupportDHCP)
            .append(", addressList=")
            .append(addressList)
            .append(", subNetMask=")
            .append(subNetMask)
            .append(", defaultGateWay=")
            .append(defaultGateWay)
            .append(", defaultDNS=")
            .append(defaultDNS)
            .append(", standbyDNS=")
            .append(standbyDNS)
            .append(")")
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is WifiConfigBean) return false
        if (ssid != other.ssid) return false
        if (password != other.password) return false
        if (isSupportDHCP != other.isSupportDHCP) return false
        // ArrayList equality compares elements in order, so two lists with the same addresses in a
        // different order are not equal.
        if (addressList != other.addressList) return false
        if (subNetMask != other.subNetMask) return false
        if (defaultGateWay != other.defaultGateWay) return false
        if (defaultDNS != other.defaultDNS) return false
        return standbyDNS == other.standbyDNS
    }

    /**
     * Folds the same fields that equals compares, multiplying by 31 at each step. Null fields add
     * 0 and DHCP adds 1 or 0, so objects that are equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = ssid?.hashCode() ?: 0
        result = 31 * result + (password?.hashCode() ?: 0)
        result =
            31 * result + (if (isSupportDHCP) 1 else 0)
        result = 31 * result + (addressList?.hashCode() ?: 0)
        result = 31 * result + (subNetMask?.hashCode() ?: 0)
        result = 31 * result + (defaultGateWay?.hashCode() ?: 0)
        result = 31 * result + (defaultDNS?.hashCode() ?: 0)
        result = 31 * result + (standbyDNS?.hashCode() ?: 0)
        return result
    }
}

/*
 * Bundles what a pairing run carries: the pairing mode, optional device info, optional Wi-Fi and
 * LAN settings, an optional list of ForthGenerationConfigBean entries, and whether an AP
 * connection is needed. writeToParcel and the Parcel constructor must handle these six values in
 * the same order, because Parcel data has no field names.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.bean.PairDeviceInfo

data class NetworkConfigBean(
    var mode: PairingModeEnum,
    var pairDeviceInfo: PairDeviceInfo?,
    var wifiConfig: WifiConfigBean?,
    var forthGenerationConfigList: List<ForthGenerationConfigBean>?,
    var lanConfig: LanConfigBean?,
    var isNeedApConnect: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NetworkConfigBean> {
        override fun createFromParcel(parcel: Parcel): NetworkConfigBean {
            return NetworkConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<NetworkConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum goes in as a Serializable, so the constructor casts readSerializable back to
        // PairingModeEnum.
        parcel.writeSerializable(mode)
        // writeParcelable accepts null, so a nested bean that is null reads back as null.
        parcel.writeParcelable(pairDeviceInfo, flags)
        parcel.writeParcelable(wifiConfig, flags)
        parcel.writeList(forthGenerationConfigList)
        parcel.writeParcelable(lanConfig, flags)
        parcel.writeByte(if (isNeedApConnect) 1 else 0)
    }

    /**
     * The nested beans are read with their own class loaders so that Parcel can find their
     * classes.
     */
    constructor(parcel: Parcel) : this(
        mode = parcel.readSerializable() as PairingModeEnum,
        pairDeviceInfo = parcel.readParcelable(PairDeviceInfo::class.java.classLoader),
        wifiConfig = parcel.readParcelable(WifiConfigBean::class.java.classLoader),
        forthGenerationConfigList = mutableListOf<ForthGenerationConfigBean>().apply {
            parcel.readList(this, ForthGenerationConfigBean::class.java.classLoader)
        },
        lanConfig = parcel.readParcelable(LanConfigBean::class.java.classLoader),
        isNeedApConnect = parcel.readByte() != 0.toByte()
    )
}

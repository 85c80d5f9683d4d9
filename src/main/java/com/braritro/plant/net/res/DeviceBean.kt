/*
 * Holds one device record and makes it Parcelable so it can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so both sides must change
 * together. Strings and the two Boolean fields keep null across the round trip, while some
 * nullable Ints are written as -1 in place of null.
 */
package com.braritro.plant.net.res

import android.os.Parcel
import android.os.Parcelable

data class DeviceBean(
    val deviceModelName: String? = "",
    val deviceName: String? = "",
    val deviceType: Int = -1,
    val id: String? = "",
    val registerNo: String? = "",
    var everConnect: Boolean? = false,
    val sn: String? = "",
    val status: Int = -1,
    val deviceModel: Int? = null,
    val protocolType: Int? = null,
    val networkMode: String? = null,
    val bluetoothCap: Boolean? = false,
    val belongEssSn: String? = "",
    val belongEssName: String? = "",
    val belongIoSn: String? = "",
    val belongEssModel: String? = "",
    val stationId: String? = "",
    val lanType: Int? = null,
    val signalStrength: Int? = null,
) : Parcelable {
    override fun toString(): String {
        return "DeviceBean(deviceModelName=${deviceModelName}, deviceName=${deviceName}, deviceType=${deviceType}, id=${id}, registerNo=${registerNo}, everConnect=${everConnect}, sn=${sn}, status=${status}, deviceModel=${deviceModel}, protocolType=${protocolType}, networkMode=${networkMode}, bluetoothCap=${bluetoothCap}, belongEssSn=${belongEssSn}, belongEssName=${belongEssName}, belongIoSn=${belongIoSn}, belongEssModel=${belongEssModel}, stationId=${stationId}, lanType=${lanType}, signalStrength=${signalStrength})"
    }

    /**
     * Each read must match the position and kind of the matching write in writeToParcel.
     * deviceModel and protocolType use readInt, so a null that was written as -1 comes back as -1,
     * not null.
     */
    constructor(parcel: Parcel) : this(
        deviceModelName = parcel.readString(),
        deviceName = parcel.readString(),
        deviceType = parcel.readInt(),
        id = parcel.readString(),
        registerNo = parcel.readString(),
        everConnect = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        sn = parcel.readString(),
        status = parcel.readInt(),
        deviceModel = parcel.readInt(),
        protocolType = parcel.readInt(),
        networkMode = parcel.readString(),
        bluetoothCap = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        belongEssSn = parcel.readString(),
        belongEssName = parcel.readString(),
        belongIoSn = parcel.readString(),
        belongEssModel = parcel.readString(),
        stationId = parcel.readString(),
        lanType = parcel.readValue(Int::class.java.classLoader) as? Int,
        signalStrength = parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceModelName)
        parcel.writeString(deviceName)
        parcel.writeInt(deviceType)
        parcel.writeString(id)
        parcel.writeString(registerNo)
        parcel.writeValue(everConnect)
        parcel.writeString(sn)
        parcel.writeInt(status)
        // writeInt cannot take null, so a missing deviceModel or protocolType is written as -1;
        // for example, protocolType = null is read back as protocolType = -1.
        parcel.writeInt(deviceModel ?: -1)
        parcel.writeInt(protocolType ?: -1)
        parcel.writeString(networkMode)
        parcel.writeValue(bluetoothCap)
        parcel.writeString(belongEssSn)
        parcel.writeString(belongEssName)
        parcel.writeString(belongIoSn)
        parcel.writeString(belongEssModel)
        parcel.writeString(stationId)
        // lanType goes through writeValue after ?: -1, so it is never null in the parcel, while
        // signalStrength below is written as is and can come back null.
        parcel.writeValue(lanType ?: -1)
        parcel.writeValue(signalStrength)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR field to rebuild DeviceBean instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeviceBean> {
        override fun createFromParcel(parcel: Parcel): DeviceBean {
            return DeviceBean(parcel)
        }

        override fun newArray(size: Int): Array<DeviceBean?> {
            return arrayOfNulls(size)
        }
    }

}

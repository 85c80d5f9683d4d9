/*
 * Carries one country or area record, as nullable strings plus an SMS flag, and passes it between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must walk the
 * fields in the same order. The CREATOR companion calls that constructor to rebuild instances, and
 * the arrays it allocates start filled with nulls.
 */
package com.braritro.commonbusinesslib.phonenum.net.res

import android.os.Parcel
import android.os.Parcelable

data class CountryListResp(
    val id: String? = "",
    val sid: String? = "",
    val code: String? = "",
    val lng: String? = "",
    val name: String? = "",
    val enName: String? = "",
    val timeZone: String? = "",
    val areaLevel: String? = "",
    val pid: String? = "",
    val remark: String? = "",
    val lat: String? = "",
    val enShort: String? = "",
    val countryCode: String? = "",
    val smsEnable: Boolean? = false
) : Parcelable {

    /**
     * Named CREATOR so the Android Parcelable machinery can find it when unparcelling instances of
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<CountryListResp> {
        override fun createFromParcel(parcel: Parcel): CountryListResp {
            // readString returns null for a string that was written as null, and the explicit
            // constructor arguments bypass the "" defaults, so a round trip keeps nulls rather
            // than turning them into empty strings.
            return CountryListResp(parcel)
        }

        override fun newArray(size: Int): Array<CountryListResp?> {
            // 此处 创建不出来非null数组，需要用此方式创建含null元素的数组
            return arrayOfNulls(size)
        }
    }

    // smsEnable is parcelled after the strings and may come back as null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * Builds the text by hand in property order; a null property prints as the word null, for
     * example name=null.
     */
    override fun toString(): String {
        return StringBuilder("CountryListResp(")
            .append("id=").append(id).append(", ")
            .append("sid=").append(sid).append(", ")
            .append("code=").append(code).append(", ")
            .append("lng=").append(lng).append(", ")
            .append("name=").append(name).append(", ")
            .append("enName=").append(enName).append(", ")
            .append("timeZone=").append(timeZone).append(", ")
            .append("areaLevel=").append(areaLevel).append(", ")
            .append("pid=").append(pid).append(", ")
            .append("remark=").append(remark).append(", ")
            .append("lat=").append(lat).append(", ")
            .append("enShort=").append(enShort).append(", ")
            .append("countryCode=").append(countryCode).append(", ")
            .append("smsEnable=").append(smsEnable).append(")")
            .toString()
    }

    /**
     * Write to parcel. 此处写的是和读取一致的内容
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match the secondary constructor's reads: 13 strings, id through
        // countryCode, then smsEnable. Moving or dropping one shifts every later field into the wrong property.
        parcel.writeString(id)
        parcel.writeString(sid)
        parcel.writeString(code)
        parcel.writeString(lng)
        parcel.writeString(name)
        parcel.writeString(enName)
        parcel.writeString(timeZone)
        parcel.writeString(areaLevel)
        parcel.writeString(pid)
        parcel.writeString(remark)
        parcel.writeString(lat)
        parcel.writeString(enShort)
        parcel.writeString(countryCode)
        // writeValue tags the value with its type, so a null smsEnable is written as a null marker
        // and readValue in the constructor returns null rather than false.
        parcel.writeValue(smsEnable)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }
}

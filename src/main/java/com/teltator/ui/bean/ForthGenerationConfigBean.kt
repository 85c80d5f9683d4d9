/*
 * Holds a config way, a net deployment choice and an optional APN value, and flattens them into a
 * Parcel and back. The two enums travel as their constant names and are rebuilt with valueOf. For
 * that reason, the Parcel constructor must read the three strings in the same order that
 * writeToParcel wrote them.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.teltator.ui.enums.ForthGenerationConfigWayEnum
import com.teltator.ui.enums.ForthGenerationNetDeploymentEnum

data class ForthGenerationConfigBean(
    var config: ForthGenerationConfigWayEnum,
    var netDeployment: ForthGenerationNetDeploymentEnum,
    var apnValue: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ForthGenerationConfigBean> {
        override fun createFromParcel(parcel: Parcel): ForthGenerationConfigBean {
            return ForthGenerationConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<ForthGenerationConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(config.name)
        parcel.writeString(netDeployment.name)
        // writeString accepts null, so a null apnValue is read back as null.
        parcel.writeString(apnValue)
    }

    /**
     * If a name is missing or no longer matches a constant of its enum, valueOf throws
     * IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        config = ForthGenerationConfigWayEnum.valueOf(parcel.readString() ?: ""),
        netDeployment = ForthGenerationNetDeploymentEnum.valueOf(parcel.readString() ?: ""),
        apnValue = parcel.readString()
    )
}

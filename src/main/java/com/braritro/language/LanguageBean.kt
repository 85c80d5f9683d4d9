/*
 * Holds one language option as a display name, a language code and a country code, and implements
 * Parcelable so it can be sent in a Parcel.
 */
package com.braritro.language

import android.os.Parcel
import android.os.Parcelable

data class LanguageBean(val languageName: String, val language: String, val languageCountry: String) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, and turns any null string into an
     * empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageName)
        parcel.writeString(language)
        parcel.writeString(languageCountry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageBean> {
        override fun createFromParcel(parcel: Parcel): LanguageBean {
            return LanguageBean(parcel)
        }

        override fun newArray(size: Int): Array<LanguageBean?> {
            return arrayOfNulls(size)
        }
    }

}

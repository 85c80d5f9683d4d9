// Stand-in for Google Places SDK's Place, AddressComponent(s): the fields a text search fills.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?,
    val types: List<String>?
) {
    enum class Field { NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS, TYPES }
}

class AddressComponents(private val list: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = list
}

class AddressComponent(val name: String, val shortName: String?, val types: List<String>)

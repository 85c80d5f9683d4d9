// Stand-in for Google Places SDK's PlacesClient. searchByText looks the text up with the
// platform Geocoder inside the square around the request's location bias (without a bias,
// anywhere) and answers with the requested fields of each address found.
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import java.util.concurrent.Executors

class PlacesClient internal constructor(private val context: Context) {

    fun searchByText(request: SearchByTextRequest): Task<SearchByTextResponse> =
        Tasks.call(executor) {
            val geocoder = Geocoder(context)
            val bias = request.locationBias
            @Suppress("DEPRECATION")
            val found: List<Address> = if (bias == null) {
                geocoder.getFromLocationName(request.textQuery, request.maxResultCount)
            } else {
                // One degree of latitude is about 111 km.
                val dLat = bias.radius / 111_000.0
                val dLng = dLat / Math.cos(Math.toRadians(bias.center.latitude)).coerceAtLeast(0.01)
                geocoder.getFromLocationName(
                    request.textQuery, request.maxResultCount,
                    bias.center.latitude - dLat, bias.center.longitude - dLng,
                    bias.center.latitude + dLat, bias.center.longitude + dLng
                )
            } ?: emptyList()
            SearchByTextResponse(found.map { toPlace(it, request.placeFields) })
        }

    private fun toPlace(address: Address, fields: List<Place.Field>): Place {
        val components = mutableListOf<AddressComponent>()
        address.thoroughfare?.let { components.add(AddressComponent(it, it, listOf("route"))) }
        address.locality?.let { components.add(AddressComponent(it, it, listOf("locality"))) }
        address.countryName?.let { components.add(AddressComponent(it, address.countryCode, listOf("country"))) }
        return Place(
            name = if (Place.Field.NAME in fields) address.featureName else null,
            address = if (Place.Field.ADDRESS in fields) address.getAddressLine(0) else null,
            latLng = if (Place.Field.LAT_LNG in fields && address.hasLatitude() && address.hasLongitude())
                LatLng(address.latitude, address.longitude) else null,
            addressComponents = if (Place.Field.ADDRESS_COMPONENTS in fields) AddressComponents(components) else null,
            types = if (Place.Field.TYPES in fields) components.firstOrNull()?.types else null
        )
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}

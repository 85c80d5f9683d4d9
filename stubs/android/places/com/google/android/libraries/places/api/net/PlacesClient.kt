// Stand-in for Google Places SDK's PlacesClient. searchByText looks the text up with the
// platform Geocoder and answers with the requested fields of each address found, the nearest to
// the request's location bias first (a bias prefers, it does not restrict).
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import java.io.IOException
import java.util.concurrent.Executors

class PlacesClient internal constructor(private val context: Context) {

    fun searchByText(request: SearchByTextRequest): Task<SearchByTextResponse> {
        val answer = TaskCompletionSource<SearchByTextResponse>()
        val found = { list: List<Address> ->
            val bias = request.locationBias
            val ordered = if (bias == null) list else list.sortedBy {
                if (!it.hasLatitude() || !it.hasLongitude()) Float.MAX_VALUE
                else FloatArray(1).also { d -> Location.distanceBetween(bias.center.latitude, bias.center.longitude, it.latitude, it.longitude, d) }[0]
            }
            answer.trySetResult(SearchByTextResponse(ordered.map { toPlace(it, request.placeFields) }))
        }
        executor.execute {
            try {
                val geocoder = Geocoder(context)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocationName(request.textQuery, request.maxResultCount, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) { found(addresses) }
                        override fun onError(errorMessage: String?) { answer.trySetException(IOException(errorMessage)) }
                    })
                } else {
                    @Suppress("DEPRECATION")
                    found(geocoder.getFromLocationName(request.textQuery, request.maxResultCount) ?: emptyList())
                }
            } catch (e: Exception) {
                // The task fails with the Geocoder's own exception, not the ApiException the SDK
                // fails with.
                answer.trySetException(e)
            }
        }
        return answer.task
    }

    /**
     * Only street, locality and country components are built, and types is the single tag of the
     * first one, for example "route". The SDK's Place carries the place's own types from the
     * Places service instead.
     */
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

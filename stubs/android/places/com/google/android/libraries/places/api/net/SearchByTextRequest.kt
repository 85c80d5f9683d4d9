// Stand-in for Google Places SDK's SearchByTextRequest: query, fields, result limit and bias.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place

class SearchByTextRequest private constructor(
    val textQuery: String,
    val placeFields: List<Place.Field>,
    val maxResultCount: Int,
    val locationBias: CircularBounds?
) {
    class Builder(private val textQuery: String, private val placeFields: List<Place.Field>) {
        private var maxResultCount = 20
        private var locationBias: CircularBounds? = null

        fun setMaxResultCount(count: Int) = apply { maxResultCount = count }
        fun setLocationBias(bias: CircularBounds) = apply { locationBias = bias }
        fun build() = SearchByTextRequest(textQuery, placeFields, maxResultCount, locationBias)
    }

    companion object {
        @JvmStatic
        fun builder(textQuery: String, placeFields: List<Place.Field>) = Builder(textQuery, placeFields)
    }
}

class SearchByTextResponse(val places: List<Place>)

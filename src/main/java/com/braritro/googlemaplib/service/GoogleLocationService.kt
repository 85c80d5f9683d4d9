/*
 * Implements ILocationService by reading the device's last known fix from the fused location
 * provider and reverse-geocoding it into a single address line. init must run first to store a
 * Context; while it is null, getLocation returns the fallback at once. getLocation suspends until
 * one of its callback or catch paths resumes the continuation. The result holds the coordinates as
 * strings and the first address line, or the fallback of "0", "0" and an empty string when there
 * is no fix, no geocoder result or an exception.
 */
package com.braritro.googlemaplib.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.location.LocationServices
import com.braritro.apiservice.ILocationService
import com.braritro.apiservice.bean.LocationAddress
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/map_location/locationService")
class GoogleLocationService : ILocationService {

    /**
     * Set only by init; each getLocation call reads it and returns the fallback while it is still
     * null.
     */
    private var mContext: Context? = null

    /**
     * Runtime location permission is not checked here, so the caller must already hold it before
     * calling getLocation.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getLocation(forceRefresh: Boolean): LocationAddress? =
        suspendCoroutine { continuation ->
            if (mContext == null) {
                // 未初始化，返回默认值
                continuation.resume(LocationAddress("0", "0", ""))
                // Returns from the suspendCoroutine lambda only, so no fused client is created
                // before init has run.
                return@suspendCoroutine
            }
            try {
                val mFusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(mContext!!)
                // lastLocation returns a cached fix and can succeed with null when none is
                // recorded; that null case resumes with the fallback below.
                mFusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            try {
                                val geocoder = Geocoder(mContext!!)
                                // From API 33 the geocoder answers through a listener; older
                                // levels use the blocking overload, which is marked deprecated.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // Asks for at most one result, so only addresses[0] is ever
                                    // read.
                                    geocoder.getFromLocation(
                                        location.latitude,
                                        location.longitude,
                                        1,
                                        object : Geocoder.GeocodeListener {
                                            override fun onGeocode(addresses: MutableList<Address>) {
                                        // A null line or an exception while reading it becomes an
                                        // empty string, but the coordinates are still returned,
                                        // for example LocationAddress("31.2", "121.5", "") for a
                                        // fix with no address.
                                        val locationDetails = try {
                                            if (addresses.isNotEmpty()) {
                                                addresses[0].getAddressLine(0) ?: ""
                                            } else {
                                                ""
                                            }
                                        } catch (e: Exception) {
                                            ""
                                        }
                                        continuation.resume(
                                            LocationAddress(
                                                location.latitude.toString(),
                                                location.longitude.toString(),
                                                locationDetails
                                            )
                                        )
                                            }

                                            // A geocoder error drops the coordinates too, unlike
                                            // the empty-list case above, which keeps them.
                                            override fun onError(errorMessage: String?) {
                                                continuation.resume(LocationAddress("0", "0", ""))
                                            }
                                        }
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    val addresses = geocoder.getFromLocation(
                                        location.latitude, location.longitude, 1
                                    )
                                    // On this path a null or empty result yields the full
                                    // fallback, whereas the listener path keeps the coordinates
                                    // with empty details.
                                    if (addresses != null && addresses.isNotEmpty()){
                                        val locationDetails = try {
                                            addresses[0]?.getAddressLine(0) ?: ""
                                        } catch (e: Exception) {
                                            ""
                                        }
                                        continuation.resume(
                                            LocationAddress(
                                                location.latitude.toString(),
                                                location.longitude.toString(),
                                                locationDetails
                                            )
                                        )
                                    }else{
                                        continuation.resume(LocationAddress("0", "0", ""))
                                    }
                                }
                            } catch (e: Exception) {
                                // Catches failures from creating the Geocoder or from the blocking
                                // lookup, such as an IOException, so the coroutine is still
                                // resumed.
                                continuation.resume(LocationAddress("0", "0", ""))
                            }
                        } else {
                            continuation.resume(LocationAddress("0", "0", ""))
                        }
                    }
                    .addOnFailureListener {
                        // No fix can be read, for example without Play services.
                        continuation.resume(LocationAddress("0", "0", ""))
                    }
            } catch (e: Exception) {
                // Catches exceptions raised while obtaining the client or registering the
                // listeners, so the caller never stays suspended on them.
                continuation.resume(LocationAddress("0", "0", ""))
            }
        }


    /**
     * Stores the given context as is; passing null makes later getLocation calls return the
     * fallback.
     */
    override fun init(mContext: Context?) {
        this.mContext = mContext
    }
}

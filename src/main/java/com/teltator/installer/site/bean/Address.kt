/*
 * Serializable holder of latitude, longitude and address text, each nullable.
 */
package com.teltator.installer.site.bean

import java.io.Serializable

data class Address(
    var latitude: String?,
    var longitude: String?,
    var address: String?
) :
    Serializable

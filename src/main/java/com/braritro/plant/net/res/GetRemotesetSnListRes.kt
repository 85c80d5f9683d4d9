/*
 * Wraps snList, a non-null list whose elements are typed only as Any.
 */
package com.braritro.plant.net.res

data class GetRemotesetSnListRes(
    val snList: List<Any>
)

/*
 * Wraps a single url string, which must not be null.
 */
package com.teltator.installer.data.network.resp

data class PointMallResp(
    val url: String
)

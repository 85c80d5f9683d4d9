/*
 * Pairs a required status code with an optional string list that defaults to null.
 */
package com.braritro.plant.net.res

data class GetCheckResultRes(
    val list: List<String>?=null,
    val status: Int
)

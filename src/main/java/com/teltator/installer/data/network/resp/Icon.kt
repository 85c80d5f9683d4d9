/*
 * Pairs an icon string with a name and a url, all three required and non-null.
 */
package com.teltator.installer.data.network.resp

data class Icon(
    val icon: String,
    val name: String,
    val url: String
)

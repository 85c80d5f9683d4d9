/*
 * Top-level holder whose single field, bundle, defaults to null.
 */
package com.braritro.commonui.bean

data class NotificationGoogleRes(
    val bundle:Bundle? = null,
)

/*
 * Wraps one required boolean field, repeat, which has no default value.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.unionuser

data class UniqueCheckRes(
    val repeat: Boolean
)

/*
 * A time zone entry made of four required, non-null string fields.
 */
package com.braritro.common.data.net.res

data class Timezone(val timeZoneId: String, val timeZone: String, val value: String, val id: String)

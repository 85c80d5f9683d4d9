/*
 * Parameters for onReceiveConfigEvent; only bizType is required, and hasLogin defaults to true.
 */
package com.braritro.apiservice.bean

class PairIdcParams(
   val bizType: Int,
   val countryCode: String? = null,
   val idcTag: String? = null,
   val hasLogin: Boolean = true
)

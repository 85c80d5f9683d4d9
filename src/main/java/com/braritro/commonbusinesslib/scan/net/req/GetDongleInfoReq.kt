/*
 * Request body fields for the dongle lookup.
 */
package com.braritro.commonbusinesslib.scan.net.req

data class GetDongleInfoReq(
    var wsn: String,
    var deviceSn: String = "",
) {
    /**
     * Hand-built in the same shape as the generated data class text.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("GetDongleInfoReq(wsn=")
            .append(wsn)
            .append(", deviceSn=")
            .append(deviceSn)
            .append(")")
            .toString()
    }
}

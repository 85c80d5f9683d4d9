/*
 * Holds a Pile's deviceSn and wsn, and defines equals, hashCode and toString by hand over both
 * fields, so two Piles are equal only when both strings match.
 */
package com.braritro.solaxhomestorage.net.res.siteDetail

data class Pile(
    val deviceSn: String,
    val wsn: String
){
    override fun toString(): String {
        return "Pile(" +
                "deviceSn=$deviceSn, " +
                "wsn=$wsn" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pile) return false

        if (deviceSn != other.deviceSn)
            return false
        if (wsn != other.wsn)
            return false

        return true
    }

    /**
     * Gives 31 * deviceSn.hashCode() + wsn.hashCode(), so equal Piles always share a hash;
     * swapping the two values usually changes it.
     */
    override fun hashCode(): Int {
        var result = deviceSn.hashCode()
        result *= 31
        result += wsn.hashCode()
        return result
    }
}

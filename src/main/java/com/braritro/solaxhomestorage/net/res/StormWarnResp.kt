/*
 * Pairs an integer weatherFlag with the warning features, whose list can be reassigned after
 * construction.
 */
package com.braritro.solaxhomestorage.net.res

data class StormWarnResp(val weatherFlag: Int, var features: List<StormWarnFeature>) {
    override fun toString(): String {
        return "StormWarnResp(weatherFlag=$weatherFlag, features=$features)"
    }
}

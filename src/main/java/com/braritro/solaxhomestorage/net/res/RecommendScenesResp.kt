/*
 * Every field is nullable and has a default, so any may be omitted; only type can be reassigned.
 */
package com.braritro.solaxhomestorage.net.res

data class RecommendScenesResp(
        val enable: Int? = 0,
        val id: String? = "",
        val name: String? = "",
        val sceneCode: String? = "",
        val description: String? = "",
        var type: Int? = 0,
)

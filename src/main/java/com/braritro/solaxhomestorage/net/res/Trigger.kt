/*
 * Describes a trigger by three nullable strings, each printed by name in toString.
 */
package com.braritro.solaxhomestorage.net.res

data class Trigger(
    val sceneCode: String?,
    val subcategory: String?,
    val triggerType: String?
) {
    override fun toString(): String {
        return "Trigger(sceneCode=$sceneCode, subcategory=$subcategory, triggerType=$triggerType)"
    }
}

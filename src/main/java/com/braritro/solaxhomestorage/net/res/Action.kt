/*
 * Holds an action's code, type and stage, any of which may be null.
 */
package com.braritro.solaxhomestorage.net.res

data class Action(
    val actionCode: String?,
    val actionType: String?,
    val stage: Int?
)

/*
 * Wraps a required, non-null list of Command values with no default.
 */
package com.braritro.plant.net.res

data class GetCommandListRes (
    val commandList: List<Command>
)

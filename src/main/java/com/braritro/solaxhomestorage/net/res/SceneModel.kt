package com.braritro.solaxhomestorage.net.res

/**
 * One scene of an application: what starts it and what it does.
 */
data class SceneModel(
    val triggerList: List<Trigger?>?,
    val actionList: List<Action?>?
)

/*
 * Groups a scene's devices and sub-scenes under a non-null id; enable is the only mutable field.
 */
package com.braritro.solaxhomestorage.net.res

data class ApplicationScene(
    val id: String,
    val name: String?,
    var enable: Int?,
    val recommendId: String?,
    val deviceList: List<SceneDevice>?,
    val sceneList: List<SceneModel>?,
    val sceneCode: String? = ""
)

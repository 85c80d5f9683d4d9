/*
 * Answers the same layout resource for every model and position.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

internal class InstallPhotoLayoutProvider(private val layout: Int) : (Any, Int) -> kotlin.Int {
    override fun invoke(model: Any, position: Int): kotlin.Int {
        return layout
    }
}

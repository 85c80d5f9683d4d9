package com.braritro.commonbusinesslib.plant.ui.fragment

// Returns the same item layout for every model and position
class PhotoLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}

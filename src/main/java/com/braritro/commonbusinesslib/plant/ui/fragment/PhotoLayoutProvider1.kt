package com.braritro.commonbusinesslib.plant.ui.fragment

// Returns the same item layout for every model and position
class PhotoLayoutProvider1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}

package com.teltator.installer.support.ui.fragment

/**
 * RecyclerView 6 的 LayoutType
 */
class InitRecyclerView6LayoutType2(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Same layout for every item; item and position are ignored.
     */
    override fun invoke(item: Any, position: Int) = layout
}

package com.teltator.installer.support.ui.fragment

/**
 * RecyclerView 2 的 LayoutType
 */
class InitRecyclerView2LayoutType1(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Same layout for every item; item and position are ignored.
     */
    override fun invoke(item: Any, position: Int) = layout
}

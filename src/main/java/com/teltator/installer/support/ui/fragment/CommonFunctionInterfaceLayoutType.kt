package com.teltator.installer.support.ui.fragment

/**
 * rvCommonlyService 的 LayoutType, where the model type is an interface
 */
class CommonFunctionInterfaceLayoutType(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Same layout for every item; item and position are ignored.
     */
    override fun invoke(item: Any, position: Int) = layout
}

package com.teltator.installer.support.ui.fragment

/**
 * rvHelpCenter 的 LayoutType, where the model type is an interface
 */
class HelpCenterInterfaceLayoutType(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Same layout for every item; item and position are ignored.
     */
    override fun invoke(item: Any, position: Int) = layout
}

/*
 * Gives the same layout for every item, whatever the data and position.
 */
package com.teltator.installer.warning.ui.activity

class LayoutTypeProvider1(val layout: Int) : (Any, Int) -> Int {

    override operator fun invoke(data: Any, position: Int): Int {
        return layout
    }
}

/*
 * Maps every model and position to the single stored layout, ignoring both arguments.
 */
package com.teltator.installer.warning.ui.activity

class WarningLayoutProviderB(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(model: Any, position: Int): Int = layout
}

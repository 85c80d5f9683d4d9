/*
 * Answers the battery view's hot and cold icon taps with empty handlers, so both taps are ignored.
 */
package com.braritro.solaxhomestorage.ui.fragment

import com.braritro.solaxhomestorage.view.HsBatteryProgressView

class BatteryIconClickListener: HsBatteryProgressView.OnIconClickListener {
    override fun onHotClick() {
    }

    override fun onColdClick() {
    }
}

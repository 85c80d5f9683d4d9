/*
 * Four consecutive integer types, 0 to 3, from all to year.
 */
package com.braritro.common.constants

class TabDateConstant {
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_SEVEN_DAY = 1
        const val TYPE_MONTH = 2
        const val TYPE_YEAR = 3
    }
}

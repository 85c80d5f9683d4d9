/*
 * Typed ArrayList of InstallImgRes whose overridden members all just call the ArrayList versions,
 * so it behaves as a plain list.
 */
package com.braritro.common.data.net.res

import java.util.ArrayList

class InstallImgList : ArrayList<InstallImgRes>() {
    override fun contains(element: InstallImgRes): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: InstallImgRes): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: InstallImgRes): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: InstallImgRes): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Removes by position, kept apart from remove(element), which matches by element equality
     * instead.
     */
    override fun removeAt(index: Int): InstallImgRes {
        return super.removeAt(index)
    }
}

/*
 * Time zone entries are kept in an ArrayList subclass, so the list itself is the value.
 */
package com.braritro.commonbusinesslib.plant.net.res

class MeshTimeZoneListRes :ArrayList<MeshTimeZoneItem>() {
    /**
     * These overrides only delegate to ArrayList, and matching compares all six fields through
     * data class equality.
     */
    public override fun remove(element: MeshTimeZoneItem): Boolean {
        return super.remove(element)
    }

    public override val size: Int
        get() = super.size

    public override fun contains(element: MeshTimeZoneItem): Boolean {
        return super.contains(element)
    }

    public override fun indexOf(element: MeshTimeZoneItem): Int {
        return super.indexOf(element)
    }

    public override fun lastIndexOf(element: MeshTimeZoneItem): Int {
        return super.lastIndexOf(element)
    }
    
}

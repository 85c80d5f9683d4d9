/*
 * A list of IdcLisResItem whose contains, indexOf, lastIndexOf, remove and removeAt overrides only
 * delegate to ArrayList, so it behaves exactly like a plain ArrayList.
 */
package com.braritro.baselib.user.bean

class IdcLisRes:ArrayList<IdcLisResItem>()
{
    override fun contains(element: IdcLisResItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: IdcLisResItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: IdcLisResItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: IdcLisResItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): IdcLisResItem {
        return super.removeAt(index)
    }
}

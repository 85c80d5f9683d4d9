/*
 * Exposes a nullable list to the wheel picker, treating a null list the same as an empty one.
 */
package com.teltator.ui.ext.adapter

import com.contrarywind.adapter.WheelAdapter

class ArrayWheelAdapter<T> : WheelAdapter<T> {

    private var items: List<T>? = null

    constructor(items: List<T>?) {
        this.items = items
    }

    override fun getItem(index: Int): T? {
        return if (items == null || items!!.isEmpty()) {
            null
        } else items!![index]
    }

    override fun getItemsCount(): Int {
        return if (items == null || items!!.isEmpty()) {
            0
        } else items!!.size
    }

    /**
     * Returns -1 when no list is set or it is empty; otherwise the list's own lookup result.
     */
    override fun indexOf(o: T): Int {
        return if (items == null || items!!.isEmpty()) {
            -1
        } else items!!.indexOf(o)
    }

    fun setItems(items: List<T>) {
        this.items = items
    }
}

// Stand-in for wheelview (com.contrarywind): the items a WheelView shows.
package com.contrarywind.adapter

interface WheelAdapter<T> {
    fun getItemsCount(): Int
    fun getItem(index: Int): T?
    fun indexOf(o: T): Int
}

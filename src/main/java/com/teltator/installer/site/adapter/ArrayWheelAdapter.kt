/*
 * Feeds a wheel picker from an optional list and answers its count, item and position lookups; a
 * null or empty list reads as zero items, a null item and index -1.
 */
package com.teltator.installer.site.adapter

import com.contrarywind.adapter.WheelAdapter

class ArrayWheelAdapter<T>(
    private var items: List<T>?
) :
    WheelAdapter<T> {


    override fun getItem(index: Int): T? {
        if(items.isNullOrEmpty()){
            return null
        }
        return items?.get(index)
    }

    override fun getItemsCount(): Int {
       if(items.isNullOrEmpty()){
          return 0
       }
        return items!!.size
    }

    override fun indexOf(item: T): Int {
        if(items.isNullOrEmpty()){
            return -1
        }
        return items!!.indexOf(item)
    }

    fun setItems(items: List<T>){
        this.items = items
    }
}

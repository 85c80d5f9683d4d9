/*
 * Keeps VueItemEntry objects in one mutable list. Entries marked local go to the front, and the
 * rest are ordered by AppUtils.compareVersions. The first slot then gives the local or lowest
 * entry, and the last slot gives the highest.
 */
package com.braritro.offlineres.manager.bean

import com.braritro.baselib.utils.AppUtils

class SortedList {
    private val itemList: MutableList<VueItemEntry> = mutableListOf()

    // Local items go to the front; others are kept in ascending version order
    fun add(newItem: VueItemEntry) {
        if (itemList.isEmpty()) {
            itemList.add(newItem)
        } else {
            if(newItem.local){
                itemList.add(0,newItem)
                return
            }
            // The scan also sees the local items at the front. Only a strictly greater version
            // stops it, so equal versions go after existing ones. Example: adding 1.5 to [1.0,
            // 2.0] stops at index 1.
            val insertIndex = itemList.indexOfFirst { it ->
                AppUtils.compareVersions(it.ver, newItem.ver) > 0
            }
            if (insertIndex == -1) {
                itemList.add(newItem)
            } else {
                itemList.add(insertIndex, newItem)
            }
        }
    }

    fun getItems(): List<VueItemEntry> {
        // Returns the live backing list, so later add calls show up in it.
        return itemList
    }

    //获取本地低级版本
    fun getLocalVersionItem(): VueItemEntry? {
        if (itemList.isEmpty()) return null
        return itemList[0]
    }

    //获取本地高级版本
    fun getHighestVersionItem(): VueItemEntry? {
        return itemList.lastOrNull()
    }

    fun isEmpty(): Boolean = itemList.isEmpty()

    fun iterator() = itemList.iterator()
}

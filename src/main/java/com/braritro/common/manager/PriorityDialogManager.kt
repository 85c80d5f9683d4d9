/*
 * Keeps at most one dialog per integer priority and reports which registered dialog ranks highest.
 */
package com.braritro.common.manager

import com.braritro.common.base.ui.dialog.basedialog.BasisPriorityDialog

import java.util.HashMap

object PriorityDialogManager {
    val dialogHashMap: HashMap<Int,BasisPriorityDialog> = HashMap()

    /**
     * Starts from 0, so with an empty map or only negative keys it returns 0; for keys 2 and 5 it
     * returns 5.
     */
    private fun getHighestPriorityDialog(): Int {
        var highPriority = 0
        dialogHashMap.keys.forEach { priority ->
            if (priority> highPriority){
                highPriority = priority
            }
        }
        return highPriority
    }

    fun hasHigherPriorityDialog(priority: Int): Boolean{
        dialogHashMap.keys.forEach { priorityKey ->
            if (priorityKey> priority){
                return true
            }
        }
        return false
    }

    fun addPriorityDialog(priority: Int,dialog: BasisPriorityDialog){
        // A second dialog added at the same priority replaces the first.
        dialogHashMap[priority] = dialog
    }

    fun getHighestDialog(): BasisPriorityDialog? {
        return dialogHashMap[getHighestPriorityDialog()]
    }

    fun removePriorityDialog(priority: Int){
        dialogHashMap.remove(priority)
    }
}

// Stand-in for BRV (com.drake.brv): a model that holds a group of sub-models.
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int
    val itemSublist: List<Any?>?
}

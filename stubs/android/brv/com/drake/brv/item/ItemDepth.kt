// Stand-in for BRV (com.drake.brv): a model's nesting depth in an expandable list.
package com.drake.brv.item

interface ItemDepth {
    var itemDepth: Int
}

/*
 * Holds one menu entry with seven required fields. It replaces the generated toString, hashCode
 * and equals with hand-written versions that read the same fields in declaration order. Equal
 * instances therefore always hash alike.
 */
package com.braritro.plant.net.res

data class SubMenu(
    val hideTab: Int,
    val name: String,
    val parentId: Int,
    val permCode: String,
    val permId: String,
    val routes: String,
    val title: String
) {
    override fun toString(): String {
        return "SubMenu(hideTab=$hideTab, name=$name, parentId=$parentId, permCode=$permCode, permId=$permId, routes=$routes, title=$title)"
    }

    /**
     * Folds each field into the running Int by multiplying by 31 and adding the field's hash, and
     * wraps silently on overflow. For example, hideTab 2 starts result at 2, and name "a" (hash
     * 97) then gives 31*2+97 = 159.
     */
    override fun hashCode(): Int {
        var result = hideTab
        result = 31 * result + name.hashCode()
        result = 31 * result + parentId
        result = 31 * result + permCode.hashCode()
        result = 31 * result + permId.hashCode()
        result = 31 * result + routes.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubMenu) return false

        if (hideTab != other.hideTab) return false
        if (name != other.name) return false
        if (parentId != other.parentId) return false
        if (permCode != other.permCode) return false
        if (permId != other.permId) return false
        if (routes != other.routes) return false
        if (title != other.title) return false

        return true
    }
}

/*
 * Describes one device or system entry with nineteen optional fields. Every field defaults to null
 * except isAll, which defaults to false. The toString, hashCode and equals overrides are written
 * out by hand over all nineteen fields in declaration order, replacing the generated versions.
 * They read the same fields, so equal items always hash alike. Because of the isAll default,
 * SystemDataItem() and SystemDataItem(isAll = null) compare unequal.
 */
package com.braritro.plant.net.res

data class SystemDataItem(
    val isAll: Boolean? = false,
    val address: String? = null,
    val deviceModel: Int? = null,
    val deviceName: String? = null,
    val deviceType: Int? = null,
    val flag: Int? = null,
    val gridState: Int? =null,
    val gwDeviceType: Int? = null,
    val name: String? = null,
    val onOffState:Int? = null,
    val productKey: Int? = null,
    val protocolType: Int? = null,
    val protocolTypeName: String? = null,
    val registerNo: String? = null,
    val root: Boolean? = null,
    val sn: String? = null,
    val system: Boolean? = null,
    val systemSeq: Int? = null,
    val systemType: Int? = null
) {
    override fun toString(): String {
        return "SystemDataItem(isAll=$isAll, address=$address, deviceModel=$deviceModel, deviceName=$deviceName, deviceType=$deviceType, flag=$flag, gridState=$gridState, gwDeviceType=$gwDeviceType, name=$name, onOffState=$onOffState, productKey=$productKey, protocolType=$protocolType, protocolTypeName=$protocolTypeName, registerNo=$registerNo, root=$root, sn=$sn, system=$system, systemSeq=$systemSeq, systemType=$systemType)"
    }

    /**
     * Calls on nullable fields resolve to Kotlin's Any?.hashCode(), which returns 0 for null, so a
     * missing value adds nothing beyond the multiply by 31. With all defaults, isAll false starts
     * the result at 1237 on the JVM. Every later step then only multiplies by 31, wrapping on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = isAll.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + flag.hashCode()
        result = 31 * result + gridState.hashCode()
        result = 31 * result + gwDeviceType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + onOffState.hashCode()
        result = 31 * result + productKey.hashCode()
        result = 31 * result + protocolType.hashCode()
        result = 31 * result + protocolTypeName.hashCode()
        result = 31 * result + registerNo.hashCode()
        result = 31 * result + root.hashCode()
        result = 31 * result + sn.hashCode()
        result = 31 * result + system.hashCode()
        result = 31 * result + systemSeq.hashCode()
        result = 31 * result + systemType.hashCode()
        return result
    }

    /**
     * Each comparison uses ==, which treats two nulls as equal and a null against a value as
     * unequal. The first differing field ends the check with false. Data classes are final, so the
     * is-check admits only SystemDataItem itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemDataItem) return false

        if (isAll != other.isAll) return false
        if (address != other.address) return false
        if (deviceModel != other.deviceModel) return false
        if (deviceName != other.deviceName) return false
        if (deviceType != other.deviceType) return false
        if (flag != other.flag) return false
        if (gridState != other.gridState) return false
        if (gwDeviceType != other.gwDeviceType) return false
        if (name != other.name) return false
        if (onOffState != other.onOffState) return false
        if (productKey != other.productKey) return false
        if (protocolType != other.protocolType) return false
        if (protocolTypeName != other.protocolTypeName) return false
        if (registerNo != other.registerNo) return false
        if (root != other.root) return false
        if (sn != other.sn) return false
        if (system != other.system) return false
        if (systemSeq != other.systemSeq) return false
        if (systemType != other.systemType) return false

        return true
    }


}

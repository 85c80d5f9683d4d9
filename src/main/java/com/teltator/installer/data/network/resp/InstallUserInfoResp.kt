/*
 * Holds an installer account profile as received over the network: identity, company, contact and
 * display settings, all nullable. The class is Serializable. Its hand-written toString, equals and
 * hashCode each walk the same twenty properties in declaration order, so equality and hashing stay
 * consistent with each other.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

/**
 * Only userImageTag, operateMark, operateMarkDesc, firmNo and mallDisplay have defaults, so every
 * other argument must be passed, even if it is null. firmNo defaults to an empty string and
 * mallDisplay to true, so leaving them out is not equal to passing null.
 */
data class InstallUserInfoResp(
    val userImageTag: Int ?= null,
    val country:String?,
    val relId:String?,
    val contacter:String?,
    val createTime:String?,
    val loginName:String?,
    val companyName:String?,
    val userType:Int?,
    val shortName:String?,
    val userId:String?,
    val contacterNumber: String?,
    val email:String?,
    val address:String?,
    val operateMark: Int? = null,
    val operateMarkDesc: String? = null,
    val zoneCode: String?,
    val firmNo:String? = "",
    val userContacterNumber: String?,
    val userCountry:String?,
    val mallDisplay:Boolean? = true,
): Serializable {
    /**
     * Produces the text a data class would generate. For example, userImageTag = 1 with everything
     * else null gives "InstallUserInfoResp(userImageTag=1, country=null, ...)", because
     * StringBuilder appends a null value as the word null.
     */
    override fun toString(): String {
        return StringBuilder().append("InstallUserInfoResp(userImageTag=").append(userImageTag)
        .append(", country=").append(country).append(", relId=").append(relId).append(", contacter=")
        .append(contacter).append(", createTime=").append(createTime).append(", loginName=")
        .append(loginName).append(", companyName=").append(companyName).append(", userType=")
        .append(userType).append(", shortName=").append(shortName).append(", userId=").append(userId)
        .append(", contacterNumber=").append(contacterNumber).append(", email=").append(email)
        .append(", address=").append(address).append(", operateMark=").append(operateMark)
        .append(", operateMarkDesc=").append(operateMarkDesc).append(", zoneCode=").append(zoneCode)
        .append(", firmNo=").append(firmNo).append(", userContacterNumber=").append(userContacterNumber)
        .append(", userCountry=").append(userCountry).append(", mallDisplay=").append(mallDisplay)
        .append(')').toString()
    }

    /**
     * Two instances are equal only when all twenty properties match under ==, which compares
     * Strings by content and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is InstallUserInfoResp) return false

        if (userImageTag != other.userImageTag) return false
        if (country != other.country) return false
        if (relId != other.relId) return false
        if (contacter != other.contacter) return false
        if (createTime != other.createTime) return false
        if (loginName != other.loginName) return false
        if (companyName != other.companyName) return false
        if (userType != other.userType) return false
        if (shortName != other.shortName) return false
        if (userId != other.userId) return false
        if (contacterNumber != other.contacterNumber) return false
        if (email != other.email) return false
        if (address != other.address) return false
        if (operateMark != other.operateMark) return false
        if (operateMarkDesc != other.operateMarkDesc) return false
        if (zoneCode != other.zoneCode) return false
        if (firmNo != other.firmNo) return false
        if (userContacterNumber != other.userContacterNumber) return false
        if (userCountry != other.userCountry) return false
        // A new property needs a check here and a matching term in hashCode, so that equal objects
        // keep equal hashes.
        if (mallDisplay != other.mallDisplay) return false

        return true
    }

    /**
     * Folds the property hashes with factor 31, in the same order as equals, and lets Int overflow
     * wrap. A null property adds 0. For example, userImageTag = 2 and country = null give 31 * 2 +
     * 0 = 62 after two steps.
     */
    override fun hashCode(): Int{
        var result = userImageTag?.hashCode() ?: 0
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (relId?.hashCode() ?: 0)
        result = 31 * result + (contacter?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (loginName?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (contacterNumber?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (operateMark?.hashCode() ?: 0)
        result = 31 * result + (operateMarkDesc?.hashCode() ?: 0)
        result = 31 * result + (zoneCode?.hashCode() ?: 0)
        result = 31 * result + (firmNo?.hashCode() ?: 0)
        result = 31 * result + (userContacterNumber?.hashCode() ?: 0)
        result = 31 * result + (userCountry?.hashCode() ?: 0)
        result = 31 * result + (mallDisplay?.hashCode() ?: 0)
        return result
    }
}

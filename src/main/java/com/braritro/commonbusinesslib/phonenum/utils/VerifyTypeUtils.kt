/*
 * Picks one verification type, email or phone, from the types a caller supplies, with overloads
 * for arrays and lists. The plain pair leans toward email, while the change-phone pair chooses
 * phone whenever TYPE_TEL appears.
 */
package com.braritro.commonbusinesslib.phonenum.utils

import com.braritro.mastercommonlib.enu.VerifyTypes

object VerifyTypeUtils {
    /**
     * Returns 1 when the array is empty or contains 1, otherwise 2.
     */
    fun getVerifyType(typeArray: IntArray?): Int {
        // An empty array yields email, but a null array fails both checks and falls through to
        // phone.
        if (typeArray != null && typeArray.isEmpty()) {
            return VerifyTypes.TYPE_EMAIL
        }
        return if (typeArray != null && typeArray.contains(VerifyTypes.TYPE_EMAIL)) {
            VerifyTypes.TYPE_EMAIL
        } else {
            VerifyTypes.TYPE_TEL
        }
    }

    fun getVerifyType(typeList: List<Int?>?): Int {
        // Phone is chosen only for a list of exactly one element equal to TYPE_TEL; [TYPE_TEL,
        // TYPE_EMAIL], an empty list and null all give email.
        return if (typeList != null && typeList.size == 1 && typeList.contains(VerifyTypes.TYPE_TEL)) {
            VerifyTypes.TYPE_TEL
        } else {
            VerifyTypes.TYPE_EMAIL
        }
    }

    fun getVerifyTypeInChangePhone(typeArray: IntArray?): Int {
        if (typeArray != null && typeArray.isEmpty()) {
            return VerifyTypes.TYPE_EMAIL
        }
        // Unlike getVerifyType, a null array also ends in email here, so phone is returned only
        // when TYPE_TEL is actually present.
        return if (typeArray != null && typeArray.contains(VerifyTypes.TYPE_TEL)) {
            VerifyTypes.TYPE_TEL
        } else {
            VerifyTypes.TYPE_EMAIL
        }
    }

    fun getVerifyTypeInChangePhone(typeList: List<Int?>?): Int {
        // Any TYPE_TEL entry wins regardless of list size; null elements never match.
        return if (typeList != null && typeList.contains(VerifyTypes.TYPE_TEL)) {
            VerifyTypes.TYPE_TEL
        } else {
            VerifyTypes.TYPE_EMAIL
        }
    }
}

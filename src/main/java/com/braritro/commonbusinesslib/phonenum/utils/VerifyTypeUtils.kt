package com.braritro.commonbusinesslib.phonenum.utils

object VerifyTypeUtils {
    /**
     * Returns 1 when the array is empty or contains 1, otherwise 2.
     */
    fun getVerifyType(typeArray: IntArray?): Int {
        // A null array skips this check and yields 2; only a non-null empty array returns 1 here.
        if (typeArray != null && typeArray.isEmpty()) {
            return 1
        }
        return if (typeArray != null && typeArray.contains(1)) {
            1
        } else {
            2
        }
    }

    fun getVerifyType(typeList: List<Int?>?): Int {
        // Only a list holding exactly one element, 2, yields 2; [1, 2], empty or null all yield 1.
        return if (typeList != null && typeList.size == 1 && typeList.contains(2)) {
            2
        } else {
            1
        }
    }

    fun getVerifyTypeInChangePhone(typeArray: IntArray?): Int {
        if (typeArray != null && typeArray.isEmpty()) {
            return 1
        }
        // Here 2 takes precedence, so [1, 2] yields 2.
        return if (typeArray != null && typeArray.contains(2)) {
            2
        } else {
            1
        }
    }

    fun getVerifyTypeInChangePhone(typeList: List<Int?>?): Int {
        return if (typeList != null && typeList.contains(2)) {
            2
        } else {
            1
        }
    }
}

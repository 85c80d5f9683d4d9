/*
 * Process-wide singleton holding a nullable IdcInfo list, created on first add and set back to
 * null by reset or onDestroy.
 */
package com.teltator.ui.protocol

import com.teltator.pair.model.bean.IdcInfo

class SLPairConfigManager private constructor() {
    companion object {
        val INSTANCE: SLPairConfigManager = SingleHolder.S_INSTANCE
    }

    object SingleHolder {
        val S_INSTANCE = SLPairConfigManager()
    }

    private var mIdcInfo: MutableList<IdcInfo>? = null

    fun addIdcInfo(idcInfo: IdcInfo) {
        if (mIdcInfo == null) mIdcInfo = ArrayList()

        mIdcInfo?.add(idcInfo)
    }

    fun getIdcInfo(): List<IdcInfo> {
        // When unset, a new empty list is returned and not stored, so nothing is kept between
        // calls.
        return mIdcInfo ?: ArrayList()
    }

    fun setIdcInfo(info: MutableList<IdcInfo>){
        // Stores the caller's list itself, so later adds also change that list.
        this.mIdcInfo = info
    }

    fun onDestroy() {
        reset()
    }

    fun reset() {
        mIdcInfo = null
    }

}

/*
 * Keeps the selected domain set and the list of IDC entries in preferences as JSON, each mirrored
 * by a lazily loaded in-memory cache. changeLocalIdcByTag ties them together: it marks the entry
 * with the requested tag as chosen, copies that entry's domains into the local domain, and writes
 * both back. getCurrentIdcTagName reads the chosen flag that this switch maintains.
 */
package com.braritro.baselib.user.manager

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.braritro.baselib.user.bean.IdcLisResItem
import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils

/**
 *  Local domain name management class, storing currentIdcList modified here
 */
object LocalDomainManager {

    private var mLocalDomain : LocalDomain? = null

    private var mLastIdcList : MutableList<IdcLisResItem>? = null

    /**
     * 选择国际化时，获取上次选择的数据
     */
    fun getLocalDomain(): LocalDomain? {
        if (mLocalDomain == null) {
            // An empty stored string is skipped rather than parsed, leaving the cache null.
            SpUtils.getSPInstance().getSP(SP_LOCAL_DOMAIN).takeIf {
                !TextUtils.isEmpty(it)
            }?.let {
                mLocalDomain = GsonUtil.fromJson2Object(it, LocalDomain::class.java)
            }
        }
        return mLocalDomain
    }

    /**
     * 刷新LocalDomain
     */
    fun refreshLocalDomain(localDomain: LocalDomain) {
        mLocalDomain ?.let {
            mLocalDomain = localDomain
        }
        SpUtils.getSPInstance().putSP(SP_LOCAL_DOMAIN, GsonUtil.toJson(localDomain))
    }

    /**
     * 移除LocalDomain
     */
    fun removeLocalDomain() {
        SpUtils.getSPInstance().removeSP(SP_LOCAL_DOMAIN)
        mLocalDomain = null
    }

    /**
     * 获取本地存储的全部数据
     */
    fun getLastIdcList(): MutableList<IdcLisResItem>? {
        if (mLastIdcList == null) {
            val lastIdcList = SpUtils.getSPInstance().getSP(SP_LOCAL_IDC_LIST)
            if (!TextUtils.isEmpty(lastIdcList)) {
                // The JSON is parsed as a list via a TypeToken and copied into a mutable list, so
                // entries can be re-flagged in place.
                mLastIdcList = GsonUtil.fromJson2Object<List<IdcLisResItem>>(lastIdcList, object : TypeToken<List<IdcLisResItem>>() {}.type).toMutableList()
            }
        }
        return mLastIdcList
    }

    /**
     * 刷新选过的全部数据
     */
    fun refreshLastIdcList(currentIdcList: MutableList<IdcLisResItem>) {
        mLastIdcList?.let {
            mLastIdcList = currentIdcList
        }
        SpUtils.getSPInstance().putSP(SP_LOCAL_IDC_LIST, GsonUtil.toJson(currentIdcList))
    }

    /**
     * Clear all data from local storage
     */
    fun removeLastIdcList() {
        SpUtils.getSPInstance().removeSP(SP_LOCAL_IDC_LIST)
        mLastIdcList = null
    }

    /**
     *  按标签切换当前选择的IDC, 并刷新本地域名
     */
    fun changeLocalIdcByTag(ceDomain : String?, tag : String?) : Boolean {
        // Nothing changes when the requested ceDomain is already current or when either argument
        // is null or empty. ceDomain is used only for this check, since the new domains come from
        // the matching entry.
        if(getLocalDomain()?.ceDomain == ceDomain || tag.isNullOrEmpty() || ceDomain.isNullOrEmpty()) {
            return false
        }
        return getLastIdcList()?.let {
            var isChange = false;
            // Example: with entries eu (chosen) and us and tag us, eu is unchosen, us is chosen
            // and its four domains are saved, and the result is true. If us was already chosen, no
            // entry is newly chosen and the result is false.
            it.forEach { idcLisResItem ->
                if (idcLisResItem.choose) {
                    if (idcLisResItem.tag != tag) {
                        idcLisResItem.choose = false
                    }
                } else {
                    if(idcLisResItem.tag == tag) {
                        idcLisResItem.choose = true
                        val localDomain = LocalDomainManager.getLocalDomain()?: LocalDomain()
                        localDomain.insDomain = idcLisResItem.insDomain
                        localDomain.buDomain = idcLisResItem.buDomain
                        localDomain.ceDomain = idcLisResItem.ceDomain
                        localDomain.huDomain = idcLisResItem.huDomain
                        LocalDomainManager.refreshLocalDomain(localDomain)
                        isChange = true
                    }
                }
            }
            // The list is written back even when no flag changed.
            refreshLastIdcList(it)
            isChange
        }?: false
    }

    /**
     * 获取当前选择的数据的标签名
     */
    fun getCurrentIdcTagName() :String { // 可能为空
        return getLastIdcList()?. let {
            // Returns the tag name of the first chosen entry, or an empty string when none is
            // chosen or no list is stored.
            for (idcLisResItem in it) {
                if (idcLisResItem.choose) {
                    return@let idcLisResItem.tagName
                }
            }
            return@let ""
        } ?: ""
    }



}

/**
 * 域名
 */
const val SP_LOCAL_DOMAIN = "SP_LOCAL_DOMAIN"
/**
 * 全部国际化IdcList
 */
const val SP_LOCAL_IDC_LIST = "SP_LOCAL_IDC_LIST"

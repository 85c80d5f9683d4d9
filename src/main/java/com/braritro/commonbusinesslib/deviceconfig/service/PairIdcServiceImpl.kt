/*
 * Turns a pairing config event into a domain-list request and applies the result. It builds a
 * PairIdcReq from either the country code or the IDC tag, then fetches on an IO coroutine. The
 * logged-in and offline paths use different repository calls, and both use the base address from
 * ev. The mapped IdcInfo list is pushed to SLPairConfigManager and cached. mJob holds the one
 * in-flight request, so a new event or onDestroy cancels it.
 */
package com.braritro.commonbusinesslib.deviceconfig.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.teltator.pair.model.bean.IdcInfo
import com.teltator.ui.protocol.SLPairConfigManager
import com.braritro.apiservice.IPairIdcService
import com.braritro.apiservice.bean.PairIdcParams
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.commonbusinesslib.deviceconfig.net.PairRepositoryConfigClient
import com.braritro.commonbusinesslib.deviceconfig.net.req.PairIdcReq
import com.braritro.commonbusinesslib.deviceconfig.util.IdcCacheUtil
import com.braritro.nethttplib.utils.parseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/commonBusinessLib/PairIdcServiceImpl")
class PairIdcServiceImpl : IPairIdcService {
    /**
     * Holds only the latest request's job, so it can be cancelled.
     */
    private var mJob: Job? = null
    private val mRepo by lazy { PairRepositoryConfigClient() }

    override fun onReceiveConfigEvent(params: PairIdcParams) {
        // Runs before the parameter check, so it also happens when no request is made.
        SLPairConfigManager.INSTANCE.onDestroy()
        //处理参数定制，满足参数条件时，才能走方法进去获取
        if (params.countryCode.isNullOrEmpty() && params.idcTag.isNullOrEmpty()) {
            return
        }
        //有国家码时按国家码请求，否则按IDC标签请求
        val req = if (!params.countryCode.isNullOrEmpty()) {
            PairIdcReq(params.bizType, params.countryCode)
        } else {
            PairIdcReq(params.bizType, idcTag = params.idcTag)
        }
        // Cancels any earlier request before starting the new one.
        mJob?.cancel()
        mJob = null
        mJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // hasLogin picks domainList, otherwise offlineDomainList; both get the same req.
                val result = if (params.hasLogin) {
                    mRepo.domainList(ev, req)
                } else mRepo.offlineDomainList(ev, req)
                result.parseData {
                    onSuccess = { _, data, _ ->
                        data?.let {
                            val list = mutableListOf<IdcInfo>()
                            data.forEach {
                                // IdcInfo takes port before encrypt, which differs from the order
                                // of the response fields.
                                list.add(IdcInfo(it.domain, it.port, it.encrypt))
                            }
                            SLPairConfigManager.INSTANCE.setIdcInfo(list)
                            //先把拿到的列表，缓存下来，在拿不到需要再次设置时拿出来直接用
                            IdcCacheUtil.saveCurrentIdcList(list)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Prefers huDomain, then a non-empty ceDomain, then the fixed URL. For example, empty huDomain
     * and null ceDomain give the fixed URL.
     */
    val ev: String
        get() {
            val he = LocalDomainManager.getLocalDomain()?.huDomain
            val ce =
                if (LocalDomainManager.getLocalDomain() != null && !LocalDomainManager.getLocalDomain()?.ceDomain.isNullOrEmpty()) {
                    LocalDomainManager.getLocalDomain()?.ceDomain
                        ?: "https://hc-web-qa.example:5050"
                } else {
                    "https://hc-web-qa.example:5050"
                }
            return if (he.isNullOrEmpty()) ce else he
        }

    /**
     * Cancels any in-flight request; results it has already applied stay.
     */
    override fun onDestroy() {
        mJob?.cancel()
        mJob = null
    }

    override fun init(context: Context?) {

    }

}

/*
 * Loads IDC lists through the login repository and works out which entry is selected, reporting
 * every result to the attached IIdcView. Requests run asynchronously in launch. Each request shows
 * loading first, and setOnComplete dismisses it. getLoginIdcList falls back to the last list
 * stored in LocalDomainManager when the server returns nothing or fails. The two selection methods
 * use a configured index first, then the stored chosen tag. They rewrite the choose flags on the
 * passed list in place before handing it to the view.
 */
package com.telvevel.starter.login.persenter

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.user.bean.IdcLisResItem
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.solaryaan.R
import com.telvevel.starter.login.activity.interfaces.IIdcView
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.persenter.interfaces.IIdcPresenter

class IdcPresenter(V: IIdcView): BasePresenter<IIdcView>(V), IIdcPresenter {

    /**
     * Created lazily, so the client is built on the first request rather than with the presenter.
     */
    private val repository by lazy { CLRepositoryMasterLoginClient() }

    override fun onPresentDestroy() {}

    /**[getLoginIdcList] 获取idc列表,请求失败或为空时使用本地存储的列表*/
    override fun getLoginIdcList(byClicked: Boolean) {
        // Paired with dismissLoading in setOnComplete, which runs after whichever success, failure
        // or error branch fired.
        getView()?.showLoading()
        launch {
            (repository.idcList(serviceType = 1)).parseData {
                setOnSuccess { code, idcLis, msg ->
                    if (idcLis == null || idcLis.isEmpty()){
                        //isEmpty时,获取最后一次成功请求并存储的model
                        val defaultIdcList = LocalDomainManager.getLastIdcList()
                        if (defaultIdcList.isNullOrEmpty()) {
                            // When the server and the stored list are both empty, only a
                            // user-triggered request (byClicked true) shows a toast; automatic
                            // loads stay silent and the view receives no list.
                            if (byClicked) {getView()?.getToastContext()?.getString(R.string.toast_error)?.apply { getView()?.showToastFailure(this) } }
                        }else {
                            //defaultIdcList != null
                            getView()?.returnIdcList(defaultIdcList, byClicked)
                        }
                    }
                    else {
                        getView()?.returnIdcList(idcLis, byClicked)
                    }
                }
                setOnFailed { errorCode, errorMsg, data ->
                    //failed时,获取最后一次成功请求并存储的model
                    val defaultIdcList = LocalDomainManager.getLastIdcList()
                    if (defaultIdcList.isNullOrEmpty()) {
                        if (byClicked) {
                            // The server's message is preferred. The generic toast_error string is
                            // used only when the message is null or empty.
                            if (errorMsg.isNullOrEmpty().not()) getView()?.showToastFailure(errorMsg!!)
                            else getView()?.getToastContext()?.getString(R.string.toast_error)?.apply { getView()?.showToastFailure(this) }
                        }
                    } else {
                        //defaultIdcList != null
                        getView()?.returnIdcList(defaultIdcList, byClicked)
                    }
                }
                setOnError { error, errorMsg ->
                    //error时,获取最后一次成功请求并存储的model
                    val defaultIdcList = LocalDomainManager.getLastIdcList()
                    if (defaultIdcList.isNullOrEmpty()) {
                        if (byClicked) {
                            if (errorMsg.isNotEmpty()) getView()?.showToastFailure(errorMsg)
                            else getView()?.getToastContext()?.getString(R.string.toast_error)?.apply { getView()?.showToastFailure(this) }
                        }
                    } else {
                        //defaultIdcList != null
                        getView()?.returnIdcList(defaultIdcList, byClicked)
                    }
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }


    /**[getIdcListByCode] 获取注册国家, use check*/
    override fun getIdcListByCode(enShort: String?) {
        getView()?.showLoading()
        launch {
            (repository.idcList(enShort)).parseData {
                // This lookup has no local fallback. idcLis is passed as received, possibly null
                // or empty, together with the enShort that was queried.
                setOnSuccess { code, idcLis, msg ->
                    getView()?.returnIdcListByCode(enShort, idcLis)
                }
                setOnFailed { errorCode, errorMsg, data ->
                    getView()?.returnIdcListByCodeError(errorMsg)
                }
                setOnError { error, errorMsg ->
                    getView()?.returnIdcListByCodeError(errorMsg)
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }



    /**
     * 显示 choose的位置和name,
     * result: (chooseIndex/tagName)
     * */
    override fun getCurrentTagName(lastConfigIdcTag: Int, idcList: List<IdcLisResItem>?) {
        // A null list returns without calling the view at all.
        if (idcList == null) return
        var chooseIndex: Int = -1
        val currentComparedTag: String?

        currentComparedTag = LocalDomainManager.getLastIdcList()?.firstOrNull {it.choose}?.tag               //当前idc的tag(本地存储,可为空)
        // The configured index wins only when it is in range and not -1. For example,
        // lastConfigIdcTag=2 with 3 items takes idcList[2].tag, but with 2 items it falls back to
        // the stored chosen tag.
        val finalTag: String? = when{
            (idcList.size > lastConfigIdcTag) && (lastConfigIdcTag != -1) -> {
                idcList[lastConfigIdcTag].tag
            }
            currentComparedTag != null -> {
                currentComparedTag
            }
            else -> null
        }
        val tagName: String? = finalTag?.let {
            // chooseIndex changes only inside this let, so a null finalTag leaves it at -1.
            chooseIndex = idcList.indexOfFirst { item-> item.tag == it }
            if (chooseIndex == -1) null else {
                idcList[chooseIndex].tagName
            }
        }

        //convert
        if (chooseIndex == -1){
            // No tag matched, so the entry already flagged choose is reported and no flags change.
            // With no flagged entry, the view gets -1 and a null name.
            chooseIndex = idcList.indexOfFirst {it.choose}
            getView()?.resetTagName(chooseIndex, if (chooseIndex == -1) null else idcList[chooseIndex].tagName)
        }else {
            //convert
            idcList.forEach { item-> item.choose = item.tag == finalTag }
            getView()?.resetTagName(chooseIndex, tagName)
        }
    }





    /**
     * result: (chooseIndex/idcItem)
     * */
    override fun getDefaultCountryAndIdc(lastConfigIdcTag: Int, idcList: List<IdcLisResItem>?) {
        if (idcList == null) return
        var chooseIndex = -1
        val currentComparedTag: String?                                                                         //当前平台的tag(本地存储,可为空)

        val lastRequestIdcListLocal = LocalDomainManager.getLastIdcList()
        currentComparedTag = lastRequestIdcListLocal?.firstOrNull {it.choose}?.tag

        val finalTag: String? = when{
            // Unlike getCurrentTagName, the configured index is honoured only while
            // odmConfigEnable is on.
            AppConfigSwitchManager.odmConfigEnable && idcList.size > lastConfigIdcTag && lastConfigIdcTag != -1 -> {
                idcList[lastConfigIdcTag].tag
            }
            currentComparedTag != null  -> currentComparedTag
            else -> null
        }

        if (finalTag != null) {
            chooseIndex = idcList.indexOfFirst { item -> item.tag == finalTag}
            // Flags are reset only when the tag exists in this list; otherwise the existing flags
            // are left for the fallback below.
            if (chooseIndex != -1) {
                idcList.forEach { item -> item.choose = item.tag == finalTag}
            }
        }

        //区域判断
        if (chooseIndex == -1) {                                                                                 //未有相同
            chooseIndex = idcList.indexOfFirst { item -> item.choose }
        }

        //区域判断2
        if (chooseIndex == -1) {
            // As a last resort the first entry is selected. An empty list leaves chooseIndex at
            // -1.
            if (idcList.isNotEmpty()) {
                //idc平台默认选中第一条
                idcList[0].choose = true
                chooseIndex = 0
            }
        }

        // The view receives the same list instance, carrying any updated choose flags.
        getView()?.setChooseCountryAndIdc(chooseIndex, idcList)
    }
}

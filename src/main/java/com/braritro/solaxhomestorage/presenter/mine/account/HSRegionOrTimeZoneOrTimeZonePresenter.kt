/*
 * Loads country, Japan-area and time-zone lists from two repositories and hands each result to the
 * matching view callback. It also saves a chosen country or time zone. Every call follows one
 * pattern: show loading, run the request inside the presenter's launch block, parse it with the
 * view's toast context, report success to the view, and dismiss loading in setOnComplete. The two
 * update methods, on success, also change the locally cached user before calling updateSuccess.
 * Which cache they change depends on the app business type. Calls share no state besides the two
 * lazily built repositories, so they can be made in any order.
 */
package com.braritro.solaxhomestorage.presenter.mine.account

import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.commonbusinesslib.plant.net.RepositoryMeshPlantClient
import com.braritro.commonbusinesslib.plant.net.req.MeshCountryListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshTimeZoneListReq
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.GetZoneListReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateCountryAndAreaReq
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.presenter.mine.account.interfaces.IHSRegionOrTimeZonePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces.IHSRegionOrTimeZoneView

class HSRegionOrTimeZoneOrTimeZonePresenter
constructor(view: IHSRegionOrTimeZoneView) : BasePresenter<IHSRegionOrTimeZoneView>(view), IHSRegionOrTimeZonePresenter {
    // Built lazily on first use, so a screen that only calls the mesh methods never creates this
    // repository, and the reverse holds for meshPlantRepository.
    private val unionUserRepository by lazy { RepositoryUnionUserAccount() }
    private val meshPlantRepository by lazy { RepositoryMeshPlantClient() }
    override fun getJpArea() {
        // Paired with the dismissLoading in setOnComplete below; every method here opens and
        // closes the loading indicator the same way.
        getView()?.showLoading()
        launch {
            // getView() is read again inside each callback rather than captured, so if the view is
            // gone by then, the ?. skips the call.
            unionUserRepository.getJpArea().parseData(getView()?.getToastContext()) {
                setOnSuccess { _, res, _ ->
                    getView()?.onJPAreaListBack(res)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun getMeshCountryList(endUserReqType: Int) {
        getView()?.showLoading()
        launch {
            // endUserReqType goes through unchanged as businessType; the presenter never checks or
            // maps its value.
            meshPlantRepository.meshCountryList(
                MeshCountryListReq(
                    businessType = endUserReqType
                )
            ).parseData(getView()?.getToastContext()) {
                setOnSuccess { _, res, _ ->
                    getView()?.onMeshCountryListBack(res)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun getMeshJpArea() {
        getView()?.showLoading()
        launch {
            // The mesh Japan-area list goes to onMeshJPAreaListBack, kept apart from the
            // union-account list that getJpArea sends to onJPAreaListBack.
            meshPlantRepository.meshJapanList().parseData(getView()?.getToastContext()) {
                setOnSuccess { _, res, _ ->
                    getView()?.onMeshJPAreaListBack(res)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    // The country code may be null.
    override fun getMeshTimeZoneList(countryCode: String?, endUserReqType: Int) {
        getView()?.showLoading()
        launch {
            // countryCode is placed in the request exactly as given, null included, without any
            // default.
            meshPlantRepository.meshTimeZoneList(
                MeshTimeZoneListReq(
                    businessType = endUserReqType,
                    countryCode = countryCode
                )
            ).parseData(getView()?.getToastContext()) {
                setOnSuccess { _, res, _ ->
                    getView()?.onMeshZoneListBack(res)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun getSysAreaMsg() {
        getView()?.showLoading()
        launch {
            unionUserRepository.getSysAreaMsg().parseData(getView()?.getToastContext()) {
                setOnSuccess { _, res, _ ->
                    getView()?.onCountryListBack(res)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun getTimeZoneList() {
        getView()?.showLoading()
        launch {
            // The language is read inside the launched block at request time, unlike updateRegion,
            // which reads it before launching.
            unionUserRepository.getZoneList(GetZoneListReq(MultiLanguageHelper.getLongLanguage()))
                .parseData(getView()?.getToastContext()) {
                setOnSuccess { _, res, _ ->
                    getView()?.onZoneListBack(res)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun updateCountryAndArea(name: String, countryCode: String) {
        getView()?.showLoading()
        launch {
            // Only the name goes to the server; countryCode is used only to update the local
            // cached user on success.
            unionUserRepository.updateCountryAndArea(UpdateCountryAndAreaReq(name))
                .parseData(getView()?.getToastContext()) {
                setOnSuccess { _, _, _ ->
                    when(AppTypeManager.getAppBusinessTye()){
                        4->{
                            // If no user is cached, apply is skipped and nothing is refreshed, yet
                            // updateSuccess below still runs.
                            CLUserManager.user?.apply {
                                countryName = name
                                this.countryCode = countryCode
                                // The refresh is called inside apply on the same mutated object,
                                // so the new country name and code are written back together.
                                CLUserManager.refreshUser(this)
                            }
                        }
                        else -> {
                            HSLocalUserManager.getV5User()?.apply {
                                country = name
                                this.countryCode = countryCode
                                HSLocalUserManager.refreshV5User(this)
                            }
                        }
                    }

                    // Runs after the cache branch whichever store was chosen, and also when no
                    // cached user existed.
                    getView()?.updateSuccess()
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun updateRegion(zoneCode: String) {
        getView()?.showLoading()
        // The public long language is captured on the calling side before launch and sent with the
        // zone code.
        val publicLongLanguage = MultiLanguageHelper.getPublicLongLanguage()
        launch {
            // zoneCode and lang go in one request; on success only zoneCode is copied into the
            // cached user.
            unionUserRepository.updBasicMsg(UpdBasicMsgReq(zoneCode = zoneCode,lang = publicLongLanguage))
                .parseData(getView()?.getToastContext()) {
                setOnSuccess { _, _, _ ->
                    when(AppTypeManager.getAppBusinessTye()){
                        4->{
                            CLUserManager.user?.apply {
                                this.zoneCode = zoneCode
                                CLUserManager.refreshUser(this)
                            }
                        }
                        else -> {
                            HSLocalUserManager.getV5User()?.apply {
                                this.zoneCode = zoneCode
                                HSLocalUserManager.refreshV5User(this)
                            }
                        }
                    }

                    getView()?.updateSuccess()
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    // Nothing is held that needs releasing, so destruction does no work here.
    override fun onPresentDestroy() {
    }
}

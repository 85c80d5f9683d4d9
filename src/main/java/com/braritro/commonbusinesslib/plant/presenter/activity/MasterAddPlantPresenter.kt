/*
 * Drives a plant add-or-edit form by sending user actions to a mesh plant repository client and
 * opening other screens through ARouter. Most network methods show the view's loading state, start
 * a coroutine, make one repository call and pass the response to parseData with a handler object,
 * so results reach the view through those handlers rather than through return values. The
 * navigation methods open screens for result, using request codes from RequestConstant so the
 * calling activity can tell the replies apart. initFilter only sets input rules on the form's
 * fields. The only state held here is the lazily built repository client.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import android.content.Context
import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.FileProviderUtil
import com.braritro.common.util.NumberInputFilter
import com.braritro.commonbusinesslib.plant.net.RepositoryMeshPlantClient
import com.braritro.commonbusinesslib.plant.net.req.MeshCountryListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshGetDongleOnlineReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.req.MeshTimeZoneListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.plant.net.req.NMICheckNumReq
import com.braritro.commonbusinesslib.plant.presenter.activity.interfaces.IMasterAddPlantPresenter
import com.braritro.commonbusinesslib.plant.ui.activity.interfaces.IMasterAddPlantView
import com.braritro.commonui.utils.EmojiInputFilter
import com.braritro.commonui.utils.EnglishAndNumberInputFilter
import com.braritro.jscommonlib.bean.JsDstBean
import com.braritro.nethttplib.utils.parseData
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.common.constants.RequestConstant

/**
 * The view is used through safe calls on every access, so UI work such as showing loading is
 * skipped when the view reference is null, while the request itself still runs.
 */
class MasterAddPlantPresenter(view: IMasterAddPlantView) :
    BasePresenter<IMasterAddPlantView>(view),
    IMasterAddPlantPresenter {

    /**
     * The client is built on the first request and then reused for every later call from this
     * presenter.
     */
    val mMeshPlant: RepositoryMeshPlantClient by lazy { RepositoryMeshPlantClient() }

    override fun getDongleOnlineStatus(
        sn: String,
        appBusinessTye: Int,
        resultCallback: IUiPairResultCallback<Boolean>
    ) {
        // Nothing in this method hides the loading state again; that happens, if at all, while the
        // response is handled.
        view?.showLoading()
        launch {
            val response = mMeshPlant.getDongleOnlineStatus(MeshGetDongleOnlineReq(sn, appBusinessTye))
            // resultCallback is not called here; it is handed to the handler together with this
            // presenter, so the caller learns the dongle state only through that handler.
            response.parseData(
                view?.getToastContext(),
                MasterAddPlantPresenterDongleOnlineStatusCallback(resultCallback, this@MasterAddPlantPresenter)
            )
        }
    }


    /**
     * Unlike most requests here, this one shows no loading first; the request and the notification
     * both happen in verifyServiceProviderNumberAndNotify, inside the coroutine.
     */
    override fun verifyServiceProviderNumber(serviceProviderNumber: String) {
        launch {
            verifyServiceProviderNumberAndNotify(serviceProviderNumber)
        }
    }


    override fun getLocationByCountryCode(
        appBusinessTye: Int,
        address: String,
        countryCode: String?,
        lat: String,
        lon: String
    ) {
        view?.showLoading()
        launch {
            // Only countryCode, which may be null and is sent as it is, and the business type go
            // into the request; address, lat and lon skip the network and are handed to the
            // handler with the response.
            val response = mMeshPlant.meshCountryList(
                MeshCountryListReq(
                    countryCode,
                    appBusinessTye
                )
            )
            response.parseData(
                view?.getToastContext(),
                MasterAddPlantPresenterLocationByCountryCodeCallback(this@MasterAddPlantPresenter, address, countryCode, lat, lon)
            )
        }

    }

    override fun getMeshJpArea() {
        view?.showLoading()
        launch {
            val response = mMeshPlant.meshJapanList()
            response.parseData(
                view?.getToastContext(),
                MasterAddPlantPresenterMeshJpAreaCallback(this@MasterAddPlantPresenter)
            )
        }
    }

    /**
     * timeZone is not part of the request; it goes to the handler alongside the returned list.
     */
    override fun getMeshTimeZoneList(countryCode: String?, endUserReqType: Int, timeZone: String?) {
        view?.showLoading()
        launch {
            val response = mMeshPlant.meshTimeZoneList(
                MeshTimeZoneListReq(
                    endUserReqType, countryCode = countryCode
                )
            )
            response.parseData(
                view?.getToastContext(),
                MeshTimeZoneListCallback(this@MasterAddPlantPresenter, timeZone)
            )
        }

    }

    /**
     * Android applies a field's filters in array order, so each filter sees what the one before it
     * let through. The limits are 50 characters for the name, 200 for the address, 15 for each
     * capacity and 10 for the NMI field.
     */
    override fun initFilter(
        tvHsPlantNameValue: EditText,
        tvDetailAddressValue: EditText,
        tvInstalledCapacityValue: EditText,
        tvStorageCapacityValue: EditText,
        tvNmiValue: EditText
    ) {

        tvHsPlantNameValue.filters = arrayOf(
            InputFilter.LengthFilter(50),
            EmojiInputFilter()
        )

        tvDetailAddressValue.filters = arrayOf(
            InputFilter.LengthFilter(200),
            EmojiInputFilter()
        )

        // The number class with the decimal flag lets the keyboard offer a decimal point; the
        // filters below then limit what is typed.
        tvInstalledCapacityValue.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        tvInstalledCapacityValue.filters = arrayOf(
            NumberInputFilter(2),
            InputFilter.LengthFilter(15),
            EmojiInputFilter()
        )

        tvStorageCapacityValue.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        tvStorageCapacityValue.filters = arrayOf(
            NumberInputFilter(2),
            InputFilter.LengthFilter(15),
            EmojiInputFilter()
        )

        // The NMI field gets no emoji filter, unlike the other text fields here;
        // EnglishAndNumberInputFilter is its only content filter.
        tvNmiValue.filters = arrayOf(
            InputFilter.LengthFilter(10),
            EnglishAndNumberInputFilter()
        )
    }

    /**
     * The chosen country comes back to the activity under REQUEST_UPDATE_COUNTRY_REGION, and
     * endUserReqType is passed on so the country screen gets the same request type.
     */
    override fun jumpToCountryResult(activity: FragmentActivity?, endUserReqType: Int) {
        ARouter.getInstance()
            .build("/solaxhomestorage/mine/HSCountryActivity")
            .withInt(IntentConstant.END_USER_REQ_TYPE, endUserReqType)
            .navigation(activity, RequestConstant.REQUEST_UPDATE_COUNTRY_REGION)

    }

    override fun jumpToDst(
        context: Context,
        startTime: String,
        endTime: String,
        timeZoneOffset: Int,
        dstOffset: Int?
    ) {
        // A null dstOffset is sent as 0, so dstOffset null with timeZoneOffset 8 builds
        // JsDstBean(startTime, endTime, 0, 8).
        startWebContainerActivity(
            context,
            HSWebJumper.getH5ModuleUrl(
                "h5_site_new",
                "/hc/daylight-time",
                JsDstBean(
                    startTime, endTime, dstOffset ?: 0, timeZoneOffset
                )
            ),
            false
        )
    }

    override fun jumpToJPForResult(activity: FragmentActivity?, jpName: String) {
        ARouter.getInstance()
            .build("/solaxhomestorage/mine/HSJPAreaActivity")
            .withString(IntentConstant.JP_AREA_NAME, jpName)
            .navigation(activity, RequestConstant.REQUEST_UPDATE_JP_REGION)
    }

    override fun jumpToMapResult(
        activity: FragmentActivity?,
        lat: Double?,
        lon: Double?,
        address: String?
    ) {
        // The route is built in steps so that each extra is added only when its value is present.
        // For example, lat 31.2, lon null and address null puts only MAP_LAT, and the map screen
        // finds no longitude or address key at all.
        val rn = ARouter.getInstance()
            .build("/power_map/LocationMapActivity")
        lat?.let {
            rn.withDouble(IntentConstant.MAP_LAT, it)
        }

        lon?.let {
            rn.withDouble(IntentConstant.MAP_LONG, it)
        }

        address?.let {
            rn.withString(IntentConstant.MAP_ADDRESS, it)
        }

        rn.navigation(activity, RequestConstant.REQUEST_JUMP_MAP)
    }

    override fun jumpToTimeZoneForResult(
        activity: FragmentActivity?,
        timeZoneValue: String,
        regionCode: String?,
        endUserReqType: Int
    ) {
        // regionCode may be null and is still put as a string extra; the time zone, region and
        // request type go to the picker together.
        ARouter.getInstance()
            .build("/solaxhomestorage/mine/MasterTimeZoneActivity")
            .withString(IntentConstant.TIMEZONG_ACTIVITY_NAME, timeZoneValue)
            .withString(IntentConstant.REGION_ACTIVITY_CODE, regionCode)
            .withInt(IntentConstant.END_USER_REQ_TYPE, endUserReqType)
            .navigation(activity, RequestConstant.REQUEST_UPDATE_TIMEZONG)
    }

    /**
     * Adding and editing use the same MeshStationAddReq type; they differ only in the repository
     * call and the handler class.
     */
    override fun meshStationAdd(
        req: MeshStationAddReq
    ) {
        view?.showLoading()
        launch {
            val response = mMeshPlant.meshStationAdd(req)
            response.parseData(
                view?.getToastContext(),
                MeshStationAddCallback(this@MasterAddPlantPresenter)
            )
        }
    }

    override fun meshStationEdit(req: MeshStationAddReq) {
        view?.showLoading()
        launch {
            val response = mMeshPlant.meshStationEdit(req)
            response.parseData(
                view?.getToastContext(),
                MeshStationEditCallback(this@MasterAddPlantPresenter)
            )
        }
    }

    override fun meshStationGet(
        appBusinessTye: Int,
        stationId: String
    ) {
        // stationId and appBusinessTye are swapped into MeshStationGetReq's argument order,
        // stationId first.
        view?.showLoading()
        launch {
            val response = mMeshPlant.meshStationGet(
                MeshStationGetReq(
                    stationId, appBusinessTye
                )
            )
            response.parseData(
                view?.getToastContext(),
                MeshStationGetCallback(this@MasterAddPlantPresenter)
            )
        }
    }

    /**
     * The loading state is set before the path check, and a Uri with no path returns at once
     * without starting an upload.
     */
    override fun updateImage(context: Context, fileUri: Uri) {
        view?.showLoading()
        val filePath = fileUri.path ?: return
        var finalPath = filePath

        // Document and content paths are resolved to a real file path before upload
        if (filePath.contains("/document") || filePath.contains("content")) {
            // If the Uri cannot be resolved to a file path, the raw Uri path is kept and uploaded
            // as it is.
            FileProviderUtil.getFileUriPath(context, fileUri)?.let {
                finalPath = it
            }
        }

        launch {
            val response = mMeshPlant.uploadInstallPhoto(finalPath)
            response.parseData(
                view?.getToastContext(),
                UpdateImageCallback(this@MasterAddPlantPresenter)
            )
        }
    }


    /**
     * The third request field falls back to 1 when AppTypeManager reports no business type. The
     * request is the same one verifySnAvailable sends.
     */
    override fun verifySn(
        sn: String,
        appBusinessTye: Int,
        resultCallback: IUiPairResultCallback<DeviceModel>
    ) {
        view?.showLoading()
        launch {
            val response = mMeshPlant.meshVerifySn(
                MeshVerifySnReq(
                    sn,
                    appBusinessTye,
                    AppTypeManager.getAppBusinessTye() ?: 1
                )
            )
            // verifySnCallback receives only resultCallback and no presenter, so this handler
            // reaches the caller and not the view.
            response.parseData(
                view?.getToastContext(),
                verifySnCallback(resultCallback)
            )
        }
    }

    /**
     * The request matches verifySn exactly; only the handler differs, reporting a Boolean instead
     * of a DeviceModel.
     */
    override fun verifySnAvailable(
        sn: String,
        appBusinessTye: Int,
        resultCallback: IUiPairResultCallback<Boolean>
    ) {
        view?.showLoading()
        launch {
            val response = mMeshPlant.meshVerifySn(
                MeshVerifySnReq(
                    sn,
                    appBusinessTye,
                    AppTypeManager.getAppBusinessTye() ?: 1
                )
            )
            response.parseData(
                view?.getToastContext(),
                verifySnAvailableCallback(resultCallback, this@MasterAddPlantPresenter)
            )
        }
    }

    /**
     * A null siteId is sent as an empty string rather than skipping the request, and no loading
     * state is shown.
     */
    override fun getDevBySiteId(siteId: String?) {
        launch {
            val response = mMeshPlant.getDevBySiteId(siteId ?: "")
            response.parseData(
                view?.getToastContext(),
                MasterAddPlantPresenterDevBySiteIdCallback(this@MasterAddPlantPresenter)
            )
        }
    }

    /**
     * No loading state is shown. The NMI is sent unchanged, and its length is limited only by the
     * 10-character input filter set in initFilter.
     */
    override fun nmiCheckNums(nmi: String) {
        launch {
            val response = mMeshPlant.nmiCheckNums(NMICheckNumReq(nmi))
            response.parseData(
                view?.getToastContext(),
                NmiCheckNumsCallback(this@MasterAddPlantPresenter)
            )
        }
    }

    /**
     * There is nothing to release here; coroutine and view cleanup, if any, are left to
     * BasePresenter.
     */
    override fun onPresentDestroy() {
    }

}


/*
 * Backs a plant detail screen: it loads station details and system data, fetches display items,
 * and connects the pairing UI to backend serial-number verification and binding. initWithIntent
 * must run first because it sets the station id that the station requests read. initAddDevice
 * installs handler objects into the shared SLPowerUiProtocolManager. bindSN leaves its callback in
 * mBindSnCallback for reqAddGatewayDeviceInfo to answer later, and onPresentDestroy clears that
 * field and tears the manager down. Each request runs inside launch and reports back through the
 * success, failed, error and complete handlers of parseData.
 */
package com.braritro.plant.presenter

import android.content.Intent
import android.view.View
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.api.IPairUiStatusProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.plant.enu.BusinessRegisterNoType
import com.braritro.commonbusinesslib.plant.net.RepositoryMeshPlantClient
import com.braritro.commonbusinesslib.plant.net.req.GetDisplayInfoReq
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetStationInfoReq
import com.braritro.plant.presenter.interfaces.IPlantDetailPresenter
import com.braritro.plant.ui.interfaces.IPlantDetailsView

class PlantDetailPresenter(view: IPlantDetailsView) : BasePresenter<IPlantDetailsView>(view),
  IPlantDetailPresenter {
  /**
   * These are lateinit, so reading them before initWithIntent throws; after initWithIntent they
   * hold a string, with an empty one when the extra is missing.
   */
  lateinit var mStationId: String
  lateinit var mStationName: String
  private val mMeshPlant by lazy {
    RepositoryMeshPlantClient()
  }

  /**
   * Replaced with the latest station details each time getStationInfo succeeds, and left unchanged
   * when it fails.
   */
  var mDetail: MeshStationAddReq? = null
  /**
   * If this is null, the ?. chains in the methods below skip the request and no handler runs, so a
   * loading indicator already shown stays up.
   */
  var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()

  override fun initWithIntent(intent: Intent?) {
    mStationId = intent?.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
    mStationName = intent?.getStringExtra(IntentConstant.STATION_NAME_TAG) ?: ""
  }

  override fun getStationInfo(isInit: Boolean) {
    getView()?.showLoading()
    val req = MeshStationGetReq(mStationId, 1)
    launch {
      // Success, failure and error all reach onStationInfoReqBack, with either data or a message,
      // so the view always gets an answer.
      mCLRepositoryPlantClient?.getStationInfo(req)?.parseData(getView()?.getToastContext()) {
        setOnSuccess { msg, data, type ->
          mDetail = data
          // Null data gives an empty name rather than keeping the one from the intent.
          mStationName = data?.stationName ?: ""
          getView()?.onStationInfoReqBack(isInit, data, null)
        }
        setOnFailed { type, msg, code ->
          getView()?.onStationInfoReqBack(isInit, null, msg)
        }
        setOnError { _, msg ->
          getView()?.onStationInfoReqBack(isInit, null, msg)
        }
        setOnComplete {
          getView()?.dismissLoading()
        }
      }
    }
  }


  override fun listSystemData(isInit: Boolean, anchorView: View?) {
    // An initial load shows no spinner, but the complete handler still dismisses one.
    if (!isInit) {
      getView()?.showLoading()
    }
    val req = GetStationInfoReq(mStationId)
    launch {
      mCLRepositoryPlantClient?.listSystemData(req)?.parseData(getView()?.getToastContext()) {
        // Only success is handled, so on failure the view gets no onSystemSelectCallBack, only the
        // loading dismissal.
        setOnSuccess { msg, data, type ->
          getView()?.onSystemSelectCallBack(isInit, data, anchorView)
        }
        setOnComplete {
          getView()?.dismissLoading()
        }
      }
    }
  }

  /**
   * The bind handlers read this field when they run, so they answer whichever callback is stored
   * at that moment.
   */
  var mBindSnCallback: IUiPairResultCallback<Boolean>? = null

  override fun initAddDevice() {
    // Pairing UI hooks: binding and verifying SNs, plus SN availability checks
    SLPowerUiProtocolManager.INSTANCE.pairUiProtocol = object : IPairUiProtocol {
      override fun bindSN(
        sns: List<String>,
        typeId: String?,
        modelId: String?,
        resultCallback: IUiPairResultCallback<Boolean>
      ) {
        mBindSnCallback = resultCallback
        // Only the first serial number is bound; an empty list throws IndexOutOfBoundsException
        // here.
        reqAddGatewayDeviceInfo(sns[0], mStationId, typeId, modelId)
      }

      override fun verifySN(sn: String, resultCallback: IUiPairResultCallback<DeviceModel>) {
        checkVerifySN(sn, resultCallback)
      }
    }

    SLPowerUiProtocolManager.INSTANCE.setPairUiStatusProtocol(object : IPairUiStatusProtocol {
      // With device status disabled, getDeviceStatus returns without ever invoking its callback.
      override fun enableDeviceStatus(): Boolean = false

      override fun getDeviceStatus(sn: String, resultCallback: IUiPairResultCallback<Boolean>) {
        return
      }

      // Enabling this sends each Wi-Fi SN availability query to checkVerifySNForBleScan.
      override fun enableWifiSnAvailableVerify(): Boolean = true

      override fun getWifiSnAvailableResult(
        sn: String,
        resultCallback: IUiPairResultCallback<Boolean>
      ) {
        checkVerifySNForBleScan(sn, resultCallback)
      }

    })
  }

  override fun onPresentDestroy() {
    // Clearing the callback first means a bind result that arrives later calls nothing.
    mBindSnCallback = null
    SLPowerUiProtocolManager.INSTANCE.onDestroy()
  }

  private fun checkVerifySNForBleScan(deviceSn: String, callback: IUiPairResultCallback<Boolean>) {
    launch {
      val req =
        MeshVerifySnReq(deviceSn, 1, AppTypeManager.getAppBusinessTye() ?: 1)
      mMeshPlant.meshVerifySn(req).parseData(getView()?.getToastContext()) {
        // A backend rejection answers false rather than an error, so the scan treats the SN as
        // unavailable; only transport errors return "20". No loading indicator is shown.
        setOnSuccess { msg, data, type ->
          callback.onSuccess(true)
        }
        setOnFailed { type, msg, code ->
          callback.onSuccess(false)
        }
        setOnError { _, _ ->
          callback.onError("20", "")
        }
      }
    }
  }

  private fun checkVerifySN(deviceSn: String, callback: IUiPairResultCallback<DeviceModel>) {
    // The complete handler dismisses this on every outcome.
    getView()?.showLoading()

    val req =
      MeshVerifySnReq(deviceSn, 1, AppTypeManager.getAppBusinessTye() ?: 1)

    launch {
      mMeshPlant.meshVerifySn(req).parseData(getView()?.getToastContext()) {
        setOnSuccess { msg, data, type ->
          data?.let { sn ->
            val moduleCategory = sn.moduleCategory
            val moduleDeviceType: Int = sn.moduleDeviceType ?: DeviceType.UNKNOWN.type
            val bluetoothCap: Boolean = sn.bluetoothCap ?: false
            val networkMode: String = sn.networkMode ?: ""
            // This is true only when both the ODM switch and the digital-energy setting are on.
            val offEnergyAndDynamicEnabled =
              AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy
            // EMS devices get a fixed four-generation Wi-Fi model, charge piles are split by
            // deviceModel, and every other category is resolved by HelpUtil with first argument 1.
            when (moduleCategory) {
              // 第四代设备
              BusinessRegisterNoType.EMS -> {
                callback.onSuccess(
                  DeviceModel(
                    DeviceType.EMS_FOUR_GENERATION,
                    CommunicationCap.WIFI,
                    PairConfigCap.FOUR_GENERATION,
                    sn.typeId,
                    modelId = sn.modelId,
                    offEnergyAndDynamicEnabled
                  )
                )
              }
              BusinessRegisterNoType.CHARGE_PILE -> {
                val deviceModel = sn.deviceModel ?: 0
                // A missing deviceModel becomes 0 and so falls to the HelpUtil branch; only the
                // value 801 gets the fixed DC charger model with LAN pairing.
                if (deviceModel == 801) {
                  callback.onSuccess(
                    DeviceModel(
                      DeviceType.DC_CHARGER,
                      CommunicationCap.WIFI,
                      PairConfigCap.LAN,
                      sn.typeId,
                      modelId = sn.modelId,
                      offEnergyAndDynamicEnabled
                    )
                  )
                } else {
                  // Charge piles other than 801 are resolved by HelpUtil with first argument 3
                  // instead of 1.
                  callback.onSuccess(
                    HelpUtil.getDeviceModel(
                      3,
                      moduleDeviceType,
                      bluetoothCap,
                      networkMode,
                      typeId = sn.typeId,
                      modelId = sn.modelId,
                      isOdm = offEnergyAndDynamicEnabled
                    )
                  )
                }
              }
              else -> {
                callback.onSuccess(
                  HelpUtil.getDeviceModel(
                    1,
                    moduleDeviceType,
                    bluetoothCap,
                    networkMode,
                    typeId = sn.typeId,
                    modelId = sn.modelId,
                    isOdm = offEnergyAndDynamicEnabled
                  )
                )
              }
            }

          }
        }
        setOnFailed { type, msg, code ->
          getView()?.showToastFailure(msg ?: "")
          // A backend failure shows its message before the error code, while a transport error
          // below reports "20" without a toast.
          callback.onError("20", "")
        }
        setOnError { _, _ ->
          callback.onError("20", "")
        }

        setOnComplete {
          getView()?.dismissLoading()
        }
      }
    }
  }

  private fun reqAddGatewayDeviceInfo(sn: String, stationId: String, typeId: String?, modeId: String?) {
    getView()?.showLoading()
    // typeId is sent as brandId, and the list always holds exactly one SN.
    val req = MeshBindDevicesReq(
      1, stationId, wifiSnList = mutableListOf(sn), brandId = typeId, modelId = modeId
    )
    launch {
      mCLRepositoryPlantClient?.meshDeviceBind(req)?.parseData(getView()?.getToastContext()) {
        // The response data is ignored; success alone answers true.
        setOnSuccess { m, data, type ->
          mBindSnCallback?.onSuccess(true)
        }
        setOnFailed { type, msg, code ->
          getView()?.showToastFailure(msg ?: "")
          mBindSnCallback?.onError("20", "")
        }
        setOnError { _, _ ->
          mBindSnCallback?.onError("20", "")
        }
        setOnComplete {
          getView()?.dismissLoading()
        }
      }
    }
  }

  override fun getDisplayInfo() {
    launch {
      // Only success is handled, so a failed lookup leaves the popup unshown with no callback to
      // the view.
      mMeshPlant.getDisplayInfo(GetDisplayInfoReq(stationId = mStationId, businessType = 4))
        .parseData(getView()?.getToastContext()) {
          setOnSuccess { msg, data, type ->
            getView()?.showPopItem(data)
          }
        }
    }
  }
}

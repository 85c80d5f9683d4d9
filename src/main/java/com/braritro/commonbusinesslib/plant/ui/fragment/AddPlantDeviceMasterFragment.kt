/*
 * Collects the devices paired through the SLPowerUiProtocolManager SDK into a list for a new
 * plant, then hands their serial numbers back to PlantAddMasterActivity. initDataBeforeView reads
 * the request type, creates the presenter and registers three protocol objects on the SDK
 * singleton. SDK callbacks are posted to the UI thread as Runnables. These either merge a
 * PairResult into pairResultList through showDeviceListFromSdk, or forward a verification to
 * MasterAddPlantPresenter, which answers through onVerifySn or onVerifySnError. pairResultList is
 * shared by the adapter, the empty-state logic in addBtnSwitch and the save handler, and onDestroy
 * tears down the SDK state.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairResultProtocol
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.api.IPairUiStatusProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.HelpUtilDE
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.BaseLazyFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.DevicePairManger
import com.braritro.commonbusinesslib.R.drawable
import com.braritro.commonbusinesslib.R.layout
import com.braritro.commonbusinesslib.databinding.FragmentMasterAddPlantDeviceBinding
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig
import com.braritro.commonbusinesslib.plant.adapter.DeviceItemAdapter
import com.braritro.commonbusinesslib.plant.enu.BusinessRegisterNoType
import com.braritro.commonbusinesslib.plant.enu.EndUserReqType
import com.braritro.commonbusinesslib.plant.net.req.DeviceSnBrandBean
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.commonbusinesslib.plant.presenter.activity.MasterAddPlantPresenter
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
import com.braritro.commonbusinesslib.plant.ui.activity.interfaces.IMasterAddPlantView
import com.braritro.commonui.R

/**
 * Acts as its own click listener for all four buttons and as the presenter's view, so verification
 * replies come back to methods of this class.
 */
class AddPlantDeviceMasterFragment : BaseLazyFragment<FragmentMasterAddPlantDeviceBinding>(layout.fragment_master_add_plant_device),
    View.OnClickListener ,IMasterAddPlantView{
    /**
     * Built in initDataAfterView over pairResultList, so every change to that list must be
     * followed by notifyDataSetChanged.
     */
    private lateinit var mDeviceItemAdapter: DeviceItemAdapter

    /**
     * Holds one entry per serial number, because showDeviceListFromSdk updates a matching entry
     * instead of adding a second one; entries keep the order in which they were first added.
     */
    private val pairResultList: MutableList<PairResult> = ArrayList<PairResult>()


    /**
     * Must exist before any SDK callback runs, since every Runnable below calls it;
     * initDataBeforeView creates it just before initSDK registers those callbacks.
     */
    internal lateinit var mPresenter: MasterAddPlantPresenter
    /**
     * Starts as HOUSEHOLD and is overwritten from the arguments or by refreshEndUserType; each
     * presenter call reads it at run time, so a change affects later verifications only.
     */
    internal  var mEndUserReqType = EndUserReqType.HOUSEHOLD

    companion object {
        fun newInstance(endUserReqType: Int): AddPlantDeviceMasterFragment {
            val args = Bundle()
            // Read back in initDataBeforeView under the same key.
            args.putInt(IntentConstant.END_USER_REQ_TYPE, endUserReqType)
            val fragment = AddPlantDeviceMasterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMasterAddPlantDeviceBinding {
        return FragmentMasterAddPlantDeviceBinding.inflate(inflater, container, false)
    }

    override fun initDataAfterView() {
        viewBinding.tvUp.setOnClickListener(this)
        viewBinding.tvSave.setOnClickListener(this)
        viewBinding.btnAdd.setOnClickListener(this)

        // The empty panel starts visible; addBtnSwitch at the end of this method then decides the
        // final state from the list and the request type.
        viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
        viewBinding.includeEmpty.ivEmptyPic.setImageResource(drawable.ic_device_empty)

        viewBinding.includeEmpty.btnEmpty.visibility = View.VISIBLE
        viewBinding.includeEmpty.btnEmpty.setBackgroundResource(R.drawable.shape_master_solid_f1_c8)
        viewBinding.includeEmpty.btnEmpty.text = getString(com.teltator.link.R.string.string_pair_add)
        // btnEmpty and btnAdd share one onClick branch, so both start pairing the same way.
        viewBinding.includeEmpty.btnEmpty.setOnClickListener(this)

        viewBinding.rvDevice.layoutManager = LinearLayoutManager(requireContext())
        mDeviceItemAdapter = DeviceItemAdapter(pairResultList)
        viewBinding.rvDevice.adapter = mDeviceItemAdapter

        addBtnSwitch()

    }

    override fun initDataBeforeView() {
        // Passing the current value as the default keeps HOUSEHOLD when the key is missing; null
        // arguments leave the field unchanged.
        arguments?.let { mEndUserReqType = it.getInt(IntentConstant.END_USER_REQ_TYPE, mEndUserReqType) }
        mPresenter = MasterAddPlantPresenter(this)
        // Runs after the presenter is assigned, so callbacks arriving right after registration
        // find it.
        initSDK()
    }

    override fun onResume() {
        super.onResume()
        // Only when isFirstLoad is false are the buttons and the empty panel re-evaluated, which
        // picks up a request type changed through refreshEndUserType while the fragment was
        // paused.
        if (!isFirstLoad) {
            addBtnSwitch()
        }
    }

    override fun onDestroy() {
        // Releases the SDK singleton, which holds the protocol objects and, through them, this
        // fragment.
        SLPowerUiProtocolManager.INSTANCE.onDestroy()
        super.onDestroy()
    }

    /**
     * An empty list shows the empty panel; POWER then shows btnAdd with a two-line title, and
     * other types show btnEmpty with tips1 only. A non-empty list shows the RecyclerView and
     * btnAdd for every type.
     */
    private fun addBtnSwitch() {
        if (pairResultList.size == 0) {
            viewBinding.includeEmpty.clEmpty.visibility = View.VISIBLE
            viewBinding.rvDevice.visibility = View.GONE
            if (mEndUserReqType==EndUserReqType.POWER) {
                viewBinding.includeEmpty.btnEmpty.visibility = View.GONE
                viewBinding.btnAdd.visibility = View.VISIBLE
                // The raw string contains a literal line break, so tips1 and tips2 appear on
                // separate lines.
                viewBinding.includeEmpty.tvEmptyTitle
                    .text = """${getString(R.string.string_plant_add_device_empty_tips1)}
${getString(R.string.string_plant_add_device_empty_tips2)}"""
            } else {
                viewBinding.includeEmpty.btnEmpty.visibility = View.VISIBLE
                viewBinding.btnAdd.visibility = View.GONE
                viewBinding.includeEmpty.tvEmptyTitle
                    .text = getString(R.string.string_plant_add_device_empty_tips1)
            }
        } else {
            viewBinding.includeEmpty.clEmpty.visibility = View.GONE
            viewBinding.rvDevice.visibility = View.VISIBLE
            viewBinding.includeEmpty.btnEmpty.visibility = View.GONE
            viewBinding.btnAdd.visibility = View.VISIBLE
        }

        // checkBtn always enables save, so saving is possible even with an empty list, which hands
        // two empty lists to the activity.
        checkBtn()
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.includeEmpty.btnEmpty || v == viewBinding.btnAdd) {
            if (mEndUserReqType==EndUserReqType.POWER) {
                // POWER passes 4 to configPairIdc and opens the business home page with the
                // negation of isChinaApk; every other type passes 1 and opens the device type
                // selection page.
                CommonPairIdcConfig.configPairIdc(4)

                DevicePairManger.goToHomePageByBusiness(requireContext(),!BraritroApplication.isChinaApk)
            } else {
                CommonPairIdcConfig.configPairIdc(1)
                DevicePairManger.goToDeviceTypeSelectPage(requireContext())
            }
        } else if (v == viewBinding.tvUp) {
            (activity as PlantAddMasterActivity).onDeviceBack()
        } else if (v == viewBinding.tvSave) {
            // resultSn gets every non-null sn. snBrandIds gets an entry only when the
            // digital-energy ODM mode is on and both brandId and sn are non-null. For example,
            // with entries (A, brand 5) and (B, brand null) in that mode, resultSn is [A, B] and
            // snBrandIds holds only A.
            val resultSn= mutableListOf<String>()
            val snBrandIds = mutableListOf<DeviceSnBrandBean>()
            pairResultList.forEach {
                it.sn?.let { sn -> resultSn.add(sn) }
                LogUtils.d("lihua","pairResult.brandId===${it.brandId},pairResult.sn====${it.sn}")
                if(AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy()){
                    if(it.brandId!=null &&it.sn!=null){
                        snBrandIds.add(DeviceSnBrandBean(it.sn,it.brandId,it.modelId))

                    }

                }
            }
            (activity as PlantAddMasterActivity).onDeviceFinished(resultSn, snBrandIds)
        }
    }

    private fun checkBtn() {
        // Unconditional; the list size plays no part in enabling save.
        viewBinding.tvSave.isEnabled = true
    }

    private fun initSDK() {
        // Each setter replaces whatever the singleton held before, so only the most recently
        // initialised fragment receives callbacks.
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol = PairUiProtocolImpl(this)
        SLPowerUiProtocolManager.INSTANCE.setPairResultProtocol(PairResultProtocolImpl(this))
        SLPowerUiProtocolManager.INSTANCE.setPairUiStatusProtocol(PairUiStatusProtocolImpl(this))
    }

    private class PairResultProtocolImpl(private val fragment: AddPlantDeviceMasterFragment) : IPairResultProtocol {
        override fun pairSuccessMessage(pairResult: PairResult) {
            // The SDK may call from another thread; the list and the views are touched only inside
            // the posted Runnable.
            fragment.requireActivity().runOnUiThread(RunnableBusinessPairSuccess(fragment, pairResult))
        }

        override fun pairCancelMessage(pairResult: PairResult) {
            // Cancellations without a serial are dropped here, and RunnableBusinessPairCancel also
            // drops serials not already listed, so a cancel can update a known device but never
            // add one.
            if (pairResult.sn.isNullOrEmpty()) {
                return
            }
            fragment.requireActivity().runOnUiThread(RunnableBusinessPairCancel(fragment, pairResult))
        }
    }

    private class RunnableBusinessPairSuccess(
        private val fragment: AddPlantDeviceMasterFragment, private val pairResult: PairResult
    ) : Runnable {

        override fun run() {
            try {
                // requireActivity throws once the fragment is detached; the catch below logs that
                // case instead of crashing.
                if (fragment.requireActivity().isFinishing) return

                fragment.showDeviceListFromSdk(pairResult)


            } catch (e: Exception) {
                LogUtils.i("AddPlantDeviceMasterFragment", e.message.toString())
            }
        }
    }

    private class RunnableBusinessPairCancel(
        private val fragment: AddPlantDeviceMasterFragment, private val pairResult: PairResult
    ) : Runnable {

        override fun run() {
            // The `!= false` check returns both when the activity is null and when it is
            // finishing.
            if (fragment.activity?.isFinishing != false) return
            if (fragment.containsSn(pairResult.sn) == null) return

            fragment.showDeviceListFromSdk(pairResult)


        }
    }


    /**
     * Linear scan that returns the first entry whose sn matches; TextUtils.equals also handles
     * entries with a null sn.
     */
    private fun containsSn(sn: String?): PairResult? {
        if (sn.isNullOrEmpty() || pairResultList.isEmpty()) return null
        for (pairResult in pairResultList) {
            if (TextUtils.equals(pairResult.sn, sn)) {
                return pairResult
            }
        }

        return null
    }
    internal fun showDeviceListFromSdk(pairResult: PairResult) {
        // The lookup happens before the brand fields are written. When an entry already exists,
        // only the four fields below are copied, so the stored entry keeps the brandId and modelId
        // it was first added with.
        val containSn = containsSn(pairResult.sn)
        //如果是数字能源的
        if(AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy() ){
            HelpUtilDE.getCurrentBrandIdModelId()
            // In the digital-energy ODM mode, the SDK's current brand and model are stamped onto
            // the incoming result; a null current value leaves both fields null.
            pairResult.brandId = HelpUtilDE.getCurrentBrandIdModelId()?.brandId
            pairResult.modelId = HelpUtilDE.getCurrentBrandIdModelId()?.modelId
        }
        if (containSn != null) {
            containSn.pairModel = pairResult.pairModel
            containSn.pairStatus = pairResult.pairStatus
            containSn.deviceType = pairResult.deviceType
            containSn.pairConfigCap = pairResult.pairConfigCap
        } else {
            pairResultList.add(pairResult)
        }
        // Redraws the whole list, then re-runs addBtnSwitch so the empty panel hides after the
        // first device arrives.
        mDeviceItemAdapter.notifyDataSetChanged()
        addBtnSwitch()
    }


    private class PairUiProtocolImpl(private val fragment: AddPlantDeviceMasterFragment) : IPairUiProtocol {
        /**
         * Fixed flags reported to the SDK; this one and enableDeviceStatus answer false, while
         * enableWifiSnAvailableVerify answers true.
         */
        override fun bindSnConfig(): Boolean {
            return false
        }

        /**
         * The result is not returned here: the presenter later calls onVerifySn or
         * onVerifySnError, and those complete resultCallback.
         */
        override fun verifySN(sn: String, resultCallback: IUiPairResultCallback<DeviceModel>) {
            fragment.requireActivity().runOnUiThread(
                RunnableVerifySn(
                    fragment, sn, resultCallback
                )
            )

        }


    }

    private class PairUiStatusProtocolImpl(private val fragment: AddPlantDeviceMasterFragment) :
        IPairUiStatusProtocol {

        override fun enableDeviceStatus(): Boolean {
            return false
        }

        override fun getDeviceStatus(sn: String, resultCallback: IUiPairResultCallback<Boolean>) {
            fragment.requireActivity().runOnUiThread(RunnableDeviceStatus(fragment, sn, resultCallback))
        }

        override fun enableWifiSnAvailableVerify(): Boolean {
            return true
        }

        override fun getWifiSnAvailableResult(
            sn: String, resultCallback: IUiPairResultCallback<Boolean>
        ) {
            fragment.requireActivity().runOnUiThread(RunnableVerifyWifiSn(fragment, sn, resultCallback))
        }
    }


    private class RunnableVerifySn internal constructor(
        private val fragment: AddPlantDeviceMasterFragment,
        private val sn: String,
        private val resultCallback: IUiPairResultCallback<DeviceModel>
    ) : Runnable {

        override fun run() {
            try {
                if (fragment.requireActivity().isFinishing) return

                // The SDK's callback is passed through unchanged, so the presenter's reply reaches
                // the SDK directly.
                fragment.mPresenter.verifySn(sn,fragment.mEndUserReqType, resultCallback)
            } catch (e: Exception) {
                LogUtils.i("AddPlantDeviceMasterFragment", e.message.toString())
            }
        }
    }

    private class RunnableDeviceStatus internal constructor(
        private val fragment: AddPlantDeviceMasterFragment,
        private val sn: String,
        private val resultCallback: IUiPairResultCallback<Boolean>
    ) : Runnable {

        override fun run() {
            // Forwards to the presenter, which is expected to complete resultCallback with the
            // online status.
            fragment.mPresenter.getDongleOnlineStatus(sn,fragment.mEndUserReqType, resultCallback)
        }
    }

    private class RunnableVerifyWifiSn internal constructor(
        private val fragment: AddPlantDeviceMasterFragment,
        private val sn: String,
        private val resultCallback: IUiPairResultCallback<Boolean>
    ) : Runnable {

        override fun run() {
            // Forwards to the presenter, which is expected to complete resultCallback with the
            // availability result.
            fragment.mPresenter.verifySnAvailable(sn,fragment.mEndUserReqType, resultCallback)
        }
    }

    override fun onVerifySn(
        res: MeshVerifySnRes?,
        resultCallback: IUiPairResultCallback<DeviceModel>
    ) {
        // A null response or a false availability flag is reported as code 20, with the default
        // message.
        if(res==null||!res.isAvailabilityFlag){
            onVerifySnError(20,null,resultCallback)
            return
        }
        // With businessType 1, EMS and CHARGE_PILE with deviceModel 801 map to fixed models. Other
        // CHARGE_PILE devices use HelpUtil with 3, and any other category uses 1. For example,
        // CHARGE_PILE with deviceModel 700 leads to getDeviceModel(3, ...).
        if(res.businessType==1){
            when (res.moduleCategory) {
                BusinessRegisterNoType.EMS ->{
                    resultCallback.onSuccess(
                            DeviceModel(
                                DeviceType.EMS_FOUR_GENERATION,
                                CommunicationCap.WIFI,
                                PairConfigCap.FOUR_GENERATION,
                                res.typeId,
                                res.modelId,
                                AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy()
                            )
                        )
                }
                BusinessRegisterNoType.CHARGE_PILE->{
                    if(res.deviceModel==801){
                        resultCallback.onSuccess(
                            DeviceModel(
                                DeviceType.DC_CHARGER,
                                CommunicationCap.WIFI,
                                PairConfigCap.LAN,
                                res.typeId,
                                res.modelId,
                                AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy()
                            )
                        )
                    }else{
                        resultCallback.onSuccess(
                            HelpUtil.getDeviceModel(
                                3,
                                res.moduleDeviceType?:DeviceType.UNKNOWN.type,
                                res.bluetoothCap?:false,
                                res.networkMode?:"",
                                DeviceType.UNKNOWN,
                                res.typeId,res.modelId,
                                AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy()
                            )
                        )
                    }
                }
                else->{
                    resultCallback.onSuccess(
                        HelpUtil.getDeviceModel(
                            1,
                            res.moduleDeviceType?:DeviceType.UNKNOWN.type,
                            res.bluetoothCap?:false,
                            res.networkMode?:"",
                            DeviceType.UNKNOWN,
                            res.typeId,res.modelId,
                            AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy()
                        )
                    )
                }
            }

        }else{
            // For any other businessType, moduleCategory itself is passed, with 0 when it is null.
            resultCallback.onSuccess(
                HelpUtil.getDeviceModel(
                    res.moduleCategory?:0,
                    res.moduleDeviceType?:DeviceType.UNKNOWN.type,
                    res.bluetoothCap?:false,
                    res.networkMode?:"",
                    DeviceType.UNKNOWN,
                    res.typeId,res.modelId,
                    AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmIsDigitalEnergy()
                )
            )

        }

    }

    override fun onVerifySnError(
        code: Int,
        toast: String?,
        resultCallback: IUiPairResultCallback<DeviceModel>
    ) {
        // A null toast falls back to the default string, which is both shown and passed as the
        // error message, together with the code as a string.
        val t: String = toast?: getString(
            R.string.string_plant_register_no_useded)
        showToastFailure(t)
        resultCallback.onError(
            code.toString(), t
        )
    }


    /**
     * 刷新用户类型
     */
    public fun refreshEndUserType(endUserReqType:Int){
        // Only the field changes; the views follow on the next addBtnSwitch, which runs on a later
        // onResume or after a list change.
        mEndUserReqType = endUserReqType
    }
}

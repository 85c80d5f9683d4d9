/*
 * Edits a meter's current and voltage ratios. On open it loads the saved ctRate and ptRate through
 * the repository and fills the two fields. The current ratio is chosen from a fixed list in a
 * bottom dialog, while the voltage ratio is typed into a decimal field. Save sends both values
 * back and closes the screen on success; both network calls run inside launchWithLoading and pass
 * through parseData.
 */
package com.braritro.plant.ui.activity.device.ammeter

import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.base.ui.dialog.StringWithFooterBottomDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.DataConvertManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.NumberAndFloatInputFilter
import com.braritro.common.view.launchWithLoading
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.R
import com.braritro.plant.databinding.ActivityRationSettingsBinding
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetBraritroMeterRaterReq
import com.braritro.plant.net.req.SetBraritroMeterRaterReq
import kotlin.math.roundToInt

class CLRatioSettingsActivity:BaseActivity<ActivityRationSettingsBinding>(R.layout.activity_ration_settings),View.OnClickListener {

    /**
     * Index of the chosen list entry, -1 for none, passed to the dialog as its preselection.
     */
    private  var currentIndex=-1

    private lateinit var mSn:String
    private lateinit var mRegisterNo:String

    /**
     * Fixed ct options: 100 to 1000 in steps of 100, then 1500 and 2000.
     */
    private lateinit var  mCurrentList:MutableList<String>

    private val repository by lazy { CLRepositoryPlantClient() }

    /**
     * An empty field is sent as null for that rate; ptRate is rounded to one decimal, e.g. "12.34"
     * becomes 123.4, then 123, then 12.3, and ctRate is parsed as an integer.
     */
    private fun setRatio(){
        val current=viewBinding.currentConversion.text.toString()
        val voltage=viewBinding.voltageConversionRatio.text.toString()
        launchWithLoading {
            val res=repository.setBraritroMeterRate(
                SetBraritroMeterRaterReq(
                    inverterSn = mSn,
                    registerNo = mRegisterNo,
                    // rounded to one decimal place
                    ptRate = if (TextUtils.isEmpty(voltage)) null
                        else (voltage.toDouble()*10).roundToInt()/10.0,
                    ctRate =if (TextUtils.isEmpty(current)) null else current.toInt()))

            // On success it shows a toast and finishes; other results are left to parseData with
            // the toast context.
            res.parseData(getToastContext()) {
                setOnSuccess {_,_,_->
                    showToastSuccess(getString(com.braritro.commonui.R.string.toast_success))
                    finish()
                }
            }
        }

    }

    private fun showBottomDialog(title: String, mCurrentStatus: Int = -1,valueList:MutableList<String>,clickListener: BaseRVAdapter.OnBtnClickListener? = null) {
        // A new dialog is built on each tap, so no list or listener state carries over from
        // earlier opens.
        val dialog = StringWithFooterBottomDialog(title, mCurrentStatus, valueList)
        dialog.setClickPosition(clickListener)
        dialog.show(supportFragmentManager)
    }

    override fun initDataAfterView() {
        viewBinding.includeTitle.tvTitleBarTitle.text=resources.getString(com.braritro.commonui.R.string.string_plant_ratio_setting)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        viewBinding.includeTitle.tvTitleBarConfirm.setText(com.braritro.commonui.R.string.string_action_save)
        viewBinding.includeTitle.tvTitleBarConfirm.setOnClickListener(this)
        viewBinding.currentConversion.setOnClickListener(this)
        // Decimal keyboard plus the number filter; setRatio still rounds the value to one decimal
        // on save.
        viewBinding.voltageConversionRatio.inputType=InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        viewBinding.voltageConversionRatio.filters= arrayOf(NumberAndFloatInputFilter(3,1))
    }

    override fun initDataBeforeView() {
        mSn = intent.getStringExtra(IntentConstant.SN_TAG) ?: ""
        mRegisterNo= intent.getStringExtra(IntentConstant.REGISTER_NO_TAG) ?: ""
        mCurrentList= arrayListOf("100","200","300","400","500","600","700","800",
            "900","1000","1500","2000")
    }

    override fun onClick(v: View?) {
        if (v==viewBinding.includeTitle.ivTitleBarBack){
            finish()
        }else if (v==viewBinding.includeTitle.tvTitleBarConfirm){
            // Repeated taps are dropped so that one save does not send two requests.
            if (ClickUtils.isDoubleClick()) return
            setRatio()
        }else if (v==viewBinding.currentConversion){
            if (ClickUtils.isDoubleClick()) return
            showBottomDialog(resources.getString(com.braritro.commonui.R.string.string_plant_voltage_electric),currentIndex,mCurrentList,object :BaseRVAdapter.OnBtnClickListener{
                override fun onRightClick(position: Int) {
                    currentIndex=position
                    // The index is stored even if out of range, but the text is only set for a
                    // valid position.
                    if (currentIndex in 0 until mCurrentList.size){
                        viewBinding.currentConversion.text=mCurrentList[position]
                    }
                }

                override fun onLeftClick(position: Int) {
                }

            })

        }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Both fields are filled from the same response; the ct value is written as plain text,
        // and the pt value goes through DataConvertManager with one decimal place.
        launchWithLoading {
            val res= repository.getBraritroMeterRate(GetBraritroMeterRaterReq(sn = mSn,
                registerNo = mRegisterNo))
            res.parseData(getToastContext()){
                this.setOnSuccess {_,response,_ ->
                      response?.let {
                          viewBinding.currentConversion.setText(it.ctRate.toString())
                      }
                    response?.let {
                        viewBinding.voltageConversionRatio.setText(DataConvertManager.editWithOneDecimalPlaces(it.ptRate))
                    }
                }
            }
        }
    }

    override fun getBinding() = ActivityRationSettingsBinding.inflate(layoutInflater)
}

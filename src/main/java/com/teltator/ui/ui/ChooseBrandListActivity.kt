/*
 * Shows a searchable list of device brand and model entries for one main device type and sends the
 * tapped entry on to the next setup screen. onCreate reads the intent extras in initData, builds
 * the list adapter in initView, then wires the search field in initEvent. Each onResume asks
 * DigitalEnergyDeviceTypePresenter for the list, and the result comes back through showList. The
 * full list is kept in mOriginList, and every edit of the search text rebuilds the adapter's data
 * as a filtered view of it.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.bean.DeviceBrandBean
import com.teltator.ui.databinding.ActivityChooseDeviceBrandBinding
import com.teltator.ui.ext.adapter.ChooseDeviceAdapter
import com.teltator.ui.interfaces.IDigitalEnergyView
import com.teltator.ui.presenter.AddRegistrationNumPresenter
import com.teltator.ui.presenter.DigitalEnergyDeviceTypePresenter
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.utils.DEJumpUtils
import com.teltator.ui.utils.HelpUtilDE
import com.braritro.solaxhomestorage.ui.activity.main.HsDevicePairSearchActivity

class ChooseBrandListActivity :
    BasePowerActivity<ActivityChooseDeviceBrandBinding>(R.layout.activity_choose_device_brand),
    IDigitalEnergyView {

    var mDEPresenter: DigitalEnergyDeviceTypePresenter? = null
    private var addRegistrationNumPresenter: AddRegistrationNumPresenter? = null
    private var mChooseDeviceAdapter: ChooseDeviceAdapter? = null
    var mDeviceList: MutableList<DeviceBrandBean> = mutableListOf()

    private var mPairDeviceInfo: PairDeviceInfo? = null
    /**
     * -1 means the "DEVICE_MAIN_TYPE_ID_DE" extra was absent, and onResume then skips loading the
     * list.
     */
    private var mMainTypeCode = -1
    private var mModelId = -1
    private var mSn: String? = ""
    private var mDeviceModel: DeviceModel? = null


    /**
     * Holds the unfiltered list from the last showList call. filterListData always starts from
     * this list, so deleting characters from the search text brings entries back.
     */
    private var mOriginList: MutableList<DeviceBrandBean> = mutableListOf()

    /**
     * 过滤列表
     */
    private fun filterListData(keyword: String) {
        // An empty keyword hands the original list itself to the adapter. Otherwise the match is a
        // case-sensitive substring test on modelName, and entries with a null modelName never
        // match. For example, the keyword "X1" keeps "X1-Boost" but drops "x1-boost".
        val filterList = if (keyword.isEmpty()) {
            mOriginList
        } else {
            mOriginList.filter { it.modelName?.contains(keyword) == true }
        }

        mChooseDeviceAdapter?.apply {
            data = filterList
            notifyDataSetChanged()
        }
    }

    private fun initEvent() {
        viewBinding.backImage.setOnClickListener {
            onBackClick(it)
        }
        viewBinding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The clear icon is visible only while the field holds text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewBinding.deleteImage.visibility = View.GONE
                } else {
                    viewBinding.deleteImage.visibility = View.VISIBLE
                }
            }

            // Filtering runs after every edit, including the empty text set by onClearClick.
            override fun afterTextChanged(s: Editable?) {
                filterListData(s.toString())
            }

        })
        viewBinding.deleteImage.setOnClickListener {
            onClearClick(it)
        }
        viewBinding.searchImage.setOnClickListener {
            onEditClick(it)
        }
    }

    /**
     * 点击搜索
     */
    private fun goToSearch() {
        try {
            startActivity(Intent(this, HsDevicePairSearchActivity::class.java))
        } catch (ex: Exception) {
            ex.message
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onEditClick(view: View) {
        // Passes a tap on the search icon on to the text field's own click handling.
        viewBinding.contentEditText.performClick()
    }

    private fun onClearClick(view: View) {
        viewBinding.contentEditText.setText("")
    }


    private fun initView() {
        // The callback receives an adapter position. It is checked against the adapter's current
        // data, which may be the filtered list, before that data is indexed.
        mChooseDeviceAdapter = ChooseDeviceAdapter(mDeviceList) { position ->
            mChooseDeviceAdapter?.let { adapter ->
                if (position < adapter.itemCount) {
                    val item = adapter.data[position]
                    // A null modelId becomes -1 before it is passed to parseModelIdDE.
                    passedDeviceType = HelpUtilDE.parseModelIdDE(item.modelId?.toInt() ?: -1)
                    val brandId = item.brandId
                    val modelId = item.modelId

                    // There are three routes. If the intent carried both a serial number and a
                    // device model, the scan configuration flow runs with a PairDeviceInfo built
                    // from them. Otherwise, with no pair info, the flow moves to the
                    // registration-number step for the chosen type. Otherwise it moves to
                    // configuration with the pair info from the intent.
                    if (!mSn.isNullOrEmpty() && mDeviceModel != null) {
                        DEJumpUtils.goConfigurationFromScanDE(
                            this,
                            PairDeviceInfo(mSn, mDeviceModel),
                            brandId,
                            modelId
                        )
                    } else {
                        if (mPairDeviceInfo == null) {
                            // 走点选类型进行的下一步
                            DEJumpUtils.goAddRegistrationNumByDeviceType(
                                this,
                                brandId,
                                modelId
                            )
                        } else {
                            DEJumpUtils.goConfigurationDE(
                                this,
                                mPairDeviceInfo!!,
                                item.brandId,
                                item.modelId
                            )
                        }
                    }
                }
            }
        }

        viewBinding.devicesList.layoutManager = LinearLayoutManager(this)
        viewBinding.devicesList.adapter = mChooseDeviceAdapter
    }

    /**
     * 绑定SN
     */
    private fun bindSn(brandId: String, modelId: String) {
        addRegistrationNumPresenter?.bindSN(
            PairDeviceInfo(mSn, mDeviceModel),
            brandId,
            modelId,
            {

            }
        ) {}
    }

    override fun initData() {
        addRegistrationNumPresenter = AddRegistrationNumPresenter(this)
        mDEPresenter = DigitalEnergyDeviceTypePresenter(this, this)

        // The keys must match the extras the calling screen puts in the intent. An absent int
        // extra falls back to -1.
        mMainTypeCode = intent.getIntExtra("DEVICE_MAIN_TYPE_ID_DE", -1)
        intent.getIntExtra("DEVICE_MODEL_ID_DE", -1)
        mModelId = intent.getIntExtra("DEVICE_MODEL_ID_DE", -1)
        mSn = intent.getStringExtra("DEVICE_SN_DE")
        mDeviceModel =
            intent.getSerializableExtra("DEVICE_MODEL_DE") as DeviceModel?
        mPairDeviceInfo =
            intent.getParcelableExtra<PairDeviceInfo>("PAIR_DEVICE_INFO_KEY")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initEvent()
    }

    /**
     * The list is requested again on every resume, so it also reloads when the user returns from
     * the next screen.
     */
    override fun onResume() {
        super.onResume()
        if (mMainTypeCode == -1) {
            return
        }
        mDEPresenter?.getDeviceBrandList(mMainTypeCode, mModelId)
    }

    override fun getBinding(): ActivityChooseDeviceBrandBinding {
        return ActivityChooseDeviceBrandBinding.inflate(layoutInflater)
    }

    /**
     * The new list replaces mOriginList, and then the text already in the search field is applied
     * again. If the user typed "X1" before the data arrived, only the matching entries are shown.
     */
    override fun showList(list: List<DeviceBrandBean>) {
        mOriginList = list as MutableList<DeviceBrandBean>
        mChooseDeviceAdapter?.apply {
            data = mOriginList
            notifyDataSetChanged()
        }
        filterListData(viewBinding.contentEditText.text.toString())
    }

    override fun showHideLoading(hide: Boolean) {
    }
}

/*
 * Bottom dialog that lets the user pick a country from a list and returns the pick through a
 * listener when Save is tapped. The current country and the list come from the setters if those
 * are called before the view is built, or else from the bundle that newInstance fills.
 * onCreateView fills in only what is still missing, finds the current country's position by id,
 * then inflates the layout and wires the header, list and buttons. Tapping a row moves the check
 * and replaces mCountryResp. Cancel closes the dialog without calling the listener.
 */
package com.braritro.commonbusinesslib.phonenum.dialog

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonbusinesslib.databinding.DialogBottomChooseRegionCodeBinding
import com.braritro.commonbusinesslib.phonenum.adapter.RegisterRegionAdapter
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.R
import com.braritro.commonui.dialog.BaseDialogFragment

class RegChooseRegionDialog : BaseDialogFragment() {

    private lateinit var binding: DialogBottomChooseRegionCodeBinding
    private var mCountryResp: CountryListResp? = null
    private var mListener: OnRegionDialogClickListener? = null

    private var mSmsEnable = false

    private var regionAdapter: RegisterRegionAdapter? = null
    private var mDataList: MutableList<CountryListResp> = mutableListOf()
    /**
     * Position of the current country in mDataList, set in onCreateView, and -1 when nothing
     * matches, so no row is checked.
     */
    private var index = -1


    fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    private fun bindCurrentRegion() {
        mCountryResp?.apply {
            binding.tvMineRegionCode.text = "+$countryCode"
            binding.tvMineRegionName.text = enName
        }
    }

    /**
     * Matches by id rather than by object, so a country parsed back from JSON still finds its list
     * entry. Returns the first match, or -1.
     */
    private fun getCurIndex(): Int {
        mDataList.forEachIndexed { index, countryResp ->
            if (countryResp.id == mCountryResp?.id) {
                return index
            }
        }
        return -1
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Sends mCountryResp, which stays the starting country unless a row was tapped, and may be
        // null.
        binding.tvSave.setOnClickListener {
            mListener?.onSaveClick(mCountryResp)
            dismissAllowingStateLoss()
        }
    }

    private fun initRegionAdapter() {
        regionAdapter = RegisterRegionAdapter(mDataList)
        binding.rvRegion.layoutManager = LinearLayoutManager(context)
        // setIndex is enough here because the adapter is not attached yet and will draw with this
        // index when it is.
        regionAdapter?.setIndex(index)
        regionAdapter?.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Only the check and the stored choice change; the header keeps the country bound
                // in onCreateView.
                regionAdapter?.updateIndex(position)
                // This guard stops a position outside the list from throwing on the lookup below.
                if (position < mDataList.size) {
                    mCountryResp = mDataList[position]
                }
            }

        })
        binding.rvRegion.adapter = regionAdapter
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A country already set through setCurrentCountry wins, and the arguments are used only
        // when none is set.
        if (mCountryResp == null) {
            val cur = arguments?.getString(CUR_COUNTRY_KEY) ?: ""
            if (!TextUtils.isEmpty(cur)) {
                // newInstance stores the country as a JSON string, and here it is parsed back into
                // an object.
                mCountryResp = GsonUtil.fromJson2Object(cur, CountryListResp::class.java)
            }
        }
        mSmsEnable = arguments?.getBoolean(SMS_ENABLE) ?: false
        if (mDataList.isEmpty()) {
            // From API 33 the typed overload is used; older versions fall back to the untyped
            // call.
            val dataList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(ARGUMENT_DATA_LIST, CountryListResp::class.java)
            } else {
                arguments?.getParcelableArrayList(ARGUMENT_DATA_LIST)
            }
            dataList?.let {
                // toMutableList makes a new list, so later changes do not touch the list held in
                // the bundle.
                mDataList = it.toMutableList()
            }
        }
        // This must run after both the country and the list are settled, and before
        // initRegionAdapter reads index.
        index = getCurIndex()
        // The binding is created here, and the calls below rely on it being ready.
        binding = DialogBottomChooseRegionCodeBinding.inflate(inflater)
        bindCurrentRegion()
        initRegionAdapter()
        initListener()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is set up in onStart, since the dialog's window is sized and placed only once
        // the dialog is shown.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.6f)
            it.setWindowAnimations(R.style.dialog_animation)
        }
    }

    fun setCurrentCountry(countryResp: CountryListResp?) {
        this.mCountryResp = countryResp
        // Before onCreateView the binding does not exist yet, and onCreateView will show this
        // country when it runs.
        if (::binding.isInitialized) {
            bindCurrentRegion()
        }
    }


    fun setOnRegionDialogClickListener(listener: OnRegionDialogClickListener) {
        this.mListener = listener
    }

    /**
     * Takes effect only if called before onCreateView, and a non-empty list here makes the
     * bundle's list be ignored. The same list instance goes to the adapter.
     */
    fun setRegionList(dataList: ArrayList<CountryListResp> = arrayListOf()) {
        mDataList = dataList
    }

    interface OnRegionDialogClickListener {
        fun onSaveClick(countryResp: CountryListResp?)
    }

    companion object {
        private const val CUR_COUNTRY_KEY = "CUR_COUNTRY_KEY"
        private const val ARGUMENT_DATA_LIST = "dataList"
        private const val SMS_ENABLE = "SMS_ENABLE"

        /**
         * The country goes into the bundle as JSON only when it is not null. The list goes in as
         * parcelables, so both can be read back when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(
            country: CountryListResp?,
            smsEnable: Boolean,
            dataList: ArrayList<CountryListResp> = arrayListOf(),
        ): RegChooseRegionDialog {
            val fragment = RegChooseRegionDialog()
            val bundle = Bundle()
            country?.let {
                bundle.putString(CUR_COUNTRY_KEY, GsonUtil.toJson(it))
            }
            bundle.putBoolean(SMS_ENABLE, smsEnable)
            bundle.putParcelableArrayList(ARGUMENT_DATA_LIST, dataList)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a country list grouped under A–Z header rows, lets the user filter it by text or jump to a
 * letter from a side bar, and sends the tapped country to the presenter as the account's new
 * country. The presenter loads the list through getCountryList(), which fills mCountryList and
 * indexMap. Search, side-bar scrolling and click handling all read those two fields. An update
 * result comes back through navigateToMeAccountSettingActivity, which shows a message and closes
 * the screen.
 */
package com.teltator.installer.main.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.teltator.installer.databinding.ActivityMeChangeCountryOrRegionBinding
import com.teltator.installer.main.bean.CountryRegionTextEntity
import com.teltator.installer.main.contract.MeChangeCountryOrRegionContract
import com.teltator.installer.main.presenter.MeChangeCountryOrRegionPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.BraritroApplication
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.databinding.DialogMasterItemStringCheckBinding
import com.braritro.commonui.view.SideBarView
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * 国家/地区设置
 */
@AndroidEntryPoint
class CountryRegionActivity :
    Hilt_CountryRegionActivity<ActivityMeChangeCountryOrRegionBinding>(R.layout.activity_me_change_country_or_region),
    MeChangeCountryOrRegionContract.View, SideBarView.OnSideBarListener {

    @Inject
    lateinit var presenter: MeChangeCountryOrRegionPresenter

    /**
     * Maps each header letter to that header's position in the full, unfiltered mCountryList, so
     * it is only valid while the full list is shown.
     */
    private val indexMap = hashMapOf<String, Int>()

    /**
     * Flattened list of header rows and country rows. Rows whose enShort is null or empty are
     * drawn and handled as headers.
     */
    private var mCountryList = mutableListOf<CountryListResp>()

    private var preRadio: RadioButton? = null

    /**
     * A null result shows no message but still finishes the screen.
     */
    override fun navigateToMeAccountSettingActivity(isUpdateSuccess: Boolean?) {
        isUpdateSuccess?.let {
            showError(
                if (it)
                    resources.getString(R.string.string_update_success)
                else
                    resources.getString(R.string.string_update_failed)
            )
        }
        finish()
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * Posted to the UI thread so the presenter may call this from any thread.
     */
    override fun showError(errorMsg: String) {
        runOnUiThread {
            ToastUtils.showErrorMsg(this@CountryRegionActivity, errorMsg)
        }
    }

    /**
     * 获取国家地区列表之后
     */
    override fun getCountryList(list: List<CountryListResp>) {
        // Holds 26 buckets, index 0 for 'A' through 25 for 'Z', so a letter's offset from 'A' is
        // its bucket index.
        val newCountryList = ArrayList<CountryRegionTextEntity>()
        // 首字母A-Z
        for (i in 'A'..'Z') {
            newCountryList.add(CountryRegionTextEntity(i.toString(), arrayListOf()))
        }
        list.forEach {
            // A null enName falls into the 'Z' bucket. For example, "Brazil" gives 'B', so diff is
            // 1 and it joins bucket 1.
            val oneLetter = it.enName?.uppercase(Locale.ROOT)?.toCharArray()?.get(0) ?: 'Z'
            val diff = oneLetter - 'A'
            if (diff in (0 until newCountryList.size)) {
                newCountryList[diff].data.add(it)
            } else {
                // First characters outside A–Z, such as a digit (negative diff) or a letter after
                // 'Z', also go into the last bucket.
                newCountryList[newCountryList.size - 1].data.add(it)
            }
        }
        for (i in newCountryList) {
            // Records the header's position before adding it. For example, with two A countries,
            // header A is at 0, its countries at 1 and 2, and indexMap["B"] becomes 3.
            indexMap[i.latter] = mCountryList.size
            // Header rows carry only the letter as enName. This is what lets onBind and the click
            // handler tell them apart.
            mCountryList.add(CountryListResp(enName = i.latter))
            for (j in i.data) {
                mCountryList.add(j)
            }
        }
        initRecyclerView(mCountryList)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        viewBinding.topBar.toolbarTitle.apply {
            text = resources.getString(R.string.Account_change) + " " +
                    resources.getString(R.string.string_country)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.toolbar)
        viewBinding.topBar.toolbar.setNavigationOnClickListener { finish() }
        presenter.getCountryList()

        viewBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val tvSearch = viewBinding.tvSearch.text.toString()
                if (TextUtils.isEmpty(tvSearch)) {
                    // Clearing the search restores the full list, so indexMap positions match the
                    // shown rows again.
                    viewBinding.rvCountryOrRegion.models = mCountryList
                } else {
                    doSearch(tvSearch.uppercase(Locale.ROOT))
                }
            }
        })

        initSideBar()
    }

    // Searches the text as it is now, for a change that came inside the throttle's window.
    private val searchLater = Runnable {
        // Re-reads the current text instead of using a captured key. Empty text is skipped because
        // afterTextChanged has already restored the full list.
        val tvSearch = viewBinding.tvSearch.text.toString()
        if (tvSearch.isNotEmpty()) doSearch(tvSearch.uppercase(Locale.ROOT))
    }

    private fun doSearch(key: String) {
        // When ClickUtils.isSearchFaster() reports true, the search runs again once the window
        // has passed, so the last change is not lost.
        if (ClickUtils.isSearchFaster()) {
            // Removing any pending run first keeps at most one delayed search queued. Each new
            // change pushes it back 500 ms.
            viewBinding.tvSearch.removeCallbacks(searchLater)
            viewBinding.tvSearch.postDelayed(searchLater, 500)
            return
        }
        val searchList = java.util.ArrayList<CountryListResp>()
        mCountryList.forEach {
            // Matches by substring of enName as stored, so a header row is kept only when the key
            // is exactly its letter.
            if (it.enName?.contains(key) == true) {
                searchList.add(it)
            }
        }
        viewBinding.rvCountryOrRegion.models = searchList
    }

    fun initRecyclerView(list: List<CountryListResp>) {
        viewBinding.rvCountryOrRegion.linear().setup {
            addType<CountryListResp>(com.braritro.commonui.R.layout.dialog_master_item_string_check)
            com.braritro.commonui.R.id.tv_item_sift.onClick {
                // Taps on header rows do nothing.
                if (getModel<CountryListResp>().enShort.isNullOrEmpty()) return@onClick
                val tvItemSift =
                    getBinding<DialogMasterItemStringCheckBinding>().tvItemSift.text.toString()
                val info =
                    intent.getSerializableExtra("account_data") as? InstallUserInfoResp
                // Sends the displayed name, not enShort, to the presenter.
                info?.let { presenter.updateCountry(tvItemSift, it) }
            }
            onBind {
                val binding = getBinding<DialogMasterItemStringCheckBinding>()
                val model = getModel<CountryListResp>()
                binding.tvItemSift.text = model.enName
                binding.ivItemCheck.visibility = View.GONE

                // Headers get a different colour from the theme and the dp_12 size. Countries get
                // the dp_16 size.
                if (model.enShort.isNullOrEmpty()) {
                    binding.tvItemSift.setTextColor(
                        BraritroApplication.getContext().resources.getColor(
                            com.braritro.commonui.R.color.color_master_theme_f3
                        )
                    )
                    binding.tvItemSift.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                            R.dimen.dp_12
                        )
                    )
                } else {
                    binding.tvItemSift.setTextColor(
                        BraritroApplication.getContext().resources.getColor(
                            com.braritro.commonui.R.color.color_master_theme_f1
                        )
                    )
                    binding.tvItemSift.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                            R.dimen.dp_16
                        )
                    )
                }

                // The first row of whatever list is shown has no divider above it.
                if (modelPosition == 0) {
                    binding.vLine.visibility = View.GONE
                } else {
                    binding.vLine.visibility = View.VISIBLE
                }
            }
        }.models = list
    }

    private fun initSideBar() {
        val indexList = java.util.ArrayList<String>()
        for (i in 'A'..'Z') {
            indexList.add(i.toString())
        }
        viewBinding.sideBar.setLetters(indexList)
        viewBinding.sideBar.sideBarListener = this
    }

    override fun onSideSelected(
        sideBar: SideBarView?,
        index: Int,
        scrollPercent: Float,
        selectedText: String?
    ) {
        // Scrolls only when no search text is present, because indexMap positions refer to the
        // full list, not a filtered one.
        if (viewBinding.tvSearch.text.isNullOrEmpty()) {
            scrollPosition(selectedText)
        }
        // The selected letter is shown as a toast even when no scroll happens.
        selectedText?.let { ToastUtils.showMsgNoIcon(this,it) }
    }

    /**
     * 滚动到指定项
     */
    private fun scrollPosition(letter: String?) {
        val scrollIndex = indexMap[letter]
        // An unknown or null letter leaves the list where it is.
        scrollIndex?.let {
            viewBinding.rvCountryOrRegion.smoothScrollToPosition(it)
        }
    }

    override fun onSideTouchState(sideBar: SideBarView?, isTouched: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached after super.onCreate, where Hilt performs field injection, so presenter is set
        // by then.
        presenter.attachView(this)
    }

    override fun getBinding(): ActivityMeChangeCountryOrRegionBinding {
        return ActivityMeChangeCountryOrRegionBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into the destroyed activity.
        presenter.detachView()
    }

}

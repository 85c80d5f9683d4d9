/*
 * Shows a country list grouped under letter headers, with a letter side bar and a search box, and
 * hands the chosen country back to the caller. initDataBeforeView creates the presenter and
 * adapter, and requestDataAfterInitDataAfterView asks the presenter for countries.
 * onCountryListBack then flattens them into mCountryList and records each header's position in
 * indexMap. The side bar scrolls through indexMap only while the full list is shown, and typing
 * swaps in a filtered list. A tapped country is either returned at once through the result or sent
 * to the presenter, whose updateSuccess callback closes the screen.
 */
package com.braritro.commonbusinesslib.country.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.country.activity.interfaces.IUnionUserCountryView
import com.braritro.commonbusinesslib.country.adapter.UnionUserCountryGroupAdapter
import com.braritro.commonbusinesslib.country.presenter.UnionUserCountryPresenter
import com.braritro.commonbusinesslib.databinding.ActivityCountryMasterBinding
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgResItem
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.HsTextEntity
import com.braritro.commonui.R as UiR
import com.braritro.commonui.view.SideBarView
import com.braritro.commonui.view.ToastUtils
import java.util.Locale

class UnionUserCountryGroupActivity :
    BaseWindowInsetActivity<ActivityCountryMasterBinding>(R.layout.activity_country_master),
    View.OnClickListener, SideBarView.OnSideBarListener,
    IUnionUserCountryView {
    private lateinit var mPresenter: UnionUserCountryPresenter
    private var notNeedUpdateUserCountry = false
    private var regionAdapter: UnionUserCountryGroupAdapter? = null
    /**
     * Mode tags passed to the adapter with each list; scrollPosition reads the adapter's
     * baseSelectPosition to tell the full list from search results.
     */
    private val IN_ALL_MODEL = -2
    private val IN_KEY_MODEL = -1

    override fun getBinding(): ActivityCountryMasterBinding {
        return ActivityCountryMasterBinding.inflate(layoutInflater)
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

    override fun initDataBeforeView() {

        // When true, a tap returns the country name to the caller instead of asking the presenter
        // to update it.
        notNeedUpdateUserCountry = intent.getBooleanExtra(IntentConstant.REGION_ACTIVITY_NOT_HTTP, false)

        mPresenter = UnionUserCountryPresenter(this)
        regionAdapter = UnionUserCountryGroupAdapter().apply {
            setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    regionAdapter?.listData?.let {
                        // Items whose enShort is null or empty do nothing when tapped.
                        if (position in it.indices) {
                            val item = it[position]
                            if (!item.enShort.isNullOrEmpty()) {
                                doClickedItem(item)
                            }
                        }
                    }
                }
            })
        }

    }

    override fun onClick(v: View?) {
        if (v == viewBinding.titleBar.ivTitleBarBack) {
            finish()
        }
    }

    /**
     * When this is non-empty, a "☆" group is placed before A–Z in both the list and the side bar,
     * and every letter index is shifted by one.
     */
    private val specialCountryCodes = arrayListOf<String>()
    private val specialTag = "☆"

    override fun onCountryListBack(res: GetSysAreaMsgRes?) {

        // Cleared first so a repeated callback does not append a second copy of the list.
        mCountryList.clear()


        val list = arrayListOf<HsTextEntity>()
        val hasSpecial = specialCountryCodes.isNotEmpty()
        // Index shift for letter groups. With no special group, "Brazil" gives 'B' (66) - 65 + 0 =
        // 1, so it lands in group "B". With a special group it lands at 2.
        val offset = if (hasSpecial) 1 else 0

        if (hasSpecial) {
            val sl = HsTextEntity(specialTag, arrayListOf(), true)
            list.add(sl)
        }

        (65..90).forEach {
            val latter = HsTextEntity(it.toChar().toString(), arrayListOf())
            list.add(latter)
        }

        res?.forEach { countryInfo ->
            if (specialCountryCodes.contains(countryInfo.enShort)) {
                list[0].data.add(countryInfo)
            } else {
                val flag = countryInfo.enName.uppercase(Locale.ROOT)[0]//Char -- 65
                var indx = flag.code - 65 + offset//index
                // A first character outside A–Z falls into the last group. For example, '1' (49)
                // gives 49 - 65 = -16, so the country goes under "Z".
                if (indx in 0 until list.size) {
                    list[indx].data.add(countryInfo)
                } else {
                    indx = list.size - 1
                    list[indx].data.add(countryInfo)
                }

            }
        }

        list.forEach {

            // Stores where each header row sits in the flat list. If group A holds three
            // countries, A maps to 0 and B maps to 4.
            indexMap[it.latter] = mCountryList.size
            mCountryList.add(GetSysAreaMsgResItem(null, null, null, it.latter))

            it.data.forEach { sub ->
                mCountryList.add(sub)
            }
        }

        regionAdapter?.setSpecialLatter(specialTag)
        // The full list is shown in IN_ALL_MODEL, which is the only mode in which side-bar
        // scrolling works.
        regionAdapter?.setDataList(mCountryList, IN_ALL_MODEL)

    }

    override fun updateSuccess() {
        // Returns OK with the intent this activity was started with, once the presenter reports a
        // successful update.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Runs after the views are set up, so the adapter is already attached when
        // onCountryListBack fills it.
        mPresenter.getCountryList()
    }

    private var mCountryList = arrayListOf<GetSysAreaMsgResItem>()

    // Searches the text as it is now, for a change that came inside the throttle's window.
    private val searchLater = Runnable {
        val content = viewBinding.searchEditText.text.toString()
        // Empty text is skipped, since afterTextChanged has already restored the full list.
        if (content.isNotEmpty()) doSearch(content.uppercase(Locale.ROOT))
    }

    private fun doSearch(keyWords: String) {
        if (ClickUtils.isSearchFaster()) {
            // Run again once the window has passed, so the last change is not lost.
            viewBinding.searchEditText.removeCallbacks(searchLater)
            // Removing before posting keeps at most one delayed search pending, so only the latest
            // text is searched.
            viewBinding.searchEditText.postDelayed(searchLater, 500)
            return
        }
        val list = arrayListOf<GetSysAreaMsgResItem>()
        mCountryList.forEach { country ->
            if (country.enName.uppercase(Locale.ROOT).contains(keyWords)) {
                list.add(country)
            }
        }

        // Search results go in as IN_KEY_MODEL, which turns off side-bar scrolling because
        // indexMap positions refer to mCountryList.
        regionAdapter?.setDataList(list, IN_KEY_MODEL)
    }

    private fun initSideBar() {
        val tempList = arrayListOf<String>()
        // The side bar letters must match the groups built in onCountryListBack, including the
        // optional "☆" entry.
        if (specialCountryCodes.isNotEmpty()) {
            tempList.add(specialTag)
        }

        (65..90).forEach {
            tempList.add(it.toChar().toString())
        }

        viewBinding.sideBar.setLetters(tempList)
        viewBinding.sideBar.setSideBarListener(this)
    }

    private val indexMap = hashMapOf<String, Int>()
    private fun scrollPosition(latter: String) {
        // Skipped during a search, because the stored positions would point to the wrong rows in
        // the filtered list.
        if (regionAdapter?.baseSelectPosition == IN_ALL_MODEL) {
            indexMap[latter]?.let {
                viewBinding.countryList.smoothScrollToPosition(it)
            }
        }
    }

    override fun initDataAfterView() {
        viewBinding.titleBar.tvTitleBarTitle.text = getString(UiR.string.string_me_country_region)
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener(this)
        initSideBar()
        //recyclerview
        viewBinding.countryList.layoutManager = LinearLayoutManager(this)
        viewBinding.countryList.adapter = regionAdapter

        viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val content = viewBinding.searchEditText.text.toString()
                if (TextUtils.isEmpty(content)) {
                    // Clearing the box restores the full grouped list and re-enables side-bar
                    // scrolling.
                    regionAdapter?.setDataList(mCountryList, IN_ALL_MODEL)
                } else {
                    doSearch(content.uppercase(Locale.ROOT))
                }
            }

        })
    }

    // Returns the chosen country to the caller, or updates it through the presenter
    private fun doClickedItem(item: GetSysAreaMsgResItem) {
        // A second tap in quick succession is dropped, so the result is not set twice and the
        // update is not sent twice.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        if (notNeedUpdateUserCountry) {
            // A missing name is returned as an empty string.
            val data = Intent().putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, item.enName ?: "")
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            //update
            mPresenter.updateCountryAndArea(item.enName ?: "", item.countryCode ?: "")
        }
    }

    override fun onSideSelected(view: SideBarView?, position: Int, offSet: Float, letter: String?) {
        letter?.let {
            scrollPosition(it)
            // Echoes the touched letter as a toast, even when no scroll happens.
            ToastUtils.showMsgNoIcon(this, it)
        }
    }

    override fun onSideTouchState(view: SideBarView?, hasFocused: Boolean) {
    }
}

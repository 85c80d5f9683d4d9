/*
 * A country picker: it loads a country list through the presenter, groups it under A–Z letter
 * headers, and returns the tapped country to the caller as the activity result. initDataBeforeView
 * creates the presenter and adapter. initDataAfterView wires the views, and
 * requestDataAfterInitDataAfterView asks for the list. onMeshCountryListBack then fills
 * mCountryList and indexMap. A search box replaces the shown data with filtered results. The side
 * bar jumps to a letter only while the full grouped list is shown, which is tracked by the mode
 * value passed to setDataList.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.account

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityCountryMasterBinding
import com.braritro.commonbusinesslib.plant.net.res.MasterCountryItem
import com.braritro.commonbusinesslib.plant.net.res.MeshCountryListRes
import com.braritro.commonui.view.SideBarView
import com.braritro.commonui.view.ToastUtils
import com.braritro.language.MultiLanguageHelper
import com.braritro.solaxhomestorage.adapter.MeshCountryAdapter
import com.braritro.solaxhomestorage.net.res.MeshTextEntity
import com.braritro.solaxhomestorage.presenter.mine.account.HSRegionOrTimeZoneOrTimeZonePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces.IHSRegionOrTimeZoneView

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

@Route(path = "/solaxhomestorage/mine/HSCountryActivity")
class MasterPlantCountryActivity : BaseWindowInsetActivity<ActivityCountryMasterBinding>(R.layout.activity_country_master), View.OnClickListener,
    SideBarView.OnSideBarListener, IHSRegionOrTimeZoneView {

    /**
     * IN_ALL_MODEL and IN_KEY_MODEL are passed as the second argument of setDataList.
     * scrollPosition compares the adapter's baseSelectPosition against IN_ALL_MODEL, so letter
     * jumps act only on the full grouped list and not on search results.
     */
    private val IN_ALL_MODEL = -2
    private val IN_KEY_MODEL = -1
    private lateinit var mPresenter: HSRegionOrTimeZoneOrTimeZonePresenter
    /**
     * Defaults to 2 when the starting intent has no END_USER_REQ_TYPE extra; it is passed
     * unchanged to the presenter's country list request.
     */
    private var mEndUserReqType = 2
    /**
     * Holds every loaded country with a header item before each letter's group; searches filter
     * this list and an empty query restores it.
     */
    private var mCountryList = mutableListOf<MasterCountryItem>()

    /**
     * Maps each letter to the position of its header row in mCountryList. For example, if A has
     * three countries, "A" maps to 0 and "B" maps to 4.
     */
    private val indexMap = HashMap<String, Int>()

    private var regionAdapter: MeshCountryAdapter? = null
    // Searches the text as it is now, for a change that came inside the throttle's window.
    private val searchLater = Runnable {
        val key = viewBinding.searchEditText.text.toString().trim()
        if (key.isNotEmpty()) doSearch(key.uppercase())
    }

    /**
     * Keeps each item whose countryName contains the key, ignoring case, and shows the matches in
     * key mode. A call inside the throttle window removes any pending retry and posts one for 500
     * ms later, so only one delayed search is queued.
     */
    private fun doSearch(key: String) {
        if (ClickUtils.isSearchFaster()) {
            // Run again once the window has passed, so the last change is not lost.
            viewBinding.searchEditText.removeCallbacks(searchLater)
            viewBinding.searchEditText.postDelayed(searchLater, 500)
            return
        }
        val searchList = arrayListOf<MasterCountryItem>()
        for (country in mCountryList) {
            if (country.countryName.contains(key, ignoreCase = true)) {
                searchList.add(country)
            }
        }
        regionAdapter?.apply {
            setDataList(searchList, IN_KEY_MODEL)
        }
    }

    /**
     * Returns the country's name, code and number as result extras; the double-click check keeps a
     * second fast tap from setting the result and finishing again.
     */
    private fun doClickedItem(item: MasterCountryItem) {
        if (ClickUtils.isDoubleClick()) return
        val intent = Intent()
        intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, item.countryName)
        intent.putExtra(IntentConstant.COUNTRY_ACTIVITY_CODE, item.countryCode)
        intent.putExtra(IntentConstant.COUNTRY_ACTIVITY_NUM, item.countryNum)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getBinding() = ActivityCountryMasterBinding.inflate(layoutInflater)

    override fun getStatusBarColor(): Int =
        ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)


    /**
     * For the zh_CN language the group letter comes from the pinyin of the name; for other
     * languages it is the first character of the uppercased name.
     */
    private fun getCountryNameFirstLetter(name: String, textLangs: String): Char {
        return if ("zh_CN" == textLangs) {
            getPinyin(name)
        } else {
            name.uppercase().toCharArray()[0]
        }
    }

    /**
     * Converts the first character that is neither whitespace nor ASCII to toneless lowercase
     * pinyin, then returns its first letter in upper case, so "美国" gives "mei" and then 'M'. It
     * returns 'Z' if there is no such character or if the format is rejected.
     */
    fun getPinyin(chinese: String): Char {
        val pinyinFormat = HanyuPinyinOutputFormat()
        pinyinFormat.caseType = HanyuPinyinCaseType.LOWERCASE
        pinyinFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE

        for (ch in chinese) {
            // only the first non-ASCII, non-whitespace character is converted
            if (Character.isWhitespace(ch) || (ch.code >= -127 && ch.code < 128)) {
                continue
            }

            try {
                val pinyinArray = PinyinHelper.toHanyuPinyinStringArray(ch, pinyinFormat)
                val pinyin = pinyinArray[0]
                return pinyin.uppercase().toCharArray()[0]
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                e.printStackTrace()
                return 'Z'
            }
        }

        return 'Z'
    }

    /**
     * Builds the same 26 letters A to Z that onMeshCountryListBack uses for its groups, so every
     * side bar letter has a key in indexMap.
     */
    private fun initSideBar() {
        val arrayListOf = arrayListOf<String>()
        for (s in 'A'..'Z') {
            arrayListOf.add(s.toString())
        }
        viewBinding.sideBar.letters = arrayListOf
        viewBinding.sideBar.setSideBarListener(this)
    }

    /**
     * indexMap positions refer to the full grouped list, which is why scrolling is skipped when
     * search results are shown.
     */
    private fun scrollPosition(letter: String?) {
        if (regionAdapter?.baseSelectPosition == IN_ALL_MODEL) {
            val pos = letter?.let { indexMap[it] }
            if (pos != null) {
                viewBinding.countryList.smoothScrollToPosition(pos)
            }
        }
    }

    override fun initDataBeforeView() {
        mEndUserReqType = intent.getIntExtra(IntentConstant.END_USER_REQ_TYPE,2)
        mPresenter = HSRegionOrTimeZoneOrTimeZonePresenter(this)
        regionAdapter = MeshCountryAdapter()
        regionAdapter?.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The bounds check ignores positions that fall outside the adapter's current list.
                val size = regionAdapter?.listData?.size ?: 0
                if (position in 0..<size) {
                    val item = regionAdapter!!.listData[position]
                    val countryCode = regionAdapter!!.listData[position].countryCode
                    // letter header rows have no country code
                    if (!countryCode.isNullOrEmpty()) {
                        doClickedItem(item)
                    }
                }
            }
        })
    }

    override fun initDataAfterView() {
        viewBinding.titleBar.tvTitleBarTitle.text = getString(com.braritro.solaxhomestorage.R.string.string_me_country_region)

        viewBinding.titleBar.ivTitleBarBack.setOnClickListener(this)

        initSideBar()
        viewBinding.countryList.layoutManager = LinearLayoutManager(this)

        viewBinding.countryList.adapter = regionAdapter
        viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A blank or whitespace-only query restores the full grouped list in IN_ALL_MODEL; any
            // other query is uppercased and filtered by doSearch.
            override fun afterTextChanged(s: Editable?) {
                val key = viewBinding.searchEditText.text.toString().trim()
                if (TextUtils.isEmpty(key)) {
                    regionAdapter?.apply {
                        setDataList(mCountryList, IN_ALL_MODEL)
                    }
                } else
                    doSearch(key.uppercase())
            }

        })
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        //获取国家区号数据
        mPresenter.getMeshCountryList(mEndUserReqType)

    }

    override fun onClick(v: View?) {
        if (v == viewBinding.titleBar.ivTitleBarBack) {
            finish()
        }
    }

    /**
     * Returns the starting intent unchanged as the result with RESULT_OK.
     */
    override fun updateSuccess() {
        setResult(RESULT_OK, intent)
        finish()
    }



    override fun onSideTouchState(sideBarView: SideBarView?, isTouching: Boolean) {

    }

    override fun onSideSelected(
        sideBarView: SideBarView?,
        position: Int,
        positionPercent: Float,
        letter: String?
    ) {
        // Scrolls first, which can do nothing in search mode, then always shows the touched letter
        // as a toast.
        scrollPosition(letter)
        if (letter != null) {
            ToastUtils.showMsgNoIcon(this@MasterPlantCountryActivity, letter)
        }
    }

    /**
     * Builds 26 buckets for A to Z, puts each country into the bucket of its first letter, then
     * flattens them into mCountryList with a header row before every bucket, including empty ones.
     * mCountryList is cleared first; indexMap is simply overwritten, because its 26 keys are the
     * same each time.
     */
    override fun onMeshCountryListBack(res: MeshCountryListRes?) {
        mCountryList.clear()
        val arrayListOf =
            arrayListOf<MeshTextEntity>()
        for (s in 'A'..'Z') {
            arrayListOf.add(
                MeshTextEntity(
                    s.toString(), mutableListOf()
                )
            )
        }

        val textLangs: String = MultiLanguageHelper.getPublicLongLanguage()
        res?.forEach {
            val firstLetter = getCountryNameFirstLetter(it.countryName, textLangs)
            // The bucket index is the letter's offset from 'A', so 'C' gives 2. Any letter outside
            // A to Z, such as a digit, gives an out-of-range offset and the country goes into the
            // last bucket, Z.
            val indexOf = firstLetter - 'A'
            if (indexOf in 0..arrayListOf.size - 1)
                arrayListOf[indexOf].data.add(it)
            else {
                arrayListOf[arrayListOf.size - 1].data.add(it)
            }
        }
        arrayListOf.forEach {
            indexMap[it.latter] = mCountryList.size
            mCountryList.add(MasterCountryItem(null, null, it.latter, null, null, null))
            for (s in it.data) {
                mCountryList.add(s)
            }
        }
        regionAdapter?.apply {
            setDataList(mCountryList, IN_ALL_MODEL)
        }
    }

}

/*
 * Shows a country list grouped under A to Z letter header rows, with a side letter bar for jumping
 * and a search box that filters by English name. After the view is set up, the presenter fetches
 * the countries and initListData buckets them by first letter, adds one header row per letter and
 * records each header's position in indexMap. Tapping a row that has an enShort puts it as JSON
 * under "selected_country" and finishes with RESULT_OK. The mode passed to the adapter decides
 * whether side-bar jumps apply, because indexMap positions only hold for the full grouped list.
 */
package com.telvevel.starter.login.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.view.contract.CountryListView

import com.teltator.installer.site.presenter.GetCountryListPresenter
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.databinding.ActivityCountryMasterBinding
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.view.SideBarView
import com.braritro.commonui.view.ToastUtils
import com.telvevel.starter.login.adapter.IdcCountryAdapter
import com.telvevel.starter.login.net.master.req.TextEntity
import com.solaryaan.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

/**
 * desc: 录入国家列表
 */
@AndroidEntryPoint
class IdcCountryActivity : Hilt_IdcCountryActivity<ActivityCountryMasterBinding>(R.layout.activity_country_master),
    SideBarView.OnSideBarListener, View.OnClickListener, CountryListView {
    /**
     * Mode for the full grouped list; scrollPosition only jumps when the adapter's
     * baseSelectPosition equals this value.
     */
    private val IN_ALL_MODEL = -2
    /**
     * Mode for a filtered search result, where header positions from indexMap no longer match
     * rows.
     */
    private val IN_KEY_MODEL = -1

    @Inject
    lateinit var mIBraritroCountrypresenter: GetCountryListPresenter
    private lateinit var mIdcCountryAdapter: IdcCountryAdapter
    /**
     * Filled by initListData with header rows followed by their countries in letter order;
     * doSearch filters this same list.
     */
    private val mCountryList = mutableListOf<CountryListResp>() //总数据源
    /**
     * Maps a letter to the index of its header row in mCountryList.
     */
    private val indexMap = HashMap<String, Int>()
    override fun initDataAfterView() {
        viewBinding.titleBar.tvTitleBarTitle.setText(getString(R.string.string_me_country_region))
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener(this)
        initSideBar()
        viewBinding.countryList.layoutManager = LinearLayoutManager(this)
        viewBinding.countryList.adapter = mIdcCountryAdapter
        //搜索框监听
        viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //进行搜索处理
                val textSearchKey = viewBinding.searchEditText.text.toString()
                // Clearing the box restores the full list in the full-list mode, so side-bar jumps
                // work again.
                if (TextUtils.isEmpty(textSearchKey)) {
                    mIdcCountryAdapter.setData(mCountryList, IN_ALL_MODEL)
                } else {
                    doSearch(textSearchKey.uppercase())
                }
            }

        })
    }

    /**
     * Posted by doSearch when throttled; it rereads the box, so the latest text is searched, and
     * skips an empty box, because afterTextChanged already restored the full list.
     */
    private val searchLater = Runnable {
        val textSearchKey = viewBinding.searchEditText.text.toString()
        if (textSearchKey.isNotEmpty()) doSearch(textSearchKey.uppercase())
    }

    /**
     * 搜索处理
     * @param key
     */
    private fun doSearch(key: String) {
        // A call that ClickUtils counts as too fast is run again on the text as it is once the
        // window has passed, so the last change is not lost.
        if (ClickUtils.isSearchFaster()) {
            // Removing any pending run first keeps at most one delayed search queued.
            viewBinding.searchEditText.removeCallbacks(searchLater)
            viewBinding.searchEditText.postDelayed(searchLater, 500)
            return
        }
        val findResult = ArrayList<CountryListResp>()
        mCountryList.forEach {
            // Substring match ignoring case, so "IN" matches both "India" and "China"; rows whose
            // enName is null never match.
            if (it.enName?.contains(key, ignoreCase = true) == true) {
                findResult.add(it)
            }
        }
        mIdcCountryAdapter.setData(findResult, IN_KEY_MODEL)
    }

    override fun initDataBeforeView() {
        mIdcCountryAdapter = IdcCountryAdapter()
        //点击切换
        mIdcCountryAdapter.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Ignores positions outside the current adapter data.
                if (position < 0 || position >= mIdcCountryAdapter.listData.size) return
                val bean = mIdcCountryAdapter.listData[position]
                //过滤掉索引
                if (bean.enShort.isNullOrEmpty()) {
                    return
                }
                // 切换数据
                intent.putExtra(
                    "selected_country",
                    GsonUtil.toJson(bean)
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.titleBar.ivTitleBarBack) finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before data is requested after the view is set up; onDestroy detaches it before
        // super.
        mIBraritroCountrypresenter.attachView(this)
    }

    override fun onDestroy() {
        mIBraritroCountrypresenter.detachView()
        super.onDestroy()

    }

    override fun getBinding(): ActivityCountryMasterBinding {
        return ActivityCountryMasterBinding.inflate(layoutInflater)
    }

    /**
     * 构建数据源
     * @param mCountryList List<CountryListResp>
     */
    private fun initListData(mCountryList: List<CountryListResp>) {
        val listData = mutableListOf<TextEntity>()
        // One bucket per letter, indexes 0 to 25.
        for (i in 'A'..'Z') {
            listData.add(TextEntity(i.toString(), arrayListOf()))
        }

        mCountryList.forEach { resp ->
            val indexChar = resp.enName?.uppercase()?.toCharArray()?.get(0) ?: 'Z'
            val index = indexChar - 'A'
            if (index in 0..listData.size - 1) {
                listData[index].data.add(resp)
            } else {
                listData[listData.size - 1].data.add(resp)
            }
        }

        // Every letter gets a header, even with no countries. Its index is taken before it is
        // added: if A holds 3 countries, A maps to 0 and B to 4.
        listData.forEach {
            indexMap[it.latter] = this.mCountryList.size
            this.mCountryList.add(
                CountryListResp(
                    null,
                    null,
                    null,
                    null,
                    null,
                    it.latter,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
            it.data.forEach { item ->
                this.mCountryList.add(item)
            }
        }
        mIdcCountryAdapter.setData(this.mCountryList, IN_ALL_MODEL)
    }

    /**
     * 构建序号表
     */
    private fun initSideBar() {
        // Same A to Z letters as the buckets, so each side-bar letter is a key in indexMap.
        val list = arrayListOf<String>().apply {
            for (i in 'A'..'Z') {
                add(i.toString())
            }
        }
        viewBinding.sideBar.setLetters(list)
        viewBinding.sideBar.setSideBarListener(this)
    }

    override fun showError(errorMsg: String) {
        // Posted to the UI thread, so these calls work from any thread.
        runOnUiThread { super.showToastFailure(errorMsg) }
    }

    override fun hideLoading() {
        runOnUiThread { super.dismissLoading() }
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_master_theme_b1)
    }

    override fun onSideSelected(
        sideBarView: SideBarView?,
        action: Int,
        y: Float,
        text: String?
    ) {
        // Scrolls first, then shows the touched letter as a toast.
        scrollPosition(text)
        text?.let { ToastUtils.showMsgNoIcon(this, text) }
    }

    override fun onSideTouchState(sideBarView: SideBarView?, isTouching: Boolean) {
        // JAVA interface callback implementation
    }

    /**
     * 捕捉触摸列，联动滑动
     * @param text String?
     */
    private fun scrollPosition(text: String?) {
        if (mIdcCountryAdapter.baseSelectPosition == IN_ALL_MODEL) {
            // A letter with no entry in indexMap leaves the list where it is.
            val findResult = indexMap[text] ?: return
            viewBinding.countryList.smoothScrollToPosition(findResult)
        }
    }

    override fun requestDataAfterInitDataAfterView() {
        super.requestDataAfterInitDataAfterView()
        // Null entries are dropped before grouping.
        mIBraritroCountrypresenter.getCountryList(true) {
            initListData(it.filterNotNull())
        }
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.color_master_theme_b1))
    }
}
